/*
 * Turns capture callbacks into debounced listener events. Each frame counts as true and each error
 * as false. dispatchState tracks how long the current value has held. stopCapture halts the worker
 * and clears that tracking.
 */
package app.capture;

import android.graphics.Bitmap;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.call.video.CallState;
import app.call.video.VideoCallManager;
import app.call.video.VideoFrameFilter;
import capturing.CaptureWorker;
import detection.FrameResult;
import vision.DetectedObject;

import java.util.List;
import java.util.concurrent.TimeUnit;

public final class ThrottledController extends BaseController {

    public boolean lastValue = false;
    public boolean sustainedFired = false;

    /**
     * Epoch milliseconds when the current value began; zero means nothing is tracked yet.
     */
    public long since = 0;

    public ThrottledController(LifecycleOwner owner, LiveData<CallState> liveData) {
        super(owner, liveData);
    }

    public final void dispatchState(boolean value) {
        if (since == 0) {
            since = System.currentTimeMillis();
            lastValue = value;
            sustainedFired = false;
            if (value && listener != null && !paused) listener.onActive();
        } else if (lastValue != value) {
            since = System.currentTimeMillis();
            lastValue = value;
            sustainedFired = false;
            if (value && listener != null && !paused) listener.onActive();
        } else if (!value) {
            if (!sustainedFired) {
                if (System.currentTimeMillis() - since >= TimeUnit.SECONDS.toMillis(preview.sustainSeconds)) {
                    sustainedFired = true;
                    if (listener != null && !paused) listener.onSustained();
                }
            }
        }
    }

    @Override
    public final void onFrame(Bitmap bitmap, List<DetectedObject> detectedObjects, FrameResult frameResult) {
        dispatchState(true);
    }

    @Override
    public final void onError(int ec, Throwable t) {
        dispatchState(false);
    }

    public final void stopCapture() {
        VideoFrameFilter frameFilter = null;
        try {
            frameFilter = VideoCallManager.instance.frameFilter;
        } catch (IllegalStateException e) {
            // 获取失败时直接重置状态
        }
        if (frameFilter != null) {
            try {
                CaptureWorker worker = frameFilter.worker;
                if (worker != null) {
                    worker.stopCapture();
                }
            } catch (Exception e) {
                // 停止失败时忽略
            }
        }
        // Zeroing since sends the next dispatchState into its first-call branch.
        paused = false;
        since = 0;
        lastValue = false;
        sustainedFired = false;
    }

}
