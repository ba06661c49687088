/*
 * Runs one 500 ms decelerating slide of a view along the x axis. A slide in goes from the screen
 * width to the owner's recorded resting x; a slide out goes from the current x to the screen
 * width. UpdateListener applies each frame, and EndListener hides and resets the view after a
 * slide out. The animator reference is static and shared by every instance, so starting any slide
 * cancels whichever slide is still running.
 */
package com.rendanex.video.live.chat.module.billing.ui.support;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.rendanex.video.live.chat.utility.DimensionUtils;

// Slides the target in from the screen's right edge, or back out to it.
public final class AnimRunnable
    implements Runnable
{

    public AnimRunnable(ShowSupportView showsupportview, View view, boolean flag)
    {
        owner = showsupportview;
        target = view;
        show = flag;
    }

    @Override
    public final void run()
    {
        // A slide still running is stopped first, so its end handler runs before the view is
        // made VISIBLE again.
        if (running != null)
        {
            running.cancel();
        }
        target.setVisibility(View.VISIBLE);
        int i;
        int j;
        if (show)
        {
            // A value of 0 means no resting x has been recorded yet, so the view's position before
            // its first slide in is taken as the resting x.
            if (owner.initXPoint == 0)
            {
                owner.initXPoint = (int)target.getX();
            }
            i = DimensionUtils.getScreenWidth();
            j = owner.initXPoint;
        } else
        {
            // Starting from the current x lets a slide in that was cut short continue outward from
            // wherever it stopped.
            i = (int)target.getX();
            j = DimensionUtils.getScreenWidth();
        }
        ValueAnimator animator = ValueAnimator.ofInt(new int[] {
            i, j
        });
        animator.addUpdateListener(new UpdateListener(this));
        animator.addListener(new EndListener(this));
        animator.setDuration(500L);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation)
            {
                // The check matters because a cancelled animator reports its end during the next
                // run. Without it, that old animator could clear the reference to the newer one.
                if (running == animation)
                {
                    running = null;
                }
            }
        });
        running = animator;
        animator.start();
    }

    private static ValueAnimator running;

    public final ShowSupportView owner;
    public final boolean show;
    public final View target;
}
