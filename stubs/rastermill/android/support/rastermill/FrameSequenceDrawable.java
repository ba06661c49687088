// Stand-in for AOSP's android.support.rastermill.FrameSequenceDrawable: draws the sequence's
// first frame; start() only marks it running.
package android.support.rastermill;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

public class FrameSequenceDrawable extends Drawable implements Animatable {
    private final FrameSequence sequence;
    private OnFinishedListener onFinishedListener;
    private boolean running;

    public FrameSequenceDrawable(FrameSequence sequence) {
        this.sequence = sequence;
    }

    /**
     * Stored but never called; AOSP calls it when a non-looping sequence ends.
     */
    public void setOnFinishedListener(OnFinishedListener listener) {
        onFinishedListener = listener;
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawBitmap(sequence.firstFrame, null, getBounds(), null);
    }

    @Override
    public int getIntrinsicWidth() {
        return sequence.firstFrame.getWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return sequence.firstFrame.getHeight();
    }

    /**
     * Ignored here, as is the colour filter below; AOSP sets both on the paint it draws with.
     */
    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void start() {
        running = true;
    }

    @Override
    public void stop() {
        running = false;
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    /** Told when a sequence that does not loop has played through. */
    public interface OnFinishedListener {
    }
}
