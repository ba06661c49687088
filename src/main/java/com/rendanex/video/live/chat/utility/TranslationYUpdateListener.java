/*
 * Moves the stored view vertically by applying each animated Float as its translationY;
 * slideAnimator in ViewAnimations attaches it.
 */
package com.rendanex.video.live.chat.utility;

import android.animation.ValueAnimator;
import android.view.View;

public final class TranslationYUpdateListener implements ValueAnimator.AnimatorUpdateListener {
	public final View view;

	public TranslationYUpdateListener(View view) {
		super();
		this.view = view;
	}

	@Override
	public final void onAnimationUpdate(ValueAnimator valueAnimator) {
		float f = (Float) valueAnimator.getAnimatedValue();
		view.setTranslationY(f);
	}
}
