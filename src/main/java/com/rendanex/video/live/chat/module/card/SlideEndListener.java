/*
 * Ends a header slide: after a hide, the header becomes INVISIBLE; after a show, it stays visible.
 */
package com.rendanex.video.live.chat.module.card;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class SlideEndListener extends AnimatorListenerAdapter {
    public final SlideInOutRunnable runnable;

    public SlideEndListener(SlideInOutRunnable runnable) {
        super();
        this.runnable = runnable;
    }

    @Override public final void onAnimationEnd(Animator animation) {
        SlideInOutRunnable run = this.runnable;
        if (!run.show) {
            // INVISIBLE keeps the header's measured height, which the next slide uses as its
            // range.
            run.headView.setVisibility(View.INVISIBLE);
        }
    }
}
