package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import app.tags.BindingTags;

public final class SingleLayoutBinding
        extends EmptyStateBinding {

    /**
     * Starts all ones. The constructor's j() lowers it to 1.
     */
    public long dirtyFlags = -1L;

    public SingleLayoutBinding(View root, DataBindingComponent bindingCompr) {
        // A single slot and no id table. Slot 0 is the only view and must be a LinearLayout.
        super(bindingCompr, root, (LinearLayout) l(bindingCompr, root, 1, null, null)[0]);
        this.container.setTag((Object) null);
        root.setTag(BindingTags.dataBinding, this);
        // Marks the binding dirty after it has been registered on the root.
        j();
    }

    @Override
    public final void d() {
        // No expressions, so only the flags are reset.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            return (this.dirtyFlags != 0L);
        }
    }

    @Override
    public final void j() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        p();
    }


    @Override
    public final boolean n(int localFieldId, int localFieldPosition, Object localFieldObject) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public final boolean s(int index, Object obj) {
        switch (index) {
            default:
                return true;
        }
    }
}
