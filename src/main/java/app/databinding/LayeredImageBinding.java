/*
 * Holds a root frame, a content panel, an overlay frame and a MultiLayerImageView for one layout.
 * The views are final and set once. checkedFlag is a mutable value that stays false until a
 * subclass or caller changes it.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.rendanex.video.live.chat.ui.widgets.MultiLayerImageView;

public abstract class LayeredImageBinding extends ViewDataBinding {
    public boolean checkedFlag;
    public final MultiLayerImageView layeredImage;
    public final FrameLayout frameRoot;
    public final FrameLayout overlayFrame;
    public final LinearLayout contentPanel;

    public LayeredImageBinding(Object obj, View view, FrameLayout frameLayout, LinearLayout linearLayout, FrameLayout frameLayout2, MultiLayerImageView multiLayerImageView) {
        super(obj, view, 0);
        this.frameRoot = frameLayout;
        this.contentPanel = linearLayout;
        this.overlayFrame = frameLayout2;
        this.layeredImage = multiLayerImageView;
    }
}
