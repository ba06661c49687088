package app.story.exchange;

import android.graphics.Bitmap;

import java.nio.FloatBuffer;

/** Texture-coordinate helpers and frame read-back. */
public final class GlUtil {
    private GlUtil() {
    }

    /**
     * The 4 corner texture coordinates (u,v pairs: bottom-left, bottom-right, top-left,
     * top-right) for a frame rotated by rotation degrees, mirrored horizontally when flip is set
     * and flipped vertically when flipVertical is set.
     */
    public static float[] textureCoords(int rotation, boolean flip, boolean flipVertical) {
        float[] c;
        switch (((rotation % 360) + 360) % 360) {
            case 90:
                c = new float[]{1, 1, 1, 0, 0, 1, 0, 0};
                break;
            case 180:
                c = new float[]{1, 0, 0, 0, 1, 1, 0, 1};
                break;
            case 270:
                c = new float[]{0, 0, 0, 1, 1, 0, 1, 1};
                break;
            default:
                c = new float[]{0, 1, 1, 1, 0, 0, 1, 0};
                break;
        }
        if (flip) {
            for (int i = 0; i < 8; i += 2) {
                c[i] = 1 - c[i];
            }
        }
        if (flipVertical) {
            for (int i = 1; i < 8; i += 2) {
                c[i] = 1 - c[i];
            }
        }
        return c;
    }

    /** Moves a 0/1 coordinate inwards by offset: 0 becomes offset, 1 becomes 1 - offset. */
    public static float offsetCoord(float coord, float offset) {
        return coord == 0.0f ? offset : 1.0f - offset;
    }

    /** The texture's pixels as a bitmap. Renderer stand-in: a blank frame of the size asked. */
    public static Bitmap readBitmap(int textureId, int width, int height, FloatBuffer texCoords) {
        return Bitmap.createBitmap(Math.max(width, 1), Math.max(height, 1), Bitmap.Config.ARGB_8888);
    }
}
