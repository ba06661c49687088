/*
 * Holds a card layout and its name text for a list item.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCardBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout cardLayout;

    @NonNull
    public final TextView nameText;

    /**
     * Unlike most bindings here, the root comes first and the binding component last, so callers
     * must pass arguments in this order.
     */
    public ItemCardBinding(View _root, TextView nameText,
        ConstraintLayout cardLayout, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.cardLayout = cardLayout;
        this.nameText = nameText;
    }
}
