/*
 * Slides the match header vertically over 200 ms, easing in and out. Showing moves its Y from its
 * measured height to 0; hiding moves it from 0 to that height. SlideUpdateListener applies each
 * value, and SlideEndListener hides the view after a hide.
 */
package com.rendanex.video.live.chat.module.card;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

public final class SlideInOutRunnable implements Runnable {
    public final MatchPageHeadView headView;
    public final boolean show;

    public SlideInOutRunnable(MatchPageHeadView headView, boolean show) {
        this.headView = headView;
        this.show = show;
    }

    @Override public final void run() {
        final MatchPageHeadView headView = this.headView;
        boolean show = this.show;
        // For a 300 px header, showing animates Y from 300 to 0 and hiding from 0 to 300; a header
        // not yet measured gives a range of 0 to 0.
        ValueAnimator animator = ValueAnimator.ofInt(show ? headView.getMeasuredHeight() : 0, show ? 0 : headView.getMeasuredHeight());
        // The header is made visible before the animation starts, so a hide is seen moving before
        // SlideEndListener hides it.
        headView.setVisibility(View.VISIBLE);
        animator.addUpdateListener(new SlideUpdateListener(this));
        animator.addListener(new SlideEndListener(this));
        animator.setDuration(200);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.start();
    }
}
