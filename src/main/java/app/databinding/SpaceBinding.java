/*
 * Binds a one-slot layout whose root is a Space, with no variables. The root is mapped only to
 * clear its tag and is not kept. The binding registers on the view and calls invalidateAll(), and
 * each pass zeros the flags.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;


public final class SpaceBinding extends EmptyBinding2 {
    public long dirtyFlags = -1L;

    public SpaceBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // With a count of 1 and null viewIndexes, slot 0 comes from the root's layout tag.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null));
    }

    private SpaceBinding(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // The base takes the view before the binding component and receives no views.
        super(view, bindingComponent);
        ((Space) bindings[0]).setTag(null);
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
