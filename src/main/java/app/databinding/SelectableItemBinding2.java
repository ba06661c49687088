/*
 * Base binding for a selectable item with a title, a description and an icon in a constraint
 * layout, plus an index value whose setter is left to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SelectableItemBinding2 extends ViewDataBinding  {
    /**
     * Never written by this class; whether setIndex stores it depends on the subclass.
     */
    public int index;
    public final TextView descView;
    public final ImageView iconView;
    public final ConstraintLayout root;
    public final TextView titleView;

    public SelectableItemBinding2(Object bindingComponent, View rootView, ConstraintLayout root, TextView titleView, TextView descView, ImageView iconView) {
        super(bindingComponent, rootView, 0);
        this.root = root;
        this.titleView = titleView;
        this.descView = descView;
        this.iconView = iconView;
    }

    public abstract void setIndex(int index);
}
