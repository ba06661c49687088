/*
 * Binds a LinearLayout that holds a title TextView and a RecyclerView, with no variables.
 * mapBindings returns three slots, the root in slot 0 and the two ids in slots 1 and 2. The
 * constructor passes the RecyclerView and the title to TitleBinding, tags the root with this
 * binding and calls invalidateAll to request the first rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;


public final class TitleRecyclerBinding extends TitleBinding {
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.rendanex.video.live.chat.R.id.tv_title, 1);
        sViewsWithIds.put(com.rendanex.video.live.chat.R.id.rv, 2);
    }
    /**
     * Starts at -1, with every bit set, until invalidateAll() narrows it to 1.
     */
    public long mDirtyFlags = -1L;
    public TitleRecyclerBinding(View root_, DataBindingComponent bindingComponent) {
        this(root_, bindingComponent, mapBindings(bindingComponent, root_, 3 , null, sViewsWithIds));
    }

    private TitleRecyclerBinding(View root_, DataBindingComponent bindingComponent, Object[] bindings) {
        // TitleBinding receives the RecyclerView from slot 2 before the title from slot 1.
        super(bindingComponent, root_, (androidx.recyclerview.widget.RecyclerView) bindings[2], (android.widget.TextView) bindings[1]);

        ((LinearLayout) bindings[0]).setTag(null);
        root_.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No expressions are bound, so clearing the flags completes a rebind.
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
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so this never marks the binding dirty.
        return false;
    }
}
