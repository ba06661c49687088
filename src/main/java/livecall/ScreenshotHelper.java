package livecall;

import android.graphics.Bitmap;

import org.webrtc.SurfaceViewRenderer;

import app.call.video.VideoCallManager;

/**
 * Takes one frame of the peer's video for whoever set callback (the report screen): setting it
 * asks for the frame, which arrives on the main thread.
 */
public final class ScreenshotHelper {
    private final VideoCallManager manager;
    private Callback callback;

    public ScreenshotHelper(VideoCallManager manager) {
        this.manager = manager;
    }

    public Callback getCallback() {
        return callback;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
        SurfaceViewRenderer renderer = manager.remoteRenderer;
        if (callback == null) {
            return;
        }
        if (renderer == null) {
            callback.onScreenshot(null);
            return;
        }
        renderer.addFrameListener(bitmap -> {
            Callback current = this.callback;
            this.callback = null;
            if (current != null) {
                current.onScreenshot(bitmap);
            }
        }, 1.0f);
    }

    /** Gets the frame taken, or null without the peer's video. */
    public interface Callback {
        void onScreenshot(Bitmap bitmap);
    }

    /** A screen that reports calls with a screenshot. */
    public interface Listener {
    }
}
