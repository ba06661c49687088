/*
 * When its animation ends, hides the view as GONE, resets alpha to 1 so a later show starts
 * opaque, and removes every listener from the animator.
 */
package com.rendanex.video.live.chat.utility;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class HideViewOnEndListener extends AnimatorListenerAdapter {
	public final View view;
	public HideViewOnEndListener(View view) {
		super();
		this.view = view;
	}

	@Override
	public final void onAnimationEnd(Animator animator) {
		super.onAnimationEnd(animator);
		view.setVisibility(View.GONE);
		view.setAlpha(1.0F);
		animator.removeAllListeners();
	}
}
