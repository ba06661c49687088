/*
 * Animator listener attached by the avatar slide-in; its end callback does nothing, so finishing
 * needs no further work.
 */
package com.rendanex.video.live.chat.module.card.cover;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AvatarAnimatorEndListener extends AnimatorListenerAdapter {

  @Override
  public void onAnimationEnd(Animator animation) {
  }
}
