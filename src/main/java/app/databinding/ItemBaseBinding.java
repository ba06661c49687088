/*
 * Holds four item views, a header view, a footer view, an icon and a title, in public final fields
 * set by the constructor. Zero observed fields are passed to ViewDataBinding, so subclasses supply
 * all binding behaviour.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBaseBinding extends ViewDataBinding {
    // views
    @NonNull
    public final View headerView;
    @NonNull
    public final View footerView;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView titleView;

    public ItemBaseBinding(Object bindingComponent, @NonNull View root
        , View headerView
        , View footerView
        , ImageView iconView
        , TextView titleView
        ) {
            super(bindingComponent, root, 0);
        this.headerView = headerView;
        this.footerView = footerView;
        this.iconView = iconView;
        this.titleView = titleView;
    }
}
