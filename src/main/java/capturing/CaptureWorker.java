package capturing;

import java.io.IOException;

/**
 * Takes frames from the call's video for analysis once attached to a target; capturing says
 * whether frames are taken now.
 */
public final class CaptureWorker {
    public Object attachTarget;
    public boolean captureRequested;
    public boolean capturing;

    public void beginCapture() throws IOException {
        captureRequested = false;
        capturing = true;
    }

    public void stopCapture() {
        capturing = false;
    }
}
