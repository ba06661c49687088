package livecall;

import org.webrtc.SurfaceViewRenderer;

import app.call.video.VideoCallManager;
import vision.processing.DetectedFrame;

/**
 * Takes one frame of the peer's video for whoever set callback (the report screen): setting it
 * asks for the frame, which arrives on the main thread.
 */
public final class ScreenshotHelper {
    private final VideoCallManager manager;
    private DetectedFrame callback;

    public ScreenshotHelper(VideoCallManager manager) {
        this.manager = manager;
    }

    public DetectedFrame getCallback() {
        return callback;
    }

    public void setCallback(DetectedFrame callback) {
        this.callback = callback;
        SurfaceViewRenderer renderer = manager.remoteRenderer;
        if (callback == null) {
            return;
        }
        if (renderer == null) {
            callback.onFrame(null);
            return;
        }
        renderer.addFrameListener(bitmap -> {
            DetectedFrame current = this.callback;
            this.callback = null;
            if (current != null) {
                current.onFrame(bitmap);
            }
        }, 1.0f);
    }

    /** A screen that reports calls with a screenshot. */
    public interface Listener {
    }
}
