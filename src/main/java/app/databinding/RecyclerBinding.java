/*
 * Wraps a layout whose one bound view is the app's own recycler view; the subclass passes it in,
 * and this class stores it with no observed fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.rendanex.video.live.chat.ui.widgets.onerecycler.OneRecyclerView;

public abstract class RecyclerBinding extends ViewDataBinding {

    @NonNull
    public final OneRecyclerView recyclerView;

    public RecyclerBinding(Object _bindingComponent, View _root, OneRecyclerView recyclerView) {
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
    }
}
