/*
 * Binds a layout that is a single CardView and has no variables, so binding only sets, reports and
 * clears one dirty flag.
 */
package app.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public final class CardViewBinding extends PlainViewBinding {

    /**
     * Every bit stays set until the constructor's invalidateAll() sets the value to 1.
     */
    public long mDirtyFlags = -1L;

    public CardViewBinding(final View view, final DataBindingComponent dataBindingComponent) {
        // One slot and no id map, so only the root CardView is located.
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 1, null, null));
    }

    private CardViewBinding(final View view, final DataBindingComponent dataBindingComponent, final Object[] array) {
        super(view, dataBindingComponent);
        ((CardView) array[0]).setTag((Object) null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, (Object) this);
        this.invalidateAll();
    }

    /**
     * No view depends on data. This only clears the flag so that hasPendingBindings() returns
     * false.
     */
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    public boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    /**
     * Returns true for any id, although no value is stored.
     */
    public boolean setVariable(final int n, final Object o) {
        return true;
    }
}
