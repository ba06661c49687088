/*
 * Animator listener for the filter animation. When it ends, the fragment records the filter as not
 * shown and removes every listener from the filter animator, including this one, so it fires only
 * once per attach.
 */
package com.rendanex.video.live.chat.module.match;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class MatchAnimEndListener extends AnimatorListenerAdapter {
    public final MatchFragment fragment;

    public MatchAnimEndListener(MatchFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        MatchFragment fragment = this.fragment;
        fragment.isFilterShown = false;
        fragment.filterAnimator.removeAllListeners();
    }
}
