/*
 * Binds a ConstraintLayout whose root takes a click listener from the binding variable with id 39.
 * setVariable stores the listener in the inherited clickHandler field and sets bit 0, while
 * invalidateAll sets bit 1. Either bit makes the next executeBindings pass the current handler to
 * the root's setOnClickListener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import net.aihelp.R;

public final class ContentClickBinding extends ConstraintBaseBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long dirtyFlags;

    static {
        // The content image is slot 1 and the root is slot 0, so the array has size 2.
        sViewsWithIds.put(R.id.content, 1);
    }

    public ContentClickBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, sViewsWithIds));
    }

    // Takes the views mapped once by the public constructor.
    private ContentClickBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view,
                (ConstraintLayout) bindings[0]);

        // The content view is not kept; cast only to check its type.
        ImageView contentImage = (ImageView) bindings[1];

        this.constraintRoot.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);

        this.dirtyFlags = -1L;

        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1, value 2, is the full-refresh bit; bit 0 is kept for the click handler
            // variable.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // Copying and then zeroing inside the lock means a setVariable call made during a pass
            // re-marks the flags for a later pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        android.view.View.OnClickListener clickHandler = this.clickHandler;

        // Example: after only setVariable the flags are 1, and after invalidateAll they are 2.
        // Both 1 & 3 and 2 & 3 are nonzero, so either case re-applies the listener, even a null
        // one.
        if ((dirtyFlags & 0x3L) != 0L) {
            this.constraintRoot.setOnClickListener(clickHandler);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (39 == variableId) {
            this.clickHandler = (android.view.View.OnClickListener) variable;
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            this.notifyPropertyChanged(39);
            this.requestRebind();
        } else {
            // Any other id is rejected with false and leaves the flags unchanged.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
