/*
 * Animator listener that shows the fragment's iconThree and ageText when the animation starts,
 * adds iconSix only outside wait mode, and runs an optional action when the animation ends.
 */
package app.matching.faceconnect;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class FaceConnectShowListener extends AnimatorListenerAdapter {
    public final FaceConnectFragment fragment;
    /**
     * May be null, in which case the end of the animation does nothing.
     */
    public final Runnable endAction;

    public FaceConnectShowListener(FaceConnectFragment fragment, Runnable endAction) {
        this.fragment = fragment;
        this.endAction = endAction;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        FaceConnectFragment faceConnectFragment = this.fragment;
        faceConnectFragment.binding.iconThree.setVisibility(View.VISIBLE);
        faceConnectFragment.binding.ageText.setVisibility(View.VISIBLE);
        // In wait mode iconSix is left as it was; startFaceConnect likewise hides it only outside
        // wait mode.
        if (!faceConnectFragment.waitMode) {
            faceConnectFragment.binding.iconSix.setVisibility(View.VISIBLE);
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        if (this.endAction != null) {
            this.endAction.run();
        }
    }
}
