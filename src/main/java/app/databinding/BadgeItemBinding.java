/*
 * Binds a badge item layout whose views are looked up but never given data. The public constructor
 * has ViewDataBinding.mapBindings fill a four-slot array, with the root in slot 0 and the views
 * listed in sViewsWithIds in slots 1 to 3, and the private constructor hands them to the base
 * class. Binding state is one dirty-flag word guarded by the instance lock: invalidateAll sets it
 * and schedules a rebind, executeBindings clears it, and hasPendingBindings reports whether it is
 * nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rendanex.video.live.chat.R;

public final class BadgeItemBinding extends BadgeItemLayout {

    /**
     * Maps each view id to its slot in the array mapBindings returns; slot 0 is not listed and
     * holds the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.ViewIds.line, 1);
        sViewsWithIds.put(R.ViewIds.iv, 2);
        sViewsWithIds.put(R.ViewIds.badge, 3);
    }

    public BadgeItemBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private BadgeItemBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Casts follow the base constructor's parameters, not the slot order: slot 3 is passed
        // first and the root ConstraintLayout from slot 0 second.
        super(bindingComponent, root, (ImageView) bindings[3], (ConstraintLayout) bindings[0],
                (ImageView) bindings[2], (View) bindings[1]);
        // Clears the root's plain tag; the keyed tag set on the next line is stored separately.
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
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
        // Returns true for every id even though nothing is stored, so a caller is told any
        // variable was accepted.
        return true;
    }
}
