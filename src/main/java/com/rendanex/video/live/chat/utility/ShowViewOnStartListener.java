/*
 * Sets the view VISIBLE as its animation starts, so a fade-in that setVisibilityAnimated begins at
 * alpha 0 can be seen.
 */
package com.rendanex.video.live.chat.utility;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class ShowViewOnStartListener extends AnimatorListenerAdapter {
	public final View view;
	public ShowViewOnStartListener(View  view) {
		super();
		this.view = view;
	}

	@Override
	public final void onAnimationStart(Animator animator) {
		super.onAnimationStart(animator);
		view.setVisibility(View.VISIBLE);
	}

}
