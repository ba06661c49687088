/*
 * Holds the views of a card layout: two ConstraintLayouts, four TextViews and an ImageView, stored
 * in public final fields that subclasses fill through super. The constructor passes zero to
 * ViewDataBinding as the count of observed fields, so nothing here reacts to data changes and all
 * binding logic lives in subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CardBaseBinding extends ViewDataBinding {
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView infoView;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final TextView actionView;

    public CardBaseBinding(Object bindingComponent, @NonNull View root,
            ConstraintLayout rootLayout,
            TextView titleView, ImageView iconView,
            TextView subtitleView, TextView infoView,
            ConstraintLayout contentLayout, TextView actionView) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.iconView = iconView;
        this.subtitleView = subtitleView;
        this.infoView = infoView;
        this.contentLayout = contentLayout;
        this.actionView = actionView;
    }
}
