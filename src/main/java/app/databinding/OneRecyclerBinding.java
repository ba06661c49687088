/*
 * Base binding that holds four views of a layout with a custom recycler: an icon, the recycler, a
 * divider and a title. Subclasses pass them in, with the divider before the title, and 0 local
 * observable fields go to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.rendanex.video.live.chat.ui.widgets.onerecycler.CustomOneRecyclerView;

public abstract class OneRecyclerBinding
        extends ViewDataBinding {


    public final ImageView icon;
    public final CustomOneRecyclerView recyclerView;
    public final TextView titleText;
    public final View divider;

    public OneRecyclerBinding(Object bindingCompr, View root
            , ImageView icon
            , CustomOneRecyclerView recycler
            , View divider, TextView titleText) {
        super(bindingCompr, root, 0);
        this.icon = icon;
        this.recyclerView = recycler;
        this.divider = divider;
        this.titleText = titleText;
    }
}
