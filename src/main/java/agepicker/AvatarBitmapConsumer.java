package agepicker;

import android.graphics.Bitmap;

import app.image2.BitmapCallback;

import app.init.CallbackDispatcher;

import app.payment.UiCallbackDispatcher;

import com.rendanex.video.live.chat.module.api.ApiDispatchCallback;

import kotlin.jvm.internal.Intrinsics;
import imaging.ImageTracker;

import io.reactivex.functions.Consumer;
/**
 * Takes a picked bitmap and starts face recognition on it for the given id. It does nothing if the
 * fragment has no photoPicker.
 */
public final class AvatarBitmapConsumer implements Consumer {
    public final RegisterPhotoFragment fragment;
    public final long id;

    public AvatarBitmapConsumer(long j, RegisterPhotoFragment registerPhotoFragment) {
        this.fragment = registerPhotoFragment;
        this.id = j;
    }

    @Override
    public final void accept(Object obj) {
        int i = RegisterPhotoFragment.DEFAULT_VALUE;
        RegisterPhotoFragment registerPhotoFragment = this.fragment;
        long j = this.id;
        Bitmap bitmap = (Bitmap) obj;
        Intrinsics.checkNotNullParameter(registerPhotoFragment, "this$0");
        BitmapCallback bitmapCallback = registerPhotoFragment.photoPicker;
        if (bitmapCallback != null) {
            FaceRecognitionCallback faceRecognitionCallback = new FaceRecognitionCallback(j, registerPhotoFragment);
            // The picker's earlier job is released and its image tracker stopped before the new
            // job starts, so a newer pick replaces an older one rather than running alongside it.
            ao.j_2 disposable = bitmapCallback.bitmapHolder;
            if (disposable != null) {
                xn.b_2.a(disposable);
            }
            ImageTracker imageTracker = bitmapCallback.request;
            if (imageTracker != null) {
                imageTracker.stop();
            }
            // The new job handle is stored back on the picker, and the next call releases it.
            bitmapCallback.bitmapHolder = new fo.c_2(new UiCallbackDispatcher(5, bitmapCallback, bitmap)).o(qo.a_2.c).l(tn.a_2.a()).m(new ApiDispatchCallback(faceRecognitionCallback, 15), new CallbackDispatcher(faceRecognitionCallback, 15), yn.a_2.c);
        }
    }
}
