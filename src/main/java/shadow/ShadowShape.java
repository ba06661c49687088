/*
 * Contract for shapes that paint a two-layer shadow behind a view and clip that view's drawing.
 * `updateParams` supplies colors, offsets, blur radii and the base rect. `draw` paints the layers,
 * and `clipToView` restricts the canvas.
 */
package shadow;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import com.rendanex.video.live.chat.ui.widgets.shadowlayout.ShadowLayout;

public interface ShadowShape {

    void updateParams(int primaryShadowColor,
                      int secondaryShadowColor,
                      float primaryDx,
                      float secondaryDx,
                      float primaryRadius,
                      float secondaryRadius,
                      Rect shadowRect);

    void draw(Canvas canvas);

    void buildPath(ShadowLayout layout);

    void release();

    void clipToView(Canvas canvas, View view);
}
