/*
 * Passes each animator frame to the call screen's match progress bar when kind is 0; any other
 * kind ignores updates.
 */
package app.videocall;

import android.animation.ValueAnimator;

import app.databinding.LiveFragmentBinding;
import videocall.VideoChatFragment;

/** Animator updates of the call screen, chosen by number: 0 moves the calling progress. */
public final class VideoChatAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final VideoChatFragment owner;
    public final int kind;

    public VideoChatAnimatorListener(VideoChatFragment owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        LiveFragmentBinding binding = owner.binding;
        // A null binding drops the frame instead of throwing.
        if (kind == 0 && binding != null) {
            // The cast needs a float animator such as ValueAnimator.ofFloat; an int animator would
            // throw ClassCastException.
            binding.matchProgress.setProgress((Float) animator.getAnimatedValue());
        }
    }
}
