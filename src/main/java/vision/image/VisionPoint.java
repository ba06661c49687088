package vision.image;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.internal.firebase_ml.zzlg;

/**
 * A point in an image with x and y coordinates; its z coordinate is always null.
 */

public final class VisionPoint {
    /**
     * The x coordinate of the point in an image.
     */
    public final Float xCoord;
    
    /**
     * The y coordinate of the point in an image.
     */
    public final Float yCoord;

    /**
     * Specifies whether the current object is the same as or equal to the object provided.
     */
    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof VisionPoint)) {
            return false;
        }
        VisionPoint point = (VisionPoint) object;
        // The z term compares null with null, so it is always true. The three-term shape matches
        // hashCode.
        return Objects.equal(xCoord, point.xCoord) && Objects.equal(yCoord, point.yCoord) && Objects.equal(null, null);
    }

    /**
     * Returns a hash code for the current object.
     */
    @Override
    public final int hashCode() {
        // Hashes the same three values equals compares, so equal points get equal hashes.
        return Objects.hashCode(xCoord, yCoord, null);
    }

    @Override
    public final String toString() {
        return zzlg.zzaw("FirebaseVisionPoint").zzh("x", xCoord).zzh("y", yCoord).zzh("z", null).toString();
    }


    /**
     * Either coordinate may be null. Objects.equal treats two nulls as equal.
     */
    public VisionPoint(Float x, Float y) {
        this.xCoord = x;
        this.yCoord = y;
    }
}
