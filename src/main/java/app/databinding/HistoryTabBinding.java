/*
 * Binds a layout made of a FrameLayout root, a TabLayout and an RtlViewPager that has no variables
 * or expressions. mapBindings gathers the views into a three-slot array indexed by sViewsWithIds,
 * and the tab layout and pager then go to OptionalViewBinding. Nothing is bound, so
 * executeBindings only clears the flags that invalidateAll set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;


public final class HistoryTabBinding extends OptionalViewBinding {
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 holds the root, so these ids
     * start at 1.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.rendanex.video.live.chat.R.id.history_tab, 1);
        sViewsWithIds.put(com.rendanex.video.live.chat.R.id.history_page, 2);
    }
    // views
    public final android.widget.FrameLayout rootFrame;
    /**
     * Starts at -1, with every bit set, until invalidateAll() narrows it to 1.
     */
    public long mDirtyFlags = -1L;
    public HistoryTabBinding(View root_, DataBindingComponent bindingComponent) {
        this(root_, bindingComponent, mapBindings(bindingComponent, root_, 3 , null, sViewsWithIds));
    }

    private HistoryTabBinding(View root_, DataBindingComponent bindingComponent, Object[] bindings) {
        // The base constructor takes the pager (slot 2) before the tab layout (slot 1).
        super(bindingComponent, root_, (com.rendanex.video.live.chat.ui.widgets.rtlviewpager.RtlViewPager) bindings[2], (com.google.android.material.tabs.TabLayout) bindings[1]
            );

        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        // Tags the root with this binding so the binding can be looked up from the view later.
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
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
