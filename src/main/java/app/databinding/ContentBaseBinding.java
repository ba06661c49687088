/*
 * Holds up to eight content views in public, non-final fields. Which fields are set depends on the
 * constructor used. None of the constructors observes data, since each passes zero observed fields
 * to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ContentBaseBinding extends ViewDataBinding {
    // views
    public View containerView;
    public TextView nameView;
    public TextView countView;
    public TextView ageView;
    public View dividerView;
    public TextView timeView;
    public TextView statusView;
    public TextView priceView;

    /**
     * Leaves every view field null until something assigns it.
     */
    public ContentBaseBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public ContentBaseBinding(Object bindingComponent, View root, View containerView, TextView nameView,
            TextView countView, TextView ageView, View dividerView, TextView timeView,
            TextView statusView, TextView priceView) {
        super(bindingComponent, root, 0);
        this.containerView = containerView;
        this.nameView = nameView;
        this.countView = countView;
        this.ageView = ageView;
        this.dividerView = dividerView;
        this.timeView = timeView;
        this.statusView = statusView;
        this.priceView = priceView;
    }

    /**
     * Sets only dividerView, statusView and priceView, with the divider typed as a TextView here;
     * the other five fields stay null.
     */
    public ContentBaseBinding(Object bindingComponent,
            View root, TextView dividerView,
            TextView statusView, TextView priceView) {
            super(bindingComponent, root, 0);
        this.dividerView = dividerView;
        this.statusView = statusView;
        this.priceView = priceView;
    }
}
