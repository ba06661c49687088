/*
 * Takes a bitmap for the registration photo fragment and, when the fragment's photoPicker callback
 * exists, starts a new background job on that callback. The job's results go to a
 * FaceRecognitionCallback bound to the same id and fragment. Before the new job starts, the job
 * held in bitmapHolder is disposed and the callback's worker thread is stopped, so one callback
 * never runs two jobs at once. The work runs on the io scheduler, and its results are observed on
 * the main thread.
 */
package agepicker;

import android.graphics.Bitmap;

import app.image2.BitmapCallback;

import app.init.CallbackDispatcher;

import app.payment.UiCallbackDispatcher;

import com.rendanex.video.live.chat.module.api.ApiDispatchCallback;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

import io.reactivex.disposables.Disposable;

import bitmap.BitmapWorkerThread;

import runtime.Checks;

public final class AvatarBitmapConsumer implements Consumer<Object> {
    public final RegisterPhotoFragment fragment;
    public final long id;

    public AvatarBitmapConsumer(long id, RegisterPhotoFragment fragment) {
        this.fragment = fragment;
        this.id = id;
    }

    @Override
    public final void accept(Object value) {
        int i = RegisterPhotoFragment.DEFAULT_VALUE;
        RegisterPhotoFragment registerPhotoFragment = this.fragment;
        long id = this.id;
        Bitmap bitmap = (Bitmap) value;
        Checks.checkNotNullParameter(registerPhotoFragment, "this$0");
        BitmapCallback bitmapCallback = registerPhotoFragment.photoPicker;
        // With no photoPicker set, the bitmap is dropped and no job is scheduled.
        if (bitmapCallback != null) {
            FaceRecognitionCallback faceRecognitionCallback = new FaceRecognitionCallback(id, registerPhotoFragment);
            Disposable disposable = bitmapCallback.bitmapHolder;
            // Disposing the earlier subscription stops its handlers from firing, so an older,
            // slower job cannot report after this one replaces it.
            if (disposable != null) {
                disposable.dispose();
            }
            BitmapWorkerThread imageTracker = bitmapCallback.request;
            if (imageTracker != null) {
                imageTracker.stop();
            }
            // The next and error handlers both wrap the same FaceRecognitionCallback, and
            // completion does nothing. The Disposable is stored so that the next bitmap can cancel
            // this job.
            bitmapCallback.bitmapHolder = Observable.create(new UiCallbackDispatcher(5, bitmapCallback, bitmap)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiDispatchCallback(faceRecognitionCallback, 15), new CallbackDispatcher(faceRecognitionCallback, 15), Functions.EMPTY_ACTION);
        }
    }
}
