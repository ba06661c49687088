/*
 * Abstract binding for a list section with a RecyclerView, an icon, title and subtitle texts, an
 * arrow, a divider and a count text. A subclass must implement refreshData.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding extends ViewDataBinding {

    public final ImageView arrowIcon;

    public final TextView countText;

    public final View dividerView;

    public final ImageView iconView;

    public final RecyclerView recyclerView;

    public final TextView subtitleText;

    public final TextView titleText;

    public RecyclerListBinding(Object bindingComponent, View root, RecyclerView recyclerView, ImageView iconView, TextView titleText,
                               TextView subtitleText, ImageView arrowIcon, View dividerView, TextView countText) {
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
        this.iconView = iconView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.arrowIcon = arrowIcon;
        this.dividerView = dividerView;
        this.countText = countText;
    }

    /**
     * Left to the subclass; this class never calls it, so callers decide when data is reloaded.
     */
    public abstract void refreshData();
}
