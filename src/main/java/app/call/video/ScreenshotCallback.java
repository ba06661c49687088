/*
 * Takes a bitmap captured from the camera and starts a ScreenshotUploader for it on RxJava's io
 * scheduler, so saving and uploading run off the thread that delivers the bitmap. The call details
 * it passes along were captured when this callback was built.
 */
package app.call.video;

import android.graphics.Bitmap;

import camera.preview.CameraController;

public final class ScreenshotCallback implements CameraController.BitmapListener {
    private final int seq;

    private final String userId;

    private final String jid;

    private final String videoId;

    private final String ownerId;

    private final String cacheKey;

    private final String label;

    private final String description;

    private final VideoCallManager session;

    public ScreenshotCallback(int seq, String userId, VideoCallManager session, String jid, String videoId, String ownerId, String cacheKey, String label, String description) {
        this.seq = seq;
        this.userId = userId;
        this.session = session;
        this.jid = jid;
        this.videoId = videoId;
        this.ownerId = ownerId;
        this.cacheKey = cacheKey;
        this.label = label;
        this.description = description;
    }

    @Override
    public final void onBitmapReady(Bitmap bitmap) {
        int currentSeq = seq;
        String currentUserId = userId;
        String currentJid = jid;
        String currentVideoId = videoId;
        String currentOwnerId = ownerId;
        String currentCacheKey = cacheKey;
        String currentLabel = label;
        String currentDescription = description;

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(session, "this$0");
        // Arguments are passed by position, so the uploader's fields get this class's values one
        // slot later: jid fills its videoId, videoId fills its ownerId, and description fills its
        // extra.
        ScreenshotUploader uploader = new ScreenshotUploader(currentSeq, bitmap, session, currentUserId, currentJid, currentVideoId, currentOwnerId, currentCacheKey, currentLabel, currentDescription);

        // Observable.create defers the work, so the uploader's subscribe runs only once the
        // subscription below is made, on an io thread.
        io.reactivex.Observable<Object> single = io.reactivex.Observable.create(uploader);
        // Emitted items and completion are ignored and the Disposable is not kept, so the upload
        // cannot be cancelled from here.
        single.subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe(io.reactivex.internal.functions.Functions.emptyConsumer(), io.reactivex.internal.functions.Functions.ON_ERROR_MISSING, io.reactivex.internal.functions.Functions.EMPTY_ACTION);
    }
}
