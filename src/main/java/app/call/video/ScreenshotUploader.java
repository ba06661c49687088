/*
 * On subscription, writes the captured frame to a timestamped .webp file under the app's
 * reportMonitor file-stream path and uploads that file. The upload's results are mapped through an
 * ApiLambdaCallback that wraps VideoCallManager.ReportUploadCallback, which receives the file, the
 * session and the report strings. The emitter completes as soon as the upload is started, not when
 * it finishes.
 */
package app.call.video;

import android.graphics.Bitmap;

import com.rendanex.video.live.chat.MiApp;
import com.rendanex.video.live.chat.module.api.ApiLambdaCallback;
import com.rendanex.video.live.chat.utility.ImageSaver;
import com.rendanex.video.live.chat.utility.UIHelper;

import java.io.File;

import app.cachekey.CommonUtils;
import com.rendanex.video.live.chat.module.api.ApiProvider;

public final class ScreenshotUploader implements io.reactivex.ObservableOnSubscribe<Object> {
    private final int seq;

    private final Bitmap frame;

    private final String userId;

    private final String videoId;

    private final String ownerId;

    private final String cacheKey;

    private final String label;

    private final String description;

    private final String extra;

    private final VideoCallManager session;

    public ScreenshotUploader(int sequence, Bitmap screenshot, VideoCallManager session, String userId, String videoId, String ownerId, String cacheKey, String label, String description, String extra) {
        this.frame = screenshot;
        this.seq = sequence;
        this.userId = userId;
        this.session = session;
        this.videoId = videoId;
        this.ownerId = ownerId;
        this.cacheKey = cacheKey;
        this.label = label;
        this.description = description;
        this.extra = extra;
    }

    @Override
    public final void subscribe(io.reactivex.ObservableEmitter<Object> emitter) {
        int sequence = seq;
        String userId = this.userId;
        String videoId = this.videoId;
        String ownerId = this.ownerId;
        String cacheKey = this.cacheKey;
        String label = this.label;
        String description = this.description;
        String extra = this.extra;

        VideoCallManager callManager = session;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callManager, "this$0");
        Thread.currentThread().getName();

        Bitmap frame = this.frame;
        // A transparent frame is neither saved nor uploaded, and the emitter is not completed for
        // it.
        if (!UIHelper.isBitmapTransparent(frame)) {
            // The file name is the current time in milliseconds, giving a path like <reportMonitor
            // path>/<millis>.webp. Two saves in the same millisecond would share that path.
            String path = new StringBuilder(MiApp.AppHolder.getInstance().getFileStreamPath("reportMonitor").getPath()).append(File.separator).append(System.currentTimeMillis()).append(".webp").toString();
            File file = new File(path);
            try {
                // ImageSaver.save receives sequence and userId along with the bitmap. If it
                // throws, the upload below is skipped.
                ImageSaver.save(path, frame, sequence, userId);
                io.reactivex.Observable eventSource = ApiProvider.INSTANCE.uploadLogFile(file);
                VideoCallManager.ReportUploadCallback reportCallback = new VideoCallManager.ReportUploadCallback(file, callManager, videoId, ownerId, cacheKey, label, description, extra);
                ApiLambdaCallback lambdaCallback = new ApiLambdaCallback(reportCallback, 7);
                io.reactivex.internal.operators.observable.ObservableMap observable = new io.reactivex.internal.operators.observable.ObservableMap(eventSource, lambdaCallback);
                // Errors emitted by the upload stream go to ErrorConsumer. Only exceptions thrown
                // while saving or while wiring up the request reach the catch below.
                CommonUtils.subscribeWithErrorHandler(observable, new com.facebook.s_2(4), new VideoCallManager.ErrorConsumer());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Reached whether or not saving succeeded, as long as the transparency check passed.
            emitter.onComplete();
        }
    }
}
