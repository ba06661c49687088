package app.matching.faceconnect;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import app.databinding.MatchCardBinding2;

/**
 * Sets the chat button visible at the start, so it is shown throughout the animation rather than
 * only appearing at its end.
 */
public final class ShowChatButtonOnStartListener extends AnimatorListenerAdapter {
    public final FaceConnectFragment fragment;

    public ShowChatButtonOnStartListener(FaceConnectFragment faceConnectFragment) {
        this.fragment = faceConnectFragment;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        int flag = FaceConnectFragment.NO_FLAG;
        ((MatchCardBinding2) this.fragment.binding).frameThree.setVisibility(0);
    }
}
