/*
 * Finishes a slide started by AnimRunnable. After a slide out, it moves the view back to the
 * owner's recorded resting x and removes it from layout. A finished slide in is left as it is.
 */
package com.rendanex.video.live.chat.module.billing.ui.support;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class EndListener extends AnimatorListenerAdapter
{

    public EndListener(AnimRunnable animrunnable)
    {
        runnable = animrunnable;
    }

    // After sliding out, the view is reset to its original position and hidden.
    @Override
    public final void onAnimationEnd(Animator animator)
    {
        super.onAnimationEnd(animator);
        if (!runnable.show)
        {
            // cancel() also ends an animator, so a slide out that is interrupted is reset here as
            // well.
            runnable.target.setX(runnable.owner.initXPoint);
            runnable.target.setVisibility(View.GONE);
        }
    }

    public final AnimRunnable runnable;
}
