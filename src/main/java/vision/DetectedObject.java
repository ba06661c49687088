package vision;

import android.graphics.Rect;

/** One object found in a frame: where it is and its tracking id. */
public final class DetectedObject {
    public final Rect boundingBox;
    public final Integer trackingId;

    public DetectedObject(Rect boundingBox, Integer trackingId) {
        this.boundingBox = boundingBox;
        this.trackingId = trackingId;
    }
}
