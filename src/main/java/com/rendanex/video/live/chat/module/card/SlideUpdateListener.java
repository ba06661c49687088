/*
 * Applies each animated value of a header slide as the header's Y position.
 */
package com.rendanex.video.live.chat.module.card;

import android.animation.ValueAnimator;

public final class SlideUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final SlideInOutRunnable runnable;

    public SlideUpdateListener(SlideInOutRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        SlideInOutRunnable run = this.runnable;
        // The animator is built with ofInt, so each value is an Integer.
        int value = (int) animator.getAnimatedValue();
        run.headView.setY((float) value);
    }
}
