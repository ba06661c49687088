package detection;

import android.graphics.Bitmap;

import java.util.List;

import vision.DetectedObject;

/** Gets each analysed call frame, or the error that stopped it. */
public interface CaptureCallback {
    void onFrame(Bitmap bitmap, List<DetectedObject> detectedObjects, FrameResult frameResult);

    void onError(int ec, Throwable t);
}
