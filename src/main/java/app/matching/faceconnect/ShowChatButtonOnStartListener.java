/*
 * Makes the fragment's frameThree visible as the attached animation starts, so it is on screen for
 * the whole animation; startFaceConnect may hide it again when the balance is low.
 */
package app.matching.faceconnect;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class ShowChatButtonOnStartListener extends AnimatorListenerAdapter {
    public final FaceConnectFragment fragment;

    public ShowChatButtonOnStartListener(FaceConnectFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        this.fragment.binding.frameThree.setVisibility(View.VISIBLE);
    }
}
