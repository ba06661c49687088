/*
 * Draws a white, round-capped ring stroke whose sweep is a fraction of a full circle. setProgress
 * clamps that fraction and asks for a redraw, and onDraw recomputes the arc's bounds from the
 * current size each time.
 */
package com.rendanex.video.live.chat.module.card.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.rendanex.video.live.chat.utility.DensityUtils;

/**
 * The match connect progress: an arc swept clockwise from the top, setProgress(0..1) of a full
 * circle.
 */
public class MatchProgressView extends View {
  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final RectF rectF = new RectF();
  private final int strokeWidth = DensityUtils.dpToPx(3.0f);
  private float progress;

  public MatchProgressView(Context context) {
    this(context, null);
  }

  public MatchProgressView(Context context, AttributeSet attrs) {
    super(context, attrs);
    paint.setStyle(Paint.Style.STROKE);
    paint.setStrokeCap(Paint.Cap.ROUND);
    paint.setStrokeWidth(strokeWidth);
    paint.setColor(0xFFFFFFFF);
  }

  public void setProgress(float progress) {
    // Values outside 0..1 are clamped, so -0.2 draws no arc and 1.5 draws the whole ring.
    this.progress = Math.max(0f, Math.min(1f, progress));
    invalidate();
  }

  public float getProgress() {
    return progress;
  }

  @Override
  protected void onDraw(Canvas canvas) {
    // Insetting by half the stroke keeps the stroke's outer edge inside the view rather than
    // clipped.
    float offset = strokeWidth / 2f;
    rectF.set(offset, offset, getWidth() - offset, getHeight() - offset);
    // Starting at -90 degrees puts zero at twelve o'clock; progress 0.25 sweeps 90 degrees to
    // three o'clock.
    canvas.drawArc(rectF, -90f, 360f * progress, false, paint);
  }
}
