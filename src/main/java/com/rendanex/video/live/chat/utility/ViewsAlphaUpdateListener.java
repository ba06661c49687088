/*
 * Applies each animated Float as the alpha of every view in the array, so one ValueAnimator fades
 * a whole group in step; an empty array does nothing.
 */
package com.rendanex.video.live.chat.utility;

import android.animation.ValueAnimator;
import android.view.View;

public final class ViewsAlphaUpdateListener implements ValueAnimator.AnimatorUpdateListener {
	public final View[] views;

	public ViewsAlphaUpdateListener(View[] views) {
		super();
		this.views = views;
	}

	@Override
	public final void onAnimationUpdate(ValueAnimator valueAnimator) {

		float f = (Float) valueAnimator.getAnimatedValue();
		View[] arr = views;
		int length = arr.length;
		for (int i = 0; i < length; i++) {
			arr[i].setAlpha(f);
		}
	}
}
