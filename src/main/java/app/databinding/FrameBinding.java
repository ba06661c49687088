/*
 * Binds a layout made of a single FrameLayout, which becomes the base binding's frame. The
 * constructor asks for a one-slot lookup with no id map, so only the root is found. The bind cycle
 * holds no data, and executeBindings just clears the dirty flags.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public final class FrameBinding extends FrameOnlyBinding {
    public long mDirtyFlags = -1L;

    public FrameBinding(View root, DataBindingComponent bindingComponent) {
        // Slot 0 of the lookup is the root view, which is passed here as the frame.
        super(bindingComponent, root, (FrameLayout) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.frame.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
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
            // There are no expressions to apply; clearing the flags ends the pending state set up
            // by invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
