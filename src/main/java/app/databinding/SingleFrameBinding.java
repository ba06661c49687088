/*
 * Binds a layout whose only slot is a FrameLayout root, with no variables. The constructor maps
 * that slot, clears its tag, registers on the view and calls invalidateAll(). A pass zeros the
 * flags, and setVariable() accepts any id and stores nothing.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;


public final class SingleFrameBinding extends FrameOnlyBinding {
    public long dirtyFlags = -1L;

    public SingleFrameBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        super(bindingComponent,
            view,
            (FrameLayout) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
        frame.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) { if (dirtyFlags != 0L) return true; }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }


    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
