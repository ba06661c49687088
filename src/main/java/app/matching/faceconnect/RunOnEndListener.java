/*
 * Animator listener that runs an optional Runnable once the animation ends.
 */
package app.matching.faceconnect;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class RunOnEndListener extends AnimatorListenerAdapter {
    public final Runnable endAction;

    public RunOnEndListener(Runnable endAction) {
        this.endAction = endAction;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        // A null action turns the end into a no-op; Animator also calls this method after a
        // cancel.
        if (this.endAction != null) {
            this.endAction.run();
        }
    }
}
