/*
 * Draws a rounded-rectangle outline stroked with a horizontal linear gradient that spans the
 * view's width. The gradient shader is held in a field; onSizeChanged and setColors clear it so
 * onDraw rebuilds it from the current width and colors. setStyle changes the stroke width and the
 * corner radius.
 */
package com.rendanex.video.live.chat.module.card.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.rendanex.video.live.chat.utility.DensityUtils;

public class GradientStrokeView extends View {
  private float radius;
  private int[] colors = new int[] { -148478, -5427275, -16597507 };
  private Paint paint = new Paint();
  private RectF rectF = new RectF();
  private int strokeWidth = DensityUtils.dpToPx(1.0f);
  private LinearGradient mLinearGradient;

  public GradientStrokeView(Context context) {
    super(context);
    init();
  }

  public GradientStrokeView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public GradientStrokeView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  private void init() {
    paint.setAntiAlias(true);
  }

  @Override
  protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    mLinearGradient = null;
  }

  @Override
  public void onDraw(Canvas canvas) {
    int width = getWidth();
    int height = getHeight();
    // Built on the first draw from the width and colors at that moment, and rebuilt after the
    // colors or the size change.
    if (mLinearGradient == null) {
      mLinearGradient = new LinearGradient(0, 0, width, 0, colors, null, Shader.TileMode.REPEAT);
      paint.setShader(mLinearGradient);
    }
    // Inset by half the stroke so the centred stroke stays inside the view. Integer division
    // applies: a stroke of 3 gives an offset of 1.
    int offset = strokeWidth / 2;
    rectF.set(offset, offset, width - offset, height - offset);
    // A radius of 0 means fully rounded ends of half the height, for example 24 for a 48 px tall
    // view. The value is then stored, so it does not follow later height changes.
    if (radius == 0) {
      radius = (height / 2f);
    }
    paint.setStyle(Paint.Style.STROKE);
    paint.setStrokeWidth(strokeWidth);
    canvas.drawRoundRect(rectF, radius, radius, paint);
  }

  public void setColors(int[] colors) {
    this.colors = colors;
    mLinearGradient = null;
    invalidate();
  }

  /**
   * Passing a radius of 0 restores the half-height default on the next draw.
   */
  public void setStyle(int strokeWidth, int radius) {
    this.strokeWidth = strokeWidth;
    this.radius = radius;
    invalidate();
  }
}
