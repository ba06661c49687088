/*
 * Binds a history list item. mapBindings collects seven slots: two views go to
 * ToolbarLayoutBinding, and the root FrameLayout at slot 0 is kept here as contentFrame. lc_icon
 * and the three logo images, in slots 2, 4, 5 and 6, stay in the array unused. The only accepted
 * variable is id 8, checked as a ChatConversation but not kept, and a rebind just clears the dirty
 * bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rendanex.video.live.chat.R;
import com.rendanex.video.live.chat.ui.widgets.animtebtn.BasicButtonLayout;
import util.pair.ChatConversation;

public final class HistoryItemBinding extends ToolbarLayoutBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.content_view, 1);
        sViewsWithIds.put(R.id.lc_icon, 2);
        sViewsWithIds.put(R.id.tv_history, 3);
        sViewsWithIds.put(R.id.iv_history_logo_top, 4);
        sViewsWithIds.put(R.id.iv_history_logo_middle, 5);
        sViewsWithIds.put(R.id.iv_history_logo_bottom, 6);
    }
    // views
    @NonNull
    public final FrameLayout contentFrame;

    public HistoryItemBinding(@NonNull View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private HistoryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (BasicButtonLayout) bindings[1]
                , (TextView) bindings[3]
                );
        this.contentFrame = (FrameLayout) bindings[0];
        // Clearing the tag removes the marker that mapBindings read to place this root view in
        // slot 0.
        this.contentFrame.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any bits already set are dropped;
                // hasPendingBindings then reports true until executeBindings zeroes the field.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet;
        // Any other id returns false, telling the caller this layout has no such variable; a null
        // value passes the cast.
        if (8 == variableId) {
            // the value is only type-checked
            ChatConversation conversation = (ChatConversation) variable;
            variableSet = true;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
