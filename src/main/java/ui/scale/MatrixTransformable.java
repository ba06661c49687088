package ui.scale;

import android.graphics.Matrix;
import android.graphics.RectF;

/**
 * Lets callers obtain the transform matrix of a Drawable.
 */
public interface MatrixTransformable {
    /**
     * Writes the transform matrix into the given matrix.
     * @param outMatrix
     */
    void getTransform(Matrix outMatrix);

    /**
     * Applies to the specified rect.
     * @param bounds
     */
    void mapBounds(RectF bounds);
}
