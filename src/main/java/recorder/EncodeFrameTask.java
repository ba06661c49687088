/*
 * Feeds one captured frame to the video encoder: run sets the frame as input 0 of the recorder's
 * encodeFilter, then renders that filter onto the recorder's viewport, so the input must be set
 * first.
 */
package recorder;

import app.story.exchange.EglThread;
import texture.FrameBuffer;

/** Draws one output frame into the encoder's surface on the encode thread. */
public final class EncodeFrameTask implements Runnable {
    public final VideoRecorder recorder;
    public final FrameBuffer frame;
    public final EglThread thread;

    public EncodeFrameTask(VideoRecorder recorder, FrameBuffer frame, EglThread thread) {
        this.recorder = recorder;
        this.frame = frame;
        this.thread = thread;
    }

    @Override
    public void run() {
        recorder.encodeFilter.setInput(0, frame);
        recorder.encodeFilter.renderToScreen(recorder.viewport);
    }
}
