package app.image2;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;

import capture.CaptureCallback;
import capture.FrameResult;

import detection.DetectedObject;

import io.reactivex.disposables.Disposable;

import emitters.ResultEmitter;

import java.util.List;

import reactive.DeferredSource;

import requests.ImageRequest;

@SuppressLint("MissingPermission")
public final class BitmapCallback implements CaptureCallback {
    public Disposable bitmapHolder;
    public ResultEmitter<Boolean> callback;

    public ImageRequest request;

    @Override
    public final void onError(int i, Throwable th) {
        ResultEmitter<Boolean> resultEmitter = this.callback;
        // With no emitter set, the result is dropped.
        if (resultEmitter != null) {
            Boolean valueOf = Boolean.valueOf(false);
            DeferredSource.Impl impl = (DeferredSource.Impl) resultEmitter;
            impl.setResult(valueOf);
        }
    }

    @Override
    public final void onSuccess(Bitmap bitmap, List<DetectedObject> list, FrameResult frameResult) {
        if (this.callback != null) {
            // Only the success path calls finish after setting the result.
            DeferredSource.Impl impl = (DeferredSource.Impl) this.callback;
            Boolean valueOf = Boolean.valueOf(true);
            impl.setResult(valueOf);
            ((DeferredSource.Impl) this.callback).finish();
        }
    }
}
