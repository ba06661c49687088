/*
 * Draws a stroked countdown ring whose arc is driven by a ValueAnimator created in startCountDown.
 * onSizeChanged computes the arc bounds and onDraw draws from the top using sweepAngle. The
 * animator's update callback writes sweepAngle and the elapsed time exposed by getCurrentDuration,
 * then requests a redraw.
 */
package com.rendanex.video.live.chat.module.card.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.rendanex.video.live.chat.utility.DensityUtils;

public class CircleCountDownView extends View {
  private Paint circlePaint;
  private int width;
  private int height;
  private int startAngle;
  private int sweepAngle;
  private long duration;
  private long currentDuration;
  private CircleCountDownListener countDownListener;
  private float circleStrokeWidth;
  private RectF circleRect;

  public CircleCountDownView(Context context) {
    super(context);
    init();
  }

  public CircleCountDownView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public CircleCountDownView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  private void init() {
    circlePaint = new Paint();
    circlePaint.setAntiAlias(true);
    circlePaint.setColor(Color.parseColor("#B128FE"));
    circlePaint.setStyle(Paint.Style.STROKE);
    startAngle = -90;
    sweepAngle = 0;
    // 4 dp stroke with round caps, so the arc ends are rounded.
    circleStrokeWidth = DensityUtils.dpToPx(4f);
    circlePaint.setStrokeWidth(circleStrokeWidth);
    circlePaint.setStrokeCap(Paint.Cap.ROUND);
    currentDuration = 0;
  }

  public long getCurrentDuration() {
    return currentDuration;
  }

  public long getTotleDuration() {
    return duration;
  }

  @Override
  public void onDetachedFromWindow() {

    super.onDetachedFromWindow();
  }

  @Override
  public void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    canvas.save();
    // Starts at 270 degrees, the top of the oval, and ignores the startAngle field.
    canvas.drawArc(circleRect, 270, sweepAngle, false, circlePaint);
    canvas.restore();
  }

  @Override
  public void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    width = getMeasuredWidth();
    height = getMeasuredHeight();
    // Inset by the full stroke width on each side, which is twice what the centred stroke needs,
    // leaving a margin of half a stroke.
    circleRect = new RectF(circleStrokeWidth, circleStrokeWidth, width - circleStrokeWidth,
            height - circleStrokeWidth);
  }

  public void setCountDownListener(CircleCountDownListener listener) {

  }

  /**
   * Only stores the value; startCountDown overwrites it with its own argument.
   */
  public void setDuration(long duration) {
    this.duration = duration;
  }

  public void startCountDown(long duration) {
    this.duration = duration;
    // sweepAngle runs from -360, a full ring, to 1. Example with duration 3000: at an animated
    // fraction of 0.5, currentDuration is 1500 and the sweep is (int)(-360 + 180.5) = -179. Both
    // follow the interpolated fraction, not wall-clock time.
    ValueAnimator animator = ValueAnimator.ofInt(-360, 1);
    animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
      @Override
      public void onAnimationUpdate(ValueAnimator animation) {
        sweepAngle = (int) animation.getAnimatedValue();
        currentDuration = (long) (duration * animation.getAnimatedFraction());
        postInvalidate();
      }
    });
    animator.addListener(new AnimatorListenerAdapter() {
      @Override
      public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        if (countDownListener != null) {

        }
      }
    });
    animator.setDuration(duration);
    animator.start();
  }

  public interface CircleCountDownListener {
  }
}
