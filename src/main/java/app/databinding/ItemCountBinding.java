/*
 * Holds typed references to a ConstraintLayout item with an icon, a count text and two more text
 * views, plus an integer position. The constructor only stores the views and reports zero
 * observable local fields. setPosition is abstract, so each concrete subclass decides how the
 * position field is stored and bound.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCountBinding extends ViewDataBinding {

    public final ImageView iconView;
    public final TextView countText;
    public final ConstraintLayout constraintLayout;
    public final TextView textView;
    public final TextView secondTextView;
    public int position;

    public ItemCountBinding(Object bindingComponent, View root, ConstraintLayout constraintLayout, TextView textView
        , TextView secondTextView, ImageView iconView, TextView countText) {
        super(bindingComponent, root, 0);
        this.constraintLayout = constraintLayout;
        this.textView = textView;
        this.secondTextView = secondTextView;
        this.iconView = iconView;
        this.countText = countText;
    }
    public abstract void setPosition(int position);
}
