/*
 * Abstract binding holding an icon and four texts for a card with a title, a subtitle, a price and
 * a description.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class InfoCardBinding extends ViewDataBinding {

    public final TextView descText;

    public final ImageView iconView;

    public final TextView priceText;

    public final TextView subtitleText;

    public final TextView titleText;

    public InfoCardBinding(Object bindingComponent, View root, ImageView iconView, TextView titleText, TextView subtitleText,
                           TextView priceText, TextView descText) {
        // The 0 declares no observable local fields. The four TextViews are told apart only by
        // position, so argument order must match this signature.
        super(bindingComponent, root, 0);
        this.iconView = iconView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.descText = descText;
    }
}
