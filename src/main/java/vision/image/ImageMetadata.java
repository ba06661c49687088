package vision.image;

/**
 * Size, rotation and format of an image held in a byte buffer.
 */
public final class ImageMetadata {

    /**
     * Width of the image, in pixels.
     */
    public final int width;

    /**
     * Height of the image, in pixels.
     */
    public final int height;

    /**
     * Rotation index from 0 to 3, standing for 0, 90, 180 or 270 degrees.
     */
    public final int rotation;

    /**
     * Image format, such as 17 for NV21 or 842094169 for YV12.
     */
    public final int format;

    /**
     * Create an {@code ImageMetadata} object.
     *
     * @param width    the width of the image, in pixels
     * @param height   the height of the image, in pixels
     * @param rotation the rotation index, from 0 to 3
     * @param format   the format of the image
     */
    public ImageMetadata(int width, int height, int rotation, int format) {
        // Values are stored unchecked. A bad rotation fails only in rotateBitmap, and an unknown
        // format only in getNv21Bytes.
        this.width = width;
        this.height = height;
        this.rotation = rotation;
        this.format = format;
    }
}
