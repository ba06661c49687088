/*
 * Paints a two-layer oval shadow and clips a view's drawing to a circle. `updateParams` places
 * both ovals as copies of `shadowRect` pushed down by their own offsets, and sets each layer's
 * color and optional blur. `draw` paints those ovals, so it relies on `updateParams` having run
 * first. `clipToView` rebuilds a circle around the view on every call and intersects the canvas
 * clip with it.
 */
package shadow;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.view.View;

import com.rendanex.video.live.chat.ui.widgets.shadowlayout.ShadowLayout;

public final class OvalShadowShape implements ShadowShape {

    public final RectF primaryRect = new RectF();
    public final RectF secondaryRect = new RectF();

    public final ShapeDrawable primaryShadow = new ShapeDrawable(new OvalShape());
    public final ShapeDrawable secondaryShadow = new ShapeDrawable(new OvalShape());

    public final Path clipPath = new Path();
    public final RectF clipBound = new RectF();

    @Override
    public final void updateParams(int primaryShadowColor,
                                   int secondaryShadowColor,
                                   float primaryDx,
                                   float secondaryDx,
                                   float primaryRadius,
                                   float secondaryRadius,
                                   Rect shadowRect) {

        primaryRect.left = shadowRect.left;
        // The offset is added to both top and bottom, so the oval keeps its height and moves down.
        // For example, top 10 and bottom 50 with an offset of 4 become 14 and 54.
        primaryRect.top = shadowRect.top + primaryDx;
        primaryRect.right = shadowRect.right;
        primaryRect.bottom = shadowRect.bottom + primaryDx;

        secondaryRect.left = shadowRect.left;
        secondaryRect.top = shadowRect.top + secondaryDx;
        secondaryRect.right = shadowRect.right;
        secondaryRect.bottom = shadowRect.bottom + secondaryDx;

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
        // The secondary oval is drawn first, so the primary one paints over it where they overlap.
        canvas.drawOval(secondaryRect, secondaryShadow.getPaint());
        canvas.drawOval(primaryRect, primaryShadow.getPaint());
    }

    @Override
    public final void buildPath(ShadowLayout layout) {
        clipPath.addRoundRect(clipBound, clipBound.width(), clipBound.width(), Path.Direction.CW);
    }

    @Override
    public final void release() {

    }

    @Override
    public final void clipToView(Canvas canvas, View view) {
        // The path is cleared first because `addCircle` appends, and a circle left from an earlier
        // view would otherwise stay in the clip.
        clipPath.reset();
        // The circle fits the shorter side. For a 100×60 view the diameter is 60 and the radius
        // 30.
        int shape = Math.min(view.getHeight(), view.getWidth());
        int radius = shape / 2;
        // The centre uses `getLeft` and `getTop`, so it is in the parent's coordinates, and the
        // canvas must be in that space too.
        int x = view.getLeft() + view.getWidth() / 2;
        int y = view.getTop() + view.getHeight() / 2;
        clipPath.addCircle(x, y, radius, Path.Direction.CW);
        // Intersects the canvas's current clip with this circle.
        canvas.clipPath(clipPath);
    }
}
