/*
 * Update listener that unboxes each animated Float and discards it, changing no view or field.
 */
package com.rendanex.video.live.chat.utility;

import android.animation.ValueAnimator;

public final class FloatUpdateListener implements ValueAnimator.AnimatorUpdateListener {

	@Override
	public final void onAnimationUpdate(ValueAnimator valueAnimator) {
		((Float) valueAnimator.getAnimatedValue()).floatValue();
	}
}
