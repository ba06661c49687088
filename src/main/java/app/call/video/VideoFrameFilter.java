package app.call.video;

import capturing.CaptureWorker;
import detection.CaptureCallback;

/**
 * Sits between the camera and the call: mirrors this side's frames (front camera) and, while
 * worker captures, hands frames to downstream for analysis.
 */
public final class VideoFrameFilter {
    public final CaptureWorker worker = new CaptureWorker();
    public CaptureCallback downstream;
    public boolean mirror = true;
}
