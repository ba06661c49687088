/*
 * Binds a layout whose only tracked view is the root. It keeps a single dirty-flag word that
 * invalidateAll sets to 1 and executeBindings resets to 0. The constructor maps the root, gives
 * ViewDataBinding 0 observed fields, registers this binding on the root tag and requests the first
 * bind.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of layout coin_store_count_down_layout: its root view only, with no views mapped.
 */
public final class CoinStoreCountDownBinding extends ViewDataBinding {

    public long mDirtyFlags = -1L;

    public CoinStoreCountDownBinding(View root, DataBindingComponent bindingComponent) {
        // With a null id table and a size of 1, mapBindings looks only at the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private CoinStoreCountDownBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, so onFieldChange is never expected to receive a field id.
        super(bindingComponent, root, 0);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Calling this last lets the first bind run after the root tag is set.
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
