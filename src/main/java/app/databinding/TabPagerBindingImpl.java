/*
 * Binds a ConstraintLayout page holding a custom tab layout and a ViewPager2. The public
 * constructor maps three slots. The private one passes the tab view and the pager to
 * OptionalViewBinding, clears the root's tag and registers the binding on the root. Nothing is
 * bound from variables, so dirtyFlags, set by invalidateAll and cleared by executeBindings, only
 * tells hasPendingBindings whether a pass is due.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class TabPagerBindingImpl extends OptionalViewBinding  {

    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        viewIdMap.put(com.rendanex.video.live.chat.R.id.tab, 1);
        viewIdMap.put(com.rendanex.video.live.chat.R.id.vp, 2);
    }

    public TabPagerBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // 3 slots: the root at 0, the tabs at 1 and the pager at 2.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }
    private TabPagerBindingImpl(@NonNull View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root
            , (com.rendanex.video.live.chat.ui.widgets.CustomTabLayout) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Leaves the 0x1 bit set until the first pass clears it.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = -0x1L;
}
