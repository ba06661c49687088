/*
 * Binds a layout that is a single view with no ids to look up; mapBindings gets no view-id table
 * and one slot, which holds the root. The binding keeps that view, clears its mapping tag,
 * registers on the root and schedules a rebind that only clears dirtyFlags.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public final class SingleViewBinding extends EmptyBinding2 {

    public final View contentView;
    public long dirtyFlags = -1L;

    public SingleViewBinding(View root, DataBindingComponent bindingComponent) {
        // Both the include and id tables are null, so slot 0, the root, is the only entry.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 1, null, null));
    }

    // Receives the views mapped once from the layout's tags.
    private SingleViewBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The parent constructor takes the root before the component.
        super(root, bindingComponent);
        this.contentView = (android.view.View) bindings[0];
        this.contentView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any id and value are accepted without being stored.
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
            this.dirtyFlags = 0;
        }
    }
}
