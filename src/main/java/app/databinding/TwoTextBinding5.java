/*
 * Keeps final references to a title TextView and a description TextView for a layout with no
 * variables or binding logic of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBinding5 extends ViewDataBinding {
    public final TextView titleText;
    public final TextView descText;

    public TwoTextBinding5(Object bindingComponent, View root, TextView titleText
        , TextView descText
    ) {
        super(bindingComponent, root, 0);
        this.titleText = titleText;
        this.descText = descText;
    }
}
