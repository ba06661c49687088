package detection;

/** What detection made of one frame: its size and rotation. */
public final class FrameResult {
    public final int width;
    public final int height;
    public final int rotation;

    public FrameResult(int width, int height, int rotation) {
        this.width = width;
        this.height = height;
        this.rotation = rotation;
    }
}
