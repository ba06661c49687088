/*
 * Keeps a divider view and a title TextView, stored once in the constructor; it observes no fields
 * and declares no variables.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ViewTextBinding extends ViewDataBinding {
    public ViewTextBinding(Object bindingComponent, View root
            , View divider, TextView titleText) {
        super(bindingComponent, root, 0);
        this.divider = divider;
        this.titleText = titleText;
    }

    public final View divider;

    public final TextView titleText;

}
