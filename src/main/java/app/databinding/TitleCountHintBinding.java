/*
 * Binds a layout with a LinearLayout root, title, count and hint texts and a FlexboxLayout, with
 * no variables or expressions. mapBindings fills five slots, with the root in slot 0 and the four
 * ids above it, and the constructor hands the views to AlbumBinding. The constructor then calls
 * invalidateAll to request a rebind, and executeBindings resets the flags to zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;


public final class TitleCountHintBinding extends AlbumBinding {
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.rendanex.video.live.chat.R.id.tv_title, 1);
        sViewsWithIds.put(com.rendanex.video.live.chat.R.id.tv_count, 2);
        sViewsWithIds.put(com.rendanex.video.live.chat.R.id.tv_hint, 3);
        sViewsWithIds.put(com.rendanex.video.live.chat.R.id.fbl, 4);
    }
    /**
     * Starts at -1, with every bit set, so the binding counts as dirty until invalidateAll() sets it to 1.
     */
    public long mDirtyFlags = -1L;
    public TitleCountHintBinding(View root_, DataBindingComponent bindingComponent) {
        this(root_, bindingComponent, mapBindings(bindingComponent, root_, 5 , null, sViewsWithIds));
    }

    private TitleCountHintBinding(View root_, DataBindingComponent bindingComponent, Object[] bindings) {
        // AlbumBinding takes the flexbox (slot 4) first, then count (2), hint (3) and title (1),
        // so the argument order differs from the slot order.
        super(bindingComponent, root_, (com.google.android.flexbox.FlexboxLayout) bindings[4], (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[1]);

        ((LinearLayout) bindings[0]).setTag(null);
        root_.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With nothing bound, clearing the flags is all a rebind does; afterwards
            // hasPendingBindings returns false.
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
        // Returns true for any id without keeping the value.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ignores every field change. Here only invalidateAll() sets dirty bits.
        return false;
    }
}
