package vision.processing;

import android.graphics.Bitmap;

/** Gets each frame a processor delivers. */
public interface DetectedFrame {
    void onFrame(Bitmap bitmap);
}
