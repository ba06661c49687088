package recorder;

import android.view.Surface;

import app.story.exchange.EglThread;
import filter.ImageFilter;
import texture.Viewport;

/**
 * Records the filtered camera frames: frameFilter draws a frame for capture, encodeFilter for the
 * encoder's input surface on encodeThread. State 1 means recording (mode 1 = video).
 */
public final class VideoRecorder {
    public final ImageFilter frameFilter = new ImageFilter();
    public final ImageFilter encodeFilter = new ImageFilter();
    public final Encoder encoder = new Encoder();
    public EglThread.EglCore eglCore;
    public EglThread encodeThread;
    public int mode;
    public int state;
    public int width;
    public int height;
    public Viewport viewport;

    public int getState() {
        return state;
    }

    /** The video encoder fed through its input surface. */
    public static final class Encoder {
        public Surface inputSurface;
        public long frameCount;

        public void notifyFrame() {
            frameCount++;
        }
    }
}
