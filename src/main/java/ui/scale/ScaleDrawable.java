/*
 * Wraps a drawable and fits its intrinsic size into this drawable's bounds through a matrix chosen
 * by the scale type. The matrix is rebuilt when bounds change or the drawable is replaced. draw
 * and getTransform also rebuild it first when a stateful scale type reports a new state or the
 * wrapped intrinsic size changes. A null matrix means the wrapped drawable is simply given the
 * bounds. Otherwise it keeps its intrinsic size and is drawn through the matrix.
 */
package ui.scale;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import java.util.Objects;

/**
 * A {@link NotifyEventHandler} that fits the underlying {@link Drawable} into its bounds
 * using the given scale type.
 */
public final class ScaleDrawable extends NotifyEventHandler {
    /** Last state seen from a stateful scale type. */
    public Object lastState;
    /**
     * Null when no scaling applies; otherwise it points at tempMatrix.
     */
    public Matrix scaleMatrix;
    /** Preferred focus when scaling. */
    public PointF focusPoint = null;
    /**
     * Intrinsic sizes cached at the last rebuild, compared in refreshIfChanged to spot a change.
     */
    public int intrinsicWidth = 0;
    public int intrinsicHeight = 0;
    /**
     * Reused on every rebuild to avoid allocating; scaleMatrix holds this same object.
     */
    public final Matrix tempMatrix = new Matrix();

    /**
     * Any value other than FIT_XY must be a BaseFunction, because updateMatrix casts to it.
     */
    public ScaleType.Function scaleType;

    /**
     * @param bitmap to be scaled.
     * @param mode how it is scaled.
     */
    public ScaleDrawable(Drawable bitmap, ScaleType.Function mode) {
        super(Objects.requireNonNull(bitmap));
        scaleType = mode;
    }

    @Override
    public void draw(Canvas canvas) {
        // Refreshes first so a changed state or size is drawn with a current matrix.
        refreshIfChanged();
        if (scaleMatrix != null) {
            // save and restoreToCount keep the clip and matrix from affecting later drawing on
            // this canvas.
            final int saveCount = canvas.save();

            // Set the clip region to the target bounds
            canvas.clipRect(getBounds());

            // Apply the scale matrix
            canvas.concat(scaleMatrix);

            super.draw(canvas);

            canvas.restoreToCount(saveCount);

        } else {
            super.draw(canvas);
        }
    }

    @Override
    public void getTransform(Matrix matrix) {
        applyBaseTransform(matrix);
        refreshIfChanged();
        if (scaleMatrix != null) {
            // preConcat applies the scale before the base transform when points are mapped.
            matrix.preConcat(scaleMatrix);
        }
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        updateMatrix();
    }

    @Override
    public Drawable setDrawable(Drawable drawable) {
        Drawable result = super.setDrawable(drawable);
        updateMatrix();
        return result;
    }

    public void updateMatrix() {
        Drawable wrapped = this.wrapped;
        final Rect bounds = getBounds();
        final int targetWidth = bounds.width();
        final int targetHeight = bounds.height();

        intrinsicWidth = wrapped.getIntrinsicWidth();
        intrinsicHeight = wrapped.getIntrinsicHeight();

        // A wrapped drawable with no positive intrinsic size just fills the bounds, unscaled.
        if (intrinsicWidth <= 0 || intrinsicHeight <= 0) {
            wrapped.setBounds(bounds);
            scaleMatrix = null;
            return;
        }

        // Intrinsic 100×50 in 100×50 bounds needs no matrix. FIT_XY also skips the matrix, since
        // setBounds alone stretches the drawable.
        if ((intrinsicWidth == targetWidth && intrinsicHeight == targetHeight) ||
                scaleType == ScaleType.Basic.FIT_XY) {
            // No scaling needed.
            wrapped.setBounds(bounds);
            scaleMatrix = null;
        } else {
            wrapped.setBounds(0, 0, intrinsicWidth, intrinsicHeight);

            final PointF focus = focusPoint;
            // With no focus point, the focus is the centre (0.5, 0.5).
            final float fx = focus != null ? focus.x : 0.5f;
            final float fy = focus != null ? focus.y : 0.5f;

            // Needs scaling
            ((ScaleType.BaseFunction) scaleType).computeMatrix(tempMatrix, bounds, intrinsicWidth, intrinsicHeight, fx, fy);

            scaleMatrix = tempMatrix;
            return;
        }
    }

    public void refreshIfChanged() {
        boolean shouldUpdate = false;
        if (scaleType instanceof ScaleType.Stateful) {
            Object newState = ((ScaleType.Stateful) scaleType).getState();
            // A null state always forces a rebuild. An equal state skips it unless the intrinsic
            // size changed.
            shouldUpdate = newState == null || !newState.equals(lastState);
            lastState = newState;
        }

        if (intrinsicWidth != wrapped.getIntrinsicWidth() ||
                intrinsicHeight != wrapped.getIntrinsicHeight()) {
            shouldUpdate = true;
        }

        if (shouldUpdate) {
            updateMatrix();
        }
    }
}
