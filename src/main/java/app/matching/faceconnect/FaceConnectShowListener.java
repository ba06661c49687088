package app.matching.faceconnect;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import app.databinding.MatchCardBinding2;

/**
 * Shows the title and the mutual-like text as the animation starts, and the skip button only
 * outside wait mode. When it ends it runs the end action; a null action is skipped.
 */
public final class FaceConnectShowListener extends AnimatorListenerAdapter {
    public final FaceConnectFragment fragment;
    public final Runnable endAction;

    public FaceConnectShowListener(FaceConnectFragment faceConnectFragment, Runnable runnable) {
        this.fragment = faceConnectFragment;
        this.endAction = runnable;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        int flag = FaceConnectFragment.NO_FLAG;
        FaceConnectFragment faceConnectFragment = this.fragment;
        ((MatchCardBinding2) faceConnectFragment.binding).iconThree.setVisibility(0);
        ((MatchCardBinding2) faceConnectFragment.binding).ageText.setVisibility(0);
        // In wait mode the skip button is not touched here and keeps whatever visibility it
        // already had.
        if (!faceConnectFragment.waitMode) {
            ((MatchCardBinding2) faceConnectFragment.binding).iconSix.setVisibility(0);
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        if (this.endAction != null) {
            this.endAction.run();
        }
    }
}
