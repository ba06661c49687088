/*
 * Holds a FrameSequenceDrawable with its FrameSequence and registers itself as the drawable's
 * finish listener at construction. deliver only stores the latest DetectedFrame in listener,
 * replacing any earlier one. start begins the drawable's animation.
 */
package player.animation;

import android.support.rastermill.FrameSequence;
import android.support.rastermill.FrameSequenceDrawable;

import vision.processing.DetectedFrame;
import vision.processing.FrameProcessor;

public final class FrameSequencePlayer implements FrameProcessor, FrameSequenceDrawable.OnFinishedListener {
    public final FrameSequenceDrawable drawable;
    public final FrameSequence frameSequence;
    public DetectedFrame listener;
    public FrameSequencePlayer(FrameSequenceDrawable drawable, FrameSequence frameSequence) {
        this.drawable = drawable;
        this.frameSequence = frameSequence;
        this.drawable.setOnFinishedListener(this);
    }

    @Override
    public final void deliver(DetectedFrame frame) {
        listener = frame;
    }

    @Override
    public final void start() {
        drawable.start();
    }

}
