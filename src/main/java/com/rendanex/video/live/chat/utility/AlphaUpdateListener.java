/*
 * Sets the stored view's alpha to each Float the animator produces, so a ValueAnimator over floats
 * drives that view's opacity frame by frame.
 */
package com.rendanex.video.live.chat.utility;

import android.animation.ValueAnimator;
import android.view.View;

public final class AlphaUpdateListener implements ValueAnimator.AnimatorUpdateListener {
	public final View view;

	public AlphaUpdateListener(View view) {
		super();
		this.view = view;
	}

	@Override
	public final void onAnimationUpdate(ValueAnimator valueAnimator) {
		float f = (Float) valueAnimator.getAnimatedValue();
		view.setAlpha(f);
	}

}
