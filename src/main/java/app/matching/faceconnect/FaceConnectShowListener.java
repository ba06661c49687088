package app.matching.faceconnect;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.emoji2.text.n_2;

import app.databinding.MatchCardBinding;

/**
 * Shows the title and the mutual-like text as the animation starts, and the skip button only
 * outside wait mode. When it ends it runs the end action; a null action is skipped.
 */
public final class FaceConnectShowListener extends AnimatorListenerAdapter {
    public final FaceConnectFragment fragment;
    public final Runnable endAction;

    public FaceConnectShowListener(FaceConnectFragment faceConnectFragment, n_2 runnable) {
        this.fragment = faceConnectFragment;
        this.endAction = runnable;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        int flag = FaceConnectFragment.NO_FLAG;
        FaceConnectFragment faceConnectFragment = this.fragment;
        ((MatchCardBinding) faceConnectFragment.binding).matchTitleView.setVisibility(0);
        ((MatchCardBinding) faceConnectFragment.binding).likeBothTextView.setVisibility(0);
        // In wait mode the skip button is not touched here and keeps whatever visibility it
        // already had.
        if (!faceConnectFragment.waitMode) {
            ((MatchCardBinding) faceConnectFragment.binding).skipButton.setVisibility(0);
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        if (this.endAction != null) {
            this.endAction.run();
        }
    }
}
