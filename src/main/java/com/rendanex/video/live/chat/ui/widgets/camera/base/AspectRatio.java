/*
 * Holds a width:height pair divided by its greatest common divisor, so equal ratios have equal
 * fields.
 */
package com.rendanex.video.live.chat.ui.widgets.camera.base;

/** A width:height ratio, kept reduced. */
public final class AspectRatio {
    public final int x;
    public final int y;

    private AspectRatio(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public static AspectRatio of(int x, int y) {
        int a = x;
        int b = y;
        // Euclid's algorithm: for 1920 and 1080 the remainders run 840, 240, 120, 0, which leaves
        // a = 120 and gives 16:9.
        while (b != 0) {
            int t = a % b;
            a = b;
            b = t;
        }
        // a is 0 only when both inputs are 0; that pair is kept as 0:0 rather than dividing by
        // zero.
        return a == 0 ? new AspectRatio(x, y) : new AspectRatio(x / a, y / a);
    }

    @Override
    public String toString() {
        return x + ":" + y;
    }
}
