/*
 * Paints a two-layer rectangular shadow and, when `cornerRadius` is positive, clips a view to a
 * rounded rectangle. `updateParams` derives both integer shadow rects from `shadowRect` and sets
 * each layer's color and optional blur. `cornerRadius` chooses between rounded and square drawing
 * in `draw`. It also decides whether `clipToView` clips at all: with zero or less the canvas is
 * left unclipped.
 */
package shadow;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.view.View;

import com.rendanex.video.live.chat.ui.widgets.shadowlayout.ShadowLayout;

public final class RectShadowShape implements ShadowShape {

    public final Rect primaryRect = new Rect();
    public final Rect secondaryRect = new Rect();

    public final ShapeDrawable primaryShadow = new ShapeDrawable(new RectShape());
    public final ShapeDrawable secondaryShadow = new ShapeDrawable(new RectShape());

    /**
     * 裁剪矩形
     */
    public final Path clipPath = new Path();

    public final RectF clipBound = new RectF();

    /**
     * 裁剪圆角半径
     */
    public int cornerRadius;

    @Override
    public final void updateParams(int primaryShadowColor,
                                   int secondaryShadowColor,
                                   float primaryDx,
                                   float secondaryDx,
                                   float primaryRadius,
                                   float secondaryRadius,
                                   Rect shadowRect) {
        primaryRect.left = shadowRect.left;
        // The top moves by the full offset but the bottom by only half. For example, top 10 and
        // bottom 50 with an offset of 8 become 18 and 54, so the rect shrinks by 4. The `int` cast
        // drops any fraction.
        primaryRect.top = (int) (shadowRect.top + primaryDx);
        primaryRect.right = shadowRect.right;
        primaryRect.bottom = (int) (shadowRect.bottom + primaryDx / 2.f);

        secondaryRect.left = shadowRect.left;
        secondaryRect.top = (int) (shadowRect.top + secondaryDx);
        secondaryRect.right = shadowRect.right;
        secondaryRect.bottom = (int) (shadowRect.bottom + secondaryDx / 2.f);

        primaryShadow.getPaint().setColor(primaryShadowColor);
        // A radius of zero or less clears the filter, so a blur from an earlier call does not
        // linger on the reused paint.
        if (0 < primaryRadius) {
            primaryShadow.getPaint().setMaskFilter(new BlurMaskFilter(primaryRadius, BlurMaskFilter.Blur.NORMAL));
        } else {
            primaryShadow.getPaint().setMaskFilter(null);
        }

        secondaryShadow.getPaint().setColor(secondaryShadowColor);
        if (0 < secondaryRadius) {
            secondaryShadow.getPaint().setMaskFilter(new BlurMaskFilter(secondaryRadius, BlurMaskFilter.Blur.NORMAL));
        } else {
            secondaryShadow.getPaint().setMaskFilter(null);
        }
    }

    @Override
    public final void draw(Canvas canvas) {
        if (0 < cornerRadius) {
            // `drawRoundRect` needs a `RectF`, so one is built from the integer rect on every
            // draw. The secondary layer goes first so the primary layer paints over it.
            canvas.drawRoundRect(
                    new RectF(
                            secondaryRect.left,
                            secondaryRect.top,
                            secondaryRect.right,
                            secondaryRect.bottom
                    ),
                    cornerRadius,
                    cornerRadius,
                    secondaryShadow.getPaint()
            );
            canvas.drawRoundRect(
                    new RectF(
                            primaryRect.left,
                            primaryRect.top,
                            primaryRect.right,
                            primaryRect.bottom
                    ),
                    cornerRadius,
                    cornerRadius,
                    primaryShadow.getPaint()
            );
        } else {
            // With no corner radius the rects are drawn square, in the same secondary-then-primary
            // order.
            canvas.drawRect(secondaryRect, secondaryShadow.getPaint());
            canvas.drawRect(primaryRect, primaryShadow.getPaint());
        }
    }

    @Override
    public final void buildPath(ShadowLayout layout) {

    }

    @Override
    public final void release() {

    }

    @Override
    public final void clipToView(Canvas canvas, View view) {
        // With no positive radius, the canvas clip is left unchanged.
        if (0 >= cornerRadius) {
            return;
        }
        // The view's bounds are in its parent's coordinates, which is the space the canvas must be
        // in.
        clipBound.set(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
        // The path is cleared first because `addRoundRect` appends, and a shape from an earlier
        // call would otherwise stay in the clip.
        clipPath.reset();
        clipPath.addRoundRect(clipBound, cornerRadius, cornerRadius, Path.Direction.CW);
        // The rounded rect is intersected with any earlier clip.
        canvas.clipPath(clipPath);
    }
}
