package texture;

/** The rectangle drawn into, in pixels. */
public final class Viewport {
    public int x;
    public int y;
    public int width;
    public int height;

    public Viewport() {
    }

    public Viewport(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
