/*
 * Wraps a two-slot layout: a ConstraintLayout root in slot 0 and the FrameLayout with the fragment
 * id in slot 1, which is passed to the base class. With no variables or expressions,
 * executeBindings only clears the dirty flag that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rendanex.video.live.chat.R;

public final class FragmentContainerBinding2 extends FrameOnlyBinding {
    public static final SparseIntArray viewIds;

    /**
     * -1 sets every bit; invalidateAll in the constructor overwrites it with 1, so
     * hasPendingBindings is true from construction until the first executeBindings.
     */
    public long dirtyFlags = -1;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.fragment, 1);
    }

    public FragmentContainerBinding2(View root, DataBindingComponent bindings) {
        this(root, bindings, ViewDataBinding.mapBindings(bindings, root, 2, null, viewIds));
    }

    private FragmentContainerBinding2(View root, DataBindingComponent bindings, Object[] bindings1) {
        super(bindings, root, (FrameLayout) bindings1[1]);
        ((ConstraintLayout) bindings1[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing.
        return true;
    }
}
