/*
 * Binds a list page whose LinearLayout root holds a bottom divider, an srl view, a RecyclerView
 * and an EmptyView. mapBindings fills five slots, the root at 0 and the mapped ids at 1 to 4. The
 * divider, the empty view and the list go to the base binding. The binding has no variables, so
 * its bind cycle just sets and clears dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rendanex.video.live.chat.R;
import com.rendanex.video.live.chat.ui.widgets.EmptyView;

public final class RecyclerRefreshBinding extends EmptyListBinding {
    /**
     * Maps each layout id to its slot in the lookup array; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottom_divider, 1);
        sViewsWithIds.put(R.id.srl, 2);
        sViewsWithIds.put(R.id.recycle_view, 3);
        sViewsWithIds.put(R.id.empty_view, 4);
    }

    public RecyclerRefreshBinding(View root, DataBindingComponent bindingComponent) {
        // Five slots: one for each mapped id plus the root.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    // Hands the views found in the layout to the base binding
    private RecyclerRefreshBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slots are passed in the base constructor's order: divider (1), empty view (4), list (3).
        super(bindingComponent, root, (View) bindings[1], (EmptyView) bindings[4], (RecyclerView) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // invalidateAll sets bit 0x1 and asks for a rebind; executeBindings later clears that
            // bit.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flags is all the bind does, since there is no data to push into views.
            mDirtyFlags = 0;
        }
    }
}
