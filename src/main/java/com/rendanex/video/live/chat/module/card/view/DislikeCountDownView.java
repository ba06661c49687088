/*
 * Draws one horizontal line at a quarter of the view's height that shrinks symmetrically about the
 * centre to nothing over 12 seconds. restartCountDown animates sweepSize from half the width down
 * to 0. Each frame recomputes the endpoints with updateLine and redraws. When the animation ends,
 * it casts the listener to CardDiscoverFragment and swipes the current card if the fragment still
 * shows a match result. pause, resume, stop and release all act on the single countDownAnimator
 * field.
 */
package com.rendanex.video.live.chat.module.card.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.rendanex.video.live.chat.module.card.CardDiscoverFragment;
import com.rendanex.video.live.chat.utility.DimensionUtils;

import app.talrarex.MatchState;

import java.util.Objects;

import analytics.EventReporter;

public class DislikeCountDownView extends View {
  private static final String TAG = "DislikeCountDown";
  private float centerWidth;
  private float centerHeight;
  private int lineColor;
  private int strokeWidth;
  private Paint linePaint;
  /**
   * Half the line's length: equal to centerWidth at full length and 0 when the countdown ends.
   */
  private float sweepSize;
  /**
   * x0, y0, x1 and y1 of the single segment passed to drawLines; y is centerHeight / 2, which is
   * height / 4.
   */
  private float[] linePoint;
  private int width;
  private int height;
  private DislikeCountDownListener countDownListener;
  private ValueAnimator countDownAnimator;

  public DislikeCountDownView(Context context) {
    super(context);
    init();
  }

  public DislikeCountDownView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public DislikeCountDownView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  private void drawLine(Canvas canvas) {
    canvas.save();
    canvas.drawLines(linePoint, linePaint);
    canvas.restore();
  }

  private void init() {
    lineColor = Color.parseColor("#4DFFFFFF");
    strokeWidth = DimensionUtils.dpToPx(2);
    linePoint = new float[4];
    linePaint = new Paint();
    linePaint.setAntiAlias(true);
    linePaint.setStyle(Paint.Style.STROKE);
    linePaint.setColor(lineColor);
    linePaint.setStrokeWidth(strokeWidth);
  }

  private void updateLine() {
    linePoint[0] = centerWidth - sweepSize;
    linePoint[1] = centerHeight / 2;
    linePoint[2] = centerWidth + sweepSize;
    linePoint[3] = centerHeight / 2;
  }

  public void changeLineColor(boolean red) {
    // Passing false restores the color set in init.
    lineColor = red ? Color.RED : Color.parseColor("#4DFFFFFF");
    linePaint.setColor(lineColor);
    invalidate();
  }

  /**
   * Same fade scheme as AnimationRoundImageView but without a hiding flag. During a fade-out the
   * view is still VISIBLE, so a VISIBLE request takes the early branch.
   */
  public void changeVisibility(int visibility) {
    if (getVisibility() == visibility) {
      if (visibility == View.VISIBLE) {
        // A running fade-out would still end as GONE, so drop its listener and fade back in.
        this.animate().setListener(null).alpha(1).start();
      }
      return;
    }

    if (visibility == View.GONE || visibility == View.INVISIBLE) {
      this.animate().alpha(0.0f)
              .setListener(
                      new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                          super.onAnimationEnd(animation);
                          // INVISIBLE requests also end as GONE.
                          setVisibility(GONE);
                          setAlpha(1);
                          animation.removeAllListeners();
                        }
                      })
              .start();
      return;
    }
    if (visibility == View.VISIBLE) {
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

  @Override
  public void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    drawLine(canvas);
  }

  @Override
  public void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    width = getMeasuredWidth();
    height = getMeasuredHeight();
    // width / 2 is integer division before widening to float, so a width of 101 gives a
    // centerWidth of 50.
    centerWidth = width / 2;
    centerHeight = height / 2;
    // A size change resets the line to full length, even mid-countdown, until the next animation
    // frame writes sweepSize again.
    sweepSize = centerWidth;
    updateLine();
  }

  public void pause() {
    if (countDownAnimator != null && countDownAnimator.isRunning()) {
      countDownAnimator.pause();
    }
  }

  /**
   * cancel() notifies onAnimationEnd before the listeners are removed. So releasing while the
   * fragment is in MATCH_RESULT swipes the card, and the field keeps the cancelled animator.
   */
  public void release() {
    Objects.toString(countDownAnimator);
    if (countDownAnimator != null) {
      countDownAnimator.cancel();
      countDownAnimator.removeAllUpdateListeners();
      countDownAnimator.removeAllListeners();
    }
  }

  /**
   * The old animator is paused and stripped of its listeners rather than cancelled, so its end
   * callback cannot swipe a card.
   */
  public void restartCountDown() {
    if (countDownAnimator != null) {
      Objects.toString(countDownAnimator);
      countDownAnimator.pause();
      countDownAnimator.removeAllUpdateListeners();
      countDownAnimator.removeAllListeners();
      countDownAnimator = null;
    }
    if (centerWidth == 0) {
      // Not laid out yet: fall back to half the screen width
      centerWidth = getResources().getDisplayMetrics().widthPixels / 2f;
    }
    // Example: a centerWidth of 540 shrinks the line from 1080 px to 0 over 12000 ms, with the
    // animator's default easing.
    countDownAnimator = ValueAnimator.ofFloat(centerWidth, 0);
    Objects.toString(countDownAnimator);
    countDownAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
      @Override
      public void onAnimationUpdate(ValueAnimator animation) {
        sweepSize = (float) animation.getAnimatedValue();
        updateLine();
        postInvalidate();
      }
    });
    countDownAnimator.addListener(new AnimatorListenerAdapter() {
      @Override
      public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        if (countDownListener != null) {
          // The listener must be the CardDiscoverFragment itself; any other implementation throws
          // ClassCastException when the countdown ends.
          CardDiscoverFragment fragment = (CardDiscoverFragment) countDownListener;
          // A countdown that ends after the fragment has left MATCH_RESULT does nothing.
          if (fragment.matchState == MatchState.MATCH_RESULT) {
            EventReporter.reportEventByName("event_card_count_down_finish");
            fragment.swipeCurrentCard(null);
          }
        }
      }
    });
    countDownAnimator.setDuration(12000);
    countDownAnimator.start();
  }

  public void resume() {
    // Acts only on a paused animator; a running or discarded one is left alone.
    if (countDownAnimator != null && countDownAnimator.isPaused()) {
      countDownAnimator.resume();
    }
  }

  public void setCountDownListener(DislikeCountDownListener listener) {
    this.countDownListener = listener;
  }

  /**
   * Drops the animator only when isRunning is true. The line is reset to full length and redrawn
   * in every case.
   */
  public void stop() {
    if (countDownAnimator != null && countDownAnimator.isRunning()) {
      Objects.toString(countDownAnimator);
      countDownAnimator.pause();
      countDownAnimator.removeAllUpdateListeners();
      countDownAnimator.removeAllListeners();
      countDownAnimator = null;
    }
    sweepSize = centerWidth;
    updateLine();
    postInvalidate();
  }

  public interface DislikeCountDownListener {
  }
}
