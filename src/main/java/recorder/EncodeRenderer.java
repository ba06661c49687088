package recorder;

import app.story.exchange.EglThread;

/** Renderer of the encoder's thread: frames arrive as queued EncodeFrameTasks. */
public final class EncodeRenderer implements EglThread.Renderer {
    @Override
    public void onSurfaceCreated() {
    }

    @Override
    public void onSurfaceChanged(int width, int height) {
    }

    @Override
    public boolean onDrawFrame() {
        return false;
    }
}
