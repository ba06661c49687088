/*
 * Declares a binding over a LinearLayout container and a divider, with a mutable item of type
 * CancelListener that subclasses must accept through setItem.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.cancel.CancelListener;

public abstract class SelectableItemBinding extends ViewDataBinding {
    public CancelListener item;
    public final LinearLayout container;
    public final View divider;

    public SelectableItemBinding(Object bindingComponent, View root, LinearLayout container
        , View divider
    ) {
        super(bindingComponent, root, 0);
        this.container = container;
        this.divider = divider;
    }

    public abstract void setItem(CancelListener item);
}
