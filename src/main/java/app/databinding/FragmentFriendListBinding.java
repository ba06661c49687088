/*
 * Ties the friend list layout's root to PlaceholderBinding with no mapped views, variables or
 * observed fields; this class's own state is a dirty flag that invalidateAll sets to 1 and
 * executeBindings resets.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/**
 * The binding of layout fragment_friend_list: maps the views of PlaceholderBinding by their ids.
 */
public final class FragmentFriendListBinding extends PlaceholderBinding {

    public long mDirtyFlags = -1L;

    public FragmentFriendListBinding(View root, DataBindingComponent bindingComponent) {
        // One slot and no include or id table, so only the root is looked at.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private FragmentFriendListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // PlaceholderBinding's constructor takes only the root and the component.
        super(root, bindingComponent);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each id is refused with false and nothing changes.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
