/*
 * Animator listener that shows the fragment's bottomCard when the animation starts. When it ends,
 * it starts lottieView and has ChatHelper play a local resource.
 */
package app.matching.faceconnect;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import app.call.video.ChatHelper;

public final class PlayAnimOnEndListener extends AnimatorListenerAdapter {
    public final FaceConnectFragment fragment;

    public PlayAnimOnEndListener(FaceConnectFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        this.fragment.binding.bottomCard.setVisibility(View.VISIBLE);
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        // Animator also calls onAnimationEnd after onAnimationCancel, so the Lottie animation and
        // the sound start even when this animation is cancelled.
        this.fragment.binding.lottieView.playAnimation();
        ChatHelper.INSTANCE.playLocalResource();
    }
}
