/*
 * Base for controllers that receive capture frames. The constructor ties the controller to
 * call-state LiveData for the owner's lifecycle. startCapture points the shared frame filter's
 * output at this instance, asks its worker to begin capturing, then tells the listener to reset.
 */
package app.capture;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.call.video.CallState;
import app.call.video.VideoCallManager;
import app.call.video.VideoFrameFilter;
import capturing.CaptureWorker;
import config.MatchFilterConfig;
import detection.CaptureCallback;
import cg.LiveDataObserver;

import java.io.IOException;

public abstract class BaseController implements CaptureCallback {

    /**
     * Filter settings; the subclass reads sustainSeconds from here.
     */
    public MatchFilterConfig preview;

    public CaptureListener listener;

    public CallState state = CallState.NORMAL;
    /**
     * While true, the subclass still tracks state but holds back listener callbacks.
     */
    public boolean paused = false;

    public BaseController(LifecycleOwner owner, LiveData<CallState> liveData) {
        liveData.observe(owner, new LiveDataObserver(this, 6));
    }

    public final void startCapture() {
        VideoFrameFilter frameFilter = VideoCallManager.instance.frameFilter;

        if (frameFilter != null) {
            frameFilter.downstream = this;
        }

        if (frameFilter != null) {
            try {
                CaptureWorker worker = frameFilter.worker;
                if (worker != null) {
                    if (worker.attachTarget == null) {
                        worker.captureRequested = true;
                        // The outer catch swallows this, so captureRequested stays set and
                        // execution still reaches onReset.
                        throw new IllegalStateException("attach must be called before startCapture");
                    }
                    try {
                        worker.beginCapture();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (Exception e) {
                // 启动失败时忽略
            }
        }

        // onReset runs whenever a listener is set, whether or not capture actually began.
        CaptureListener listener = this.listener;

        if (listener != null) {
            listener.onReset();
        }
    }

}
