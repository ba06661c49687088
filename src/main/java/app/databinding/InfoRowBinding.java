/*
 * Holds the views of an information row as final fields for concrete subclasses. These are an
 * icon, the row's RelativeLayout, a text container, and title, value and hint texts.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class InfoRowBinding extends ViewDataBinding {
    public final ImageView iconImage;
    public final RelativeLayout rowLayout;
    public final LinearLayout textContainer;
    public final TextView titleText;
    public final TextView valueText;
    public final TextView hintText;

    public InfoRowBinding(Object _bindingComponent, View _root, ImageView iconImage,
            RelativeLayout rowLayout, LinearLayout textContainer, TextView titleText, TextView valueText,
            TextView hintText) {
        // Zero local fields means the library observes nothing for this layout.
        super(_bindingComponent, _root, 0);
        this.iconImage = iconImage;
        this.rowLayout = rowLayout;
        this.textContainer = textContainer;
        this.titleText = titleText;
        this.valueText = valueText;
        this.hintText = hintText;
    }
}
