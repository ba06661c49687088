/*
 * Binds a layout made of a ConstraintLayout root and a RecyclerView, with no variables.
 * mapBindings builds a two-slot array from the single id in sViewsWithIds, and the views go to
 * OptionalViewBinding. The constructor ends with invalidateAll so one rebind is requested;
 * executeBindings then only resets the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;


public final class RecyclerViewBinding extends OptionalViewBinding {
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.rendanex.video.live.chat.R.id.recycler_view, 1);
    }
    /**
     * Starts at -1, with every bit set, until invalidateAll() narrows it to 1.
     */
    public long mDirtyFlags = -1L;
    public RecyclerViewBinding(View root_, DataBindingComponent bindingComponent) {
        this(root_, bindingComponent, mapBindings(bindingComponent, root_, 2 , null, sViewsWithIds));
    }

    private RecyclerViewBinding(View root_, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 0 is the root ConstraintLayout and slot 1 the RecyclerView. The cast on primaryView
        // below assumes that base field holds a ConstraintLayout and throws otherwise.
        super(bindingComponent, root_, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );

        ((ConstraintLayout) this.primaryView).setTag(null);
        // Tags the root with this binding so it can be found from the view.
        root_.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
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
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Every variable id is reported as handled, and the value is discarded.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
