package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;


public final class EmptyFrameBinding extends FrameOnlyBinding {

    /**
     * Starts with every bit set; the constructor's call to invalidateAll() replaces it with 0x1 before hasPendingBindings() or
     * d() can read it.
     */
    public long mDirtyFlags = -1;

    public EmptyFrameBinding(View root, DataBindingComponent bindingComponent) {
        // No ids are passed, so the count is 1 and only slot 0, the frame, is read from the
        // returned array.
        super(bindingComponent, root
                , (android.widget.FrameLayout) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]
        );
        this.frame.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // invalidateAll() runs last, so hasPendingBindings() reports pending work from the start until d() sets the flags to 0.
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
