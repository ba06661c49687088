/*
 * Clips the image to an oval or to a rectangle with rounded corners, then strokes an outline of
 * the same shape on top of it. The setters only store values and invalidate; the work happens in
 * onDraw. There the clip is applied before the image draws and the border after it, so the border
 * covers the image's edge.
 */
package com.rendanex.video.live.chat.ui.widgets.drawable;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.annotation.DimenRes;
import androidx.appcompat.widget.AppCompatImageView;

/** An image clipped to rounded corners, with an optional border drawn over its edge. */
public class RoundedImageView extends AppCompatImageView {
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path clip = new Path();
    private final RectF bounds = new RectF();
    private float cornerRadius;
    private float borderWidth;
    private boolean oval;

    public RoundedImageView(Context context) {
        this(context, null);
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The stroke style makes the border an outline rather than a filled shape.
        borderPaint.setStyle(Paint.Style.STROKE);
    }

    public void setCornerRadius(float radius) {
        cornerRadius = radius;
        invalidate();
    }

    /** Clips the image to an oval (a circle when square) instead of the rounded rectangle. */
    public void setOval(boolean oval) {
        this.oval = oval;
        invalidate();
    }

    /**
     * An int argument picks this overload and is read as a dimension resource, converted to
     * pixels; pass a float for a raw pixel width.
     */
    public void setBorderWidth(@DimenRes int resId) {
        setBorderWidth(getResources().getDimension(resId));
    }

    public void setBorderWidth(float width) {
        borderWidth = width;
        borderPaint.setStrokeWidth(width);
        invalidate();
    }

    public void setBorderColor(int color) {
        borderPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // bounds is reset on every draw, which undoes the inset applied for the previous border.
        bounds.set(0, 0, getWidth(), getHeight());
        // The oval clip takes precedence over cornerRadius. With neither set, the image draws
        // unclipped.
        if (oval) {
            clip.reset();
            clip.addOval(bounds, Path.Direction.CW);
            canvas.clipPath(clip);
        } else if (cornerRadius > 0) {
            clip.reset();
            clip.addRoundRect(bounds, cornerRadius, cornerRadius, Path.Direction.CW);
            canvas.clipPath(clip);
        }
        super.onDraw(canvas);
        if (borderWidth > 0) {
            // A stroke straddles its path, so insetting by half its width keeps it inside the
            // view. A width of 4 px, for example, is inset by 2 and covers 0 to 4 px from each
            // edge.
            bounds.inset(borderWidth / 2, borderWidth / 2);
            if (oval) {
                canvas.drawOval(bounds, borderPaint);
            } else {
                // With cornerRadius 0 this draws a plain rectangular border.
                canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, borderPaint);
            }
        }
    }
}
