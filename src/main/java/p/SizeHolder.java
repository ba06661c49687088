/*
 * Holds a width and height pair set once in the constructor; the outer class has no instances.
 */
package p;

/** Sizes as the camera reports them. */
public final class SizeHolder {
    private SizeHolder() {
    }

    public static final class Size {
        public final int width;
        public final int height;

        public Size(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }
}
