/*
 * Animator listener with an empty repeat callback; all other callbacks keep the adapter's empty
 * defaults.
 */
package com.rendanex.video.live.chat.utility;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class EmptyRepeatListener extends AnimatorListenerAdapter {
	
	@Override
	public final void onAnimationRepeat(Animator animator) {
	}
  
}
