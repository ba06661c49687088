/*
 * Rounded image view whose visibility changes fade through ViewPropertyAnimator. The hiding flag
 * ties successive changeVisibility calls together. It marks a fade-out in progress, so that a
 * VISIBLE request during it still runs, and the fade-out's end callback hides the view only if the
 * fade was not cancelled.
 */
package com.rendanex.video.live.chat.module.card.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.rendanex.video.live.chat.ui.widgets.drawable.RoundedImageView;

public class AnimationRoundImageView extends RoundedImageView {
  private Drawable[] drawableArray = new Drawable[2];
  private boolean hiding;

  public AnimationRoundImageView(Context context) {
    super(context);
  }

  public AnimationRoundImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public AnimationRoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  /**
   * Fades out before hiding, or fades in from alpha 0 when showing. INVISIBLE is handled like
   * GONE. Calls that request the current visibility return at once, unless a fade-out is running.
   */
  public void changeVisibility(int visibility) {
    // The view stays VISIBLE while fading out. Without the hiding check, a VISIBLE request then
    // would return early and the view would still end up GONE.
    if (getVisibility() == visibility && !hiding) {
      return;
    }

    if (visibility == View.GONE || visibility == View.INVISIBLE) {
      hiding = true;
      this.animate().alpha(0.0f)
              .setListener(
                      new AnimatorListenerAdapter() {
                        // Set when this fade is cancelled, for example by the fade-in from a later
                        // VISIBLE call, so the end callback leaves the view shown.
                        private boolean cancelled;

                        @Override
                        public void onAnimationCancel(Animator animation) {
                          super.onAnimationCancel(animation);
                          cancelled = true;
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                          super.onAnimationEnd(animation);
                          if (!cancelled) {
                            hiding = false;
                            setVisibility(GONE);
                            // Alpha goes back to 1 once the view is hidden, so a plain
                            // setVisibility(VISIBLE) elsewhere shows it opaque.
                            setAlpha(1);
                          }
                          animation.removeAllListeners();
                        }
                      })
              .start();
      return;
    }
    if (visibility == View.VISIBLE) {
      hiding = false;
      // Alpha is zeroed before the view becomes visible in onAnimationStart, so no frame is drawn
      // at full opacity.
      setAlpha(0);
      this.animate().alpha(1).setListener(
              new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                  super.onAnimationStart(animation);
                  setVisibility(View.VISIBLE);
                }
              })
              .start();
    }
  }
}
