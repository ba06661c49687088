package com.rendanex.video.live.chat.module.billing.ui.coinstore.widgets;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.style.ImageSpan;

/**
 * ImageSpan that centres its drawable vertically on the line, including on releases before API 29.
 */
public final class CenteredImageSpan extends ImageSpan
{

    public CenteredImageSpan(Drawable drawable)
    {
        // 2 is ALIGN_CENTER, which the framework itself only honours from API 29.
        super(drawable, 2);
    }

    // Below API 29 the centered alignment is laid out by hand.
    @Override
    public final void draw(Canvas canvas, CharSequence charsequence, int i, int j, float f, int k, int l, int i1, Paint paint)
    {
        // From API 29, or for any other alignment, the framework draws the span itself.
        if (Build.VERSION.SDK_INT >= 29 || getVerticalAlignment() != 2)
        {
            super.draw(canvas, charsequence, i, j, f, k, l, i1, paint);
            return;
        } else
        {
            Drawable drawable = getDrawable();
            canvas.save();
            // Centres the drawable between line top k and line bottom i1. For example, top 0,
            // bottom 60 and a 40 px drawable give a y offset of 10.
            canvas.translate(f, (i1 - k - drawable.getBounds().bottom) / 2 + k);
            drawable.draw(canvas);
            canvas.restore();
            return;
        }
    }

    @Override
    public final int getSize(Paint paint, CharSequence charsequence, int i, int j, android.graphics.Paint.FontMetricsInt fontmetricsint)
    {
        if (Build.VERSION.SDK_INT >= 29 || getVerticalAlignment() != 2)
        {
            return super.getSize(paint, charsequence, i, j, fontmetricsint);
        } else
        {
            Rect bounds = getDrawable().getBounds();
            // Metrics are only rewritten when the layout passes an object to fill.
            if (fontmetricsint != null)
            {
                android.graphics.Paint.FontMetricsInt fontmetricsint1 = paint.getFontMetricsInt();
                int k = fontmetricsint1.bottom - fontmetricsint1.top;
                j = bounds.bottom - bounds.top;
                j /= 2;
                // Spreads the image half-height around a point a quarter of the font height above
                // the baseline. For a 40 px image and a 20 px font, ascent is -25 and descent is
                // 15, 40 px in all.
                i = j - k / 4;
                fontmetricsint.ascent = -(j + k / 4);
                fontmetricsint.top = fontmetricsint.ascent;
                fontmetricsint.descent = i;
                fontmetricsint.bottom = i;
            }
            // The width is the drawable's right bound, so its bounds must be set before layout.
            return bounds.right;
        }
    }
}
