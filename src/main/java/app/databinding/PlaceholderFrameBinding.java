/*
 * Binds a layout made of a single FrameLayout, which is both the root and the only view passed to
 * the base class. There are no variables or observed fields, so invalidateAll sets the dirty flag
 * to 0x1 and requests a rebind, and executeBindings sets it back to 0.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;


public final class PlaceholderFrameBinding extends FrameBinding2 {

    /**
     * Overwritten by the constructor's invalidateAll, so the other methods here see only 0x1 and
     * 0.
     */
    public long mDirtyFlags = -1;

    public PlaceholderFrameBinding(View root, DataBindingComponent bindingComponent) {
        super(bindingComponent, root
                , (android.widget.FrameLayout) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]
        );
        this.frameRoot.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // invalidateAll() runs last, leaving the flags at 0x1. hasPendingBindings() then reports pending work until d() sets
        // them to 0.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
