/*
 * Moves AnimRunnable's target to each x value the ValueAnimator produces, frame by frame. Because
 * the animator runs over integers, the view steps along x in whole pixels.
 */
package com.rendanex.video.live.chat.module.billing.ui.support;

import android.animation.ValueAnimator;

public final class UpdateListener
    implements android.animation.ValueAnimator.AnimatorUpdateListener
{

    public UpdateListener(AnimRunnable animrunnable)
    {
        runnable = animrunnable;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueanimator)
    {
        int i = ((Integer)valueanimator.getAnimatedValue()).intValue();
        runnable.target.setX(i * 1.0F);
    }

    public final AnimRunnable runnable;
}
