/*
 * Binds a layout made of one LinearLayout and no variables. The constructor maps a single slot
 * with no id map, passes that view to the base class as its container and tags the root with this
 * binding. invalidateAll then sets the one dirty bit, and executeBindings clears it.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;


public final class SingleLayoutBinding
        extends EmptyStateBinding {

    /**
     * Starts all ones. The constructor's invalidateAll() lowers it to 1.
     */
    public long dirtyFlags = -1L;

    public SingleLayoutBinding(View root, DataBindingComponent bindingCompr) {
        // With no id map and a count of 1, slot 0 is the only view mapped.
        super(bindingCompr, root, (LinearLayout) mapBindings(bindingCompr, root, 1, null, null)[0]);
        this.container.setTag((Object) null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return (this.dirtyFlags != 0L);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object localFieldObject, int localFieldPosition) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int index, Object obj) {
        switch (index) {
            // Any index is accepted and nothing is stored.
            default:
                return true;
        }
    }
}
