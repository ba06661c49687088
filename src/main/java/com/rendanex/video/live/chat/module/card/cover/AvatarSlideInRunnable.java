/*
 * Slides a view up from the bottom of the screen to its laid-out top position. The view is made
 * visible first. A ValueAnimator then moves it with setY on each frame for 800 ms, using an
 * anticipate-overshoot curve, so it dips slightly and then overshoots before settling.
 */
package com.rendanex.video.live.chat.module.card.cover;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.AnticipateOvershootInterpolator;

import com.rendanex.video.live.chat.utility.UIHelper;

public final class AvatarSlideInRunnable implements Runnable {

  public final View view;

  public AvatarSlideInRunnable(View view) {
    this.view = view;
  }

  @Override
  public void run() {
    View v = this.view;
    v.setVisibility(View.VISIBLE);
    // Both ends are read when run() executes. The end value is getTop(), so the runnable is posted
    // rather than run directly, letting layout finish first.
    ValueAnimator animator = ValueAnimator.ofInt(UIHelper.getScreenHeight(), v.getTop());
    animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

      @Override
      public void onAnimationUpdate(ValueAnimator animation) {
        int offset = (int) animation.getAnimatedValue();
        view.setY(offset);
      }
    });
    animator.addListener(new AvatarAnimatorEndListener());
    animator.setDuration(800);
    animator.setInterpolator(new AnticipateOvershootInterpolator());
    animator.start();
  }
}
