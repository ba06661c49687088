/*
 * Abstract base that keeps two image views and two text views in public final fields for
 * subclasses and callers.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconTextBinding extends ViewDataBinding {

    public final ImageView leftIcon;

    public final ImageView rightIcon;

    public final TextView titleText;

    public final TextView subtitleText;

    public IconTextBinding(Object _bindingComponent, View _root, ImageView leftIcon,
                              ImageView rightIcon, TextView titleText, TextView subtitleText) {
        // Passes 0 as the observable local field count, so this base tracks no observable fields.
        super(_bindingComponent, _root, 0);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
