package app.matching.faceconnect;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import app.call.video.ChatHelper;

import app.databinding.MatchCardBinding2;

/**
 * Makes the wait panel visible as the animation starts. Once it ends, plays the answer animation
 * and the local resource through ChatHelper.
 */
public final class PlayAnimOnEndListener extends AnimatorListenerAdapter {
    public final FaceConnectFragment fragment;

    public PlayAnimOnEndListener(FaceConnectFragment faceConnectFragment) {
        this.fragment = faceConnectFragment;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        int flag = FaceConnectFragment.NO_FLAG;
        ((MatchCardBinding2) this.fragment.binding).bottomCard.setVisibility(0);
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        int flag = FaceConnectFragment.NO_FLAG;
        ((MatchCardBinding2) this.fragment.binding).lottieView.playAnimation();
        ChatHelper.INSTANCE.playLocalResource();
    }
}
