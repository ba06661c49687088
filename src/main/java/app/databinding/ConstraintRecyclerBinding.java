/*
 * Abstract binding for a constraint-layout screen that holds a RecyclerView list, a title, two
 * images and a divider. A subclass locates the views and hands them in once, and callers read the
 * public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ConstraintRecyclerBinding extends ViewDataBinding {

    public final ImageView badgeIcon;

    public final View dividerView;

    public final ImageView iconView;

    public final RecyclerView listView;

    public final ConstraintLayout rootLayout;

    public final TextView titleText;

    public ConstraintRecyclerBinding(
            Object bindingComponent, View root, ConstraintLayout rootLayout, View dividerView, ImageView iconView,
            RecyclerView listView, TextView titleText, ImageView badgeIcon) {
        // Passing 0 observable local fields means no data changes are tracked. Each field is final
        // and is assigned exactly once here, from the argument in the same role.
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.dividerView = dividerView;
        this.iconView = iconView;
        this.listView = listView;
        this.titleText = titleText;
        this.badgeIcon = badgeIcon;
    }
}
