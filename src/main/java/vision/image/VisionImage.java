/*
 * Holds one image either as a bitmap or as a byte buffer with ImageMetadata, and produces the
 * other form lazily. getBitmap decodes buffer bytes from getNv21Bytes(false) into a Bitmap and
 * rotates it by the metadata. getNv21Bytes either converts the buffer or, when raw bytes are
 * requested for a rotated buffer, encodes getBitmap's result. Both keep results in volatile
 * fields, read first without the lock and checked again under the object's lock, so concurrent
 * callers share one cached result.
 */
package vision.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.SystemClock;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.firebase_ml.zzqk;
import com.google.android.gms.vision.Frame;

import java.nio.ByteBuffer;

/**
 * An image held either as a bitmap or as a byte buffer with its metadata; the other form
 * is converted on demand.
 */
public final class VisionImage {

    public volatile Frame frame;
    public volatile byte[] bytes;
    /**
     * Taken once at construction from elapsedRealtime, so it counts from boot and ignores
     * wall-clock changes.
     */
    public final long timestampMillis = SystemClock.elapsedRealtime();
    public volatile Bitmap bitmap;
    public volatile ByteBuffer buffer;
    public volatile ImageMetadata metadata;

    static {
        // Runs once when the class loads, before either constructor.
        zzqk.zzph();
    }

    public VisionImage(ByteBuffer buffer, ImageMetadata metadata) {
        this.buffer = Preconditions.checkNotNull(buffer);
        this.metadata = Preconditions.checkNotNull(metadata);
    }

    public static Bitmap rotateBitmap(Bitmap bitmap, int rotation) {
        int rotationDegree;

        // Maps the rotation index to degrees; for example, 1 gives 90, so a 100 by 50 bitmap comes
        // back 50 by 100. Any index outside 0 to 3 throws.
        switch (rotation) {
            case 0:
                rotationDegree = 0;
                break;
            case 1:
                rotationDegree = 90;
                break;
            case 2:
                rotationDegree = 180;
                break;
            case 3:
                rotationDegree = 270;
                break;
            default:
                throw new IllegalArgumentException(
                        androidx.activity.result.c_2.b(29, "Invalid rotation: ", rotation));
        }

        // No rotation returns the very same bitmap, not a copy.
        if (rotationDegree == 0) {
            return bitmap;
        }

        Matrix matrix = new Matrix();
        matrix.postRotate(rotationDegree);
        return Bitmap.createBitmap(
                bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * @return The encoded image bytes, as read back by {@link BitmapFactory}. Bytes built from a
     *         rotated buffer are not cached.
     */
    public final byte[] getNv21Bytes(boolean useRawBytes) {
        if (bytes != null) {
            return bytes;
        }
        synchronized (this) {
            if (bytes != null) {
                return bytes;
            }
            // A buffer is converted directly unless raw bytes were asked for and the image is
            // rotated; that case falls through to encoding the rotated bitmap.
            if (buffer != null && (!useRawBytes || metadata.rotation == 0)) {
                byte[] rawData = zzqk.zza(buffer);
                switch (metadata.format) {
                    case 17:
                        break;
                    case 842094169:
                        rawData = zzqk.zzf(rawData);
                        break;
                    default:
                        throw new IllegalStateException("Must be one of: IMAGE_FORMAT_NV21, IMAGE_FORMAT_YV12");
                }
                byte[] data = zzqk.zza(rawData, metadata.width, metadata.height);
                if (metadata.rotation == 0) {
                    bytes = data;
                }
                return data;
            }
            // Reached for bitmap-built images and for rotated raw requests. getBitmap re-enters
            // this method with false under the same lock, which Java allows because the lock is
            // reentrant.
            bytes = zzqk.zza(getBitmap());
            return bytes;
        }
    }

    /**
     * @return The image as a bitmap, rotated by the metadata's rotation when there is metadata.
     */
    public final Bitmap getBitmap() {
        if (bitmap != null) {
            return bitmap;
        }
        synchronized (this) {
            if (bitmap == null) {
                byte[] bytes = getNv21Bytes(false);
                Bitmap decoded = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                bitmap = metadata != null ? rotateBitmap(decoded, metadata.rotation) : decoded;
            }
        }
        return bitmap;
    }

    public VisionImage(Bitmap bitmap) {
        this.bitmap = Preconditions.checkNotNull(bitmap);
    }
}
