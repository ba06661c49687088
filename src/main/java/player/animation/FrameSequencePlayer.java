package player.animation;

import android.support.rastermill.FrameSequence;

import vision.processing.DetectedFrame;
import vision.processing.FrameProcessor;

public final class FrameSequencePlayer implements FrameProcessor, android.support.rastermill.a_2.d_2 {
    public final android.support.rastermill.a_2 drawable;
    public final FrameSequence frameSequence;
    public DetectedFrame listener;
    public FrameSequencePlayer(android.support.rastermill.a_2 drawable, FrameSequence frameSequence) {
        this.drawable = drawable;
        this.frameSequence = frameSequence;
        // Stores this player in the drawable's y field, so the drawable keeps a reference back to
        // it.
        this.drawable.y = this;
    }

    @Override
    public final void deliver(DetectedFrame frame) {
        // The frame is only stored here.
        listener = frame;
    }

    @Override
    public final void start() {
        drawable.start();
    }

}
