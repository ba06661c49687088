/*
 * Base binding for a profile row: an icon, a frame, an info layout with primary and secondary
 * texts, a badge layout and an overlay frame. It only stores the views the subclass constructor
 * passes, matched by parameter order, and observes no fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ProfileItemBinding3 extends ViewDataBinding  {
    public final LinearLayout infoLayout;
    public final RelativeLayout badgeLayout;
    public final FrameLayout frame;
    public final ImageView icon;
    public final FrameLayout overlayFrame;
    public final TextView primaryText;
    public final TextView secondaryText;

    public ProfileItemBinding3(Object bindingComponent, View root, ImageView icon, FrameLayout frame, LinearLayout infoLayout, RelativeLayout badgeLayout, FrameLayout overlayFrame, TextView primaryText, TextView secondaryText) {
        super(bindingComponent, root, 0);
        this.icon = icon;
        this.frame = frame;
        this.infoLayout = infoLayout;
        this.badgeLayout = badgeLayout;
        this.overlayFrame = overlayFrame;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }
}
