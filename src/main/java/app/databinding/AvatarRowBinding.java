/*
 * Abstract binding that keeps final references to the views of a row with a back icon, a close
 * icon, an action area, two texts and two plain views. A subclass passes in views it has already
 * located, and callers then read the public fields directly.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class AvatarRowBinding extends ViewDataBinding {

    public final LinearLayout actionLayout;
    public final AppCompatImageView backIcon;
    public final ImageView closeIcon;
    public final View dividerView;
    public final View lineView;
    public final TextView subtitleText;
    public final TextView titleText;

    public AvatarRowBinding(Object bindingComponent, View root, View dividerView, ImageView closeIcon, AppCompatImageView backIcon, LinearLayout actionLayout,
                            View lineView, TextView titleText, TextView subtitleText) {
        // The 0 is the count of observable local fields, so this binding tracks no observable
        // data. Parameters come in a different order from the fields, so callers must match
        // arguments to this signature by position.
        super(bindingComponent, root, 0);
        this.dividerView = dividerView;
        this.closeIcon = closeIcon;
        this.backIcon = backIcon;
        this.actionLayout = actionLayout;
        this.lineView = lineView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
