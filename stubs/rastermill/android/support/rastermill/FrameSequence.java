// Stand-in for AOSP's android.support.rastermill.FrameSequence (native GIF/WebP decoder, not
// served): decodes the first frame with BitmapFactory; a stream that holds no image gives null.
package android.support.rastermill;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;

public final class FrameSequence {
    final Bitmap firstFrame;

    private FrameSequence(Bitmap firstFrame) {
        this.firstFrame = firstFrame;
    }

    public static FrameSequence decodeStream(InputStream stream) {
        Bitmap bitmap = stream == null ? null : BitmapFactory.decodeStream(stream);
        return bitmap == null ? null : new FrameSequence(bitmap);
    }

    public int getFrameCount() {
        return 1;
    }
}
