/*
 * Animator listener that clears the scroll behavior's currentAnimator reference once its animation
 * ends.
 */
package cb;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;

public final class BottomViewHideAnimatorListener extends AnimatorListenerAdapter {

    public final HideBottomViewOnScrollBehavior behavior;

    public BottomViewHideAnimatorListener(HideBottomViewOnScrollBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Animator also calls this after a cancel, so the reference is cleared either way.
        behavior.currentAnimator = null;
    }
}
