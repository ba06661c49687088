/*
 * Makes a view visible and scales it in with a bounce over 300 ms. Both axes go 0 to 1.1 to 0.95
 * to 1.0. With linear timing, each of the three segments takes about 100 ms.
 */
package com.rendanex.video.live.chat.module.card;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;

public final class ScaleAvatarRunnable implements Runnable {
    public final View avatar;

    public ScaleAvatarRunnable(View avatar) {
        this.avatar = avatar;
    }

    @Override public final void run() {
        View view = this.avatar;
        view.setVisibility(View.VISIBLE);

        // The keyframes are evenly spaced, so the overshoot to 1.1 peaks about a third of the way
        // through.
        ValueAnimator scaleAnim = ValueAnimator.ofFloat(0.0F, 1.1F, 0.95F, 1.0F);
        scaleAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public final void onAnimationUpdate(ValueAnimator animator) {
                float value = (float) animator.getAnimatedValue();
                avatar.setScaleX(value);
                avatar.setScaleY(value);
            }
        });
        scaleAnim.setDuration(300);
        scaleAnim.setInterpolator(new LinearInterpolator());
        scaleAnim.start();
    }
}
