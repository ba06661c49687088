/*
 * Draws an image span centred vertically on its text line. On API 29 and later, or when another
 * alignment is set, it leaves layout and drawing to ImageSpan. Otherwise getSize stretches the
 * line's font metrics to fit the drawable's height, and draw moves the canvas so the drawable sits
 * midway between the line's top and bottom. Both methods test the same condition, so sizing and
 * drawing always take the same branch.
 */
package com.rendanex.video.live.chat.module.billing.ui.coinstore.widgets;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.style.ImageSpan;

public final class CenteredImageSpan extends ImageSpan
{

    public CenteredImageSpan(Drawable drawable)
    {
        // The framework itself only honours ALIGN_CENTER from API 29.
        super(drawable, ALIGN_CENTER);
    }

    // Below API 29 the centered alignment is laid out by hand.
    @Override
    public final void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint)
    {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || getVerticalAlignment() != ALIGN_CENTER)
        {
            super.draw(canvas, text, start, end, x, top, y, bottom, paint);
            return;
        } else
        {
            Drawable drawable = getDrawable();
            // Save and restore keep this translation from affecting anything drawn later on the
            // same canvas.
            canvas.save();
            // Centres the drawable between line top and line bottom. For example, top 0,
            // bottom 60 and a 40 px drawable give a y offset of 10.
            canvas.translate(x, (bottom - top - drawable.getBounds().bottom) / 2 + top);
            drawable.draw(canvas);
            canvas.restore();
            return;
        }
    }

    @Override
    public final int getSize(Paint paint, CharSequence text, int i, int j, android.graphics.Paint.FontMetricsInt fm)
    {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || getVerticalAlignment() != ALIGN_CENTER)
        {
            return super.getSize(paint, text, i, j, fm);
        } else
        {
            Rect bounds = getDrawable().getBounds();
            // A null fm means the caller only wants the width, so the line metrics are left alone.
            if (fm != null)
            {
                android.graphics.Paint.FontMetricsInt paintMetrics = paint.getFontMetricsInt();
                int fontHeight = paintMetrics.bottom - paintMetrics.top;
                // i and j are reused as scratch values. For a drawable 40 px tall and a font 20 px
                // tall: j is 20, i is 15, ascent and top are -25, and descent and bottom are 15.
                // That makes the line exactly 40 px tall, with the drawable reaching 5 px further
                // above the baseline than below it.
                j = bounds.bottom - bounds.top;
                j /= 2;
                i = j - fontHeight / 4;
                fm.ascent = -(j + fontHeight / 4);
                fm.top = fm.ascent;
                fm.descent = i;
                fm.bottom = i;
            }
            // The span's advance width is the drawable's right bound. It equals the drawable's
            // width when its left bound is 0.
            return bounds.right;
        }
    }
}
