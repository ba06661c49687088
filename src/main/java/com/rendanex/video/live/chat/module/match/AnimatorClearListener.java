/*
 * Animator listener that clears the fragment's animator field when an animation ends, so a
 * finished animator is no longer held there.
 */
package com.rendanex.video.live.chat.module.match;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimatorClearListener extends AnimatorListenerAdapter {
    public final MatchFragment fragment;

    public AnimatorClearListener(MatchFragment matchFragment) {
        this.fragment = matchFragment;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        // This runs after the base end handling, and only when the animation ends.
        fragment.animator = null;
    }
}
