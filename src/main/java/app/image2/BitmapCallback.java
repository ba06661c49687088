/*
 * Turns capture callbacks into Boolean results on an Rx emitter: an error emits false and leaves
 * the stream open, and a frame emits true and then completes it. Both callbacks do nothing until
 * callback is set.
 */
package app.image2;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;

import detection.CaptureCallback;
import detection.FrameResult;

import vision.DetectedObject;

import io.reactivex.disposables.Disposable;

import io.reactivex.ObservableEmitter;

import java.util.List;

import bitmap.BitmapWorkerThread;

@SuppressLint("MissingPermission")
public final class BitmapCallback implements CaptureCallback {
    public Disposable bitmapHolder;
    public ObservableEmitter<Boolean> callback;

    public BitmapWorkerThread request;

    @Override
    public final void onError(int ec, Throwable t) {
        // A local copy is read once, so a null emitter means the error is ignored.
        ObservableEmitter<Boolean> resultEmitter = this.callback;
        if (resultEmitter != null) {
            resultEmitter.onNext(Boolean.valueOf(false));
        }
    }

    @Override
    public final void onFrame(Bitmap bitmap, List<DetectedObject> detectedObjects, FrameResult frameResult) {
        if (this.callback != null) {
            this.callback.onNext(Boolean.valueOf(true));
            // Completing ends the stream, so later frames or errors add no further values to it.
            this.callback.onComplete();
        }
    }
}
