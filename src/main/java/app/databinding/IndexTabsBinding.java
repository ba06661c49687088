/*
 * Binds a layout of four index views inside a ConstraintLayout, with no data expressions. The
 * constructor maps five slots, hands the four views to FourDividerBinding in that class's
 * parameter order, and schedules a pass. A pass only clears dirtyFlags, which is what
 * hasPendingBindings() reports.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rendanex.video.live.chat.R;

/**
 * Binding for four index tabs. It has no variables and only ever tracks the initial pass set by
 * invalidateAll().
 */
public final class IndexTabsBinding extends FourDividerBinding  {

    public static final android.util.SparseIntArray VIEW_IDS = new android.util.SparseIntArray();

    static {
        // Slots 1 to 4 follow the view order index_one to index_four.
        VIEW_IDS.put(R.id.index_one, 1);
        VIEW_IDS.put(R.id.index_two, 2);
        VIEW_IDS.put(R.id.index_three, 3);
        VIEW_IDS.put(R.id.index_four, 4);
    }

    public long dirtyFlags = -1;

    public IndexTabsBinding(android.view.View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // Five slots: the root and four views.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, VIEW_IDS));
    }

    private IndexTabsBinding(View view, DataBindingComponent bindingComponent, final Object[] bindings) {
        // The views are passed as index_four, index_one, index_three, index_two to match the
        // superclass parameters.
        super(bindingComponent, view, (View) bindings[4], (View) bindings[1], (View) bindings[3], (View) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With no expressions, a pass just clears the flag.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A full refresh needs only bit 0x1.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int localVal) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id is accepted, and nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }
}
