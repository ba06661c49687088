/*
 * Makes a view visible and moves it into its layout position. Its Y is animated from twice its top
 * down to its top over 300 ms, slowing at the end. MatchPageHeadView posts it with a delay.
 */
package com.rendanex.video.live.chat.module.card;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

public final class DropAvatarRunnable implements Runnable {
    public final View avatar;

    public DropAvatarRunnable(View avatar) {
        this.avatar = avatar;
    }

    @Override public final void run() {
        View view = this.avatar;
        view.setVisibility(View.VISIBLE);

        // Top is read when the runnable runs. For a top of 40 px, Y runs from 80 to 40, so the
        // view rises into place; a view at top 0 does not move.
        ValueAnimator dropAnim = ValueAnimator.ofInt(view.getTop() * 2, view.getTop());
        dropAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public final void onAnimationUpdate(ValueAnimator animator) {
                int value = (int) animator.getAnimatedValue();
                avatar.setY((float) value);
            }
        });
        dropAnim.setDuration(300);
        dropAnim.setInterpolator(new DecelerateInterpolator());
        dropAnim.start();
    }
}
