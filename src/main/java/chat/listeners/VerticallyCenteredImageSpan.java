/*
 * An ImageSpan that centers its drawable on the text line on devices below API 29, where ImageSpan
 * itself offers no centered alignment. Every other case is left to ImageSpan. getSize reshapes the
 * line's font metrics around the image's height, and draw translates the canvas to the middle of
 * the line. Both methods use the same condition, so on a given device either both run their own
 * code or both defer to ImageSpan.
 */
package chat.listeners;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.style.ImageSpan;

public final class VerticallyCenteredImageSpan extends ImageSpan {
    public VerticallyCenteredImageSpan(int verticalAlignment, Drawable drawable) {
        super(drawable, verticalAlignment);
    }

    @Override
    public final void draw(Canvas canvas, CharSequence text,
                           int start, int end, float x,
                           int top, int y, int bottom, Paint paint) {
        // See the comment in getSize()
        if (Build.VERSION.SDK_INT < 29 && getVerticalAlignment() == ALIGN_CENTER) {
            Drawable drawable = getDrawable();
            canvas.save();

            // bounds.bottom is taken as the height, which assumes the bounds start at 0.
            int drawableHeight = drawable.getBounds().bottom;
            int lineSize = (bottom - top);
            // Example: top 0, bottom 60 and a drawable 40 high give transY 10, leaving 10 pixels
            // above and below the image.
            int transY = top + (lineSize - drawableHeight) / 2;

            canvas.translate(x, transY);
            drawable.draw(canvas);
            canvas.restore();
        } else {
            super.draw(canvas, text, start, end, x, top, y, bottom, paint);
        }
    }

    @Override
    //Return the size (width) of span in pixels.
    public final int getSize(Paint paint, CharSequence text, int start, int end,
                             Paint.FontMetricsInt fm) {
        // Below API 29, ALIGN_CENTER is handled here by adjusting the font metrics
        if (Build.VERSION.SDK_INT < 29 && getVerticalAlignment() == ALIGN_CENTER) {
            Drawable drawable = getDrawable();
            Rect rect = drawable.getBounds();

            if (fm != null) {
                Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
                int fontHeight = fmPaint.bottom - fmPaint.top;
                int imageHeight = (rect.bottom - rect.top) / 2;
                int quarter = fontHeight / 4;
                // Example: a font 40 high and bounds 0..48 give imageHeight 24 and quarter 10, so
                // ascent is -34 and descent 14, a 48 pixel line matching the image.
                int intExtent = (imageHeight - quarter);

                fm.ascent = -(imageHeight + quarter);
                fm.descent = intExtent;

                fm.bottom = intExtent;
                fm.top = fm.ascent;
            }

            // The width is bounds.right, again taking the left edge as 0.
            return rect.right;
        } else {
            return super.getSize(paint, text, start, end, fm);
        }
    }
}
