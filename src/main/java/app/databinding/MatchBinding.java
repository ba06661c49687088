/*
 * Binds a match screen layout with two FrameLayouts found by id and passed to the base binding;
 * the root ConstraintLayout is only cleared of its mapping tag. The binding declares no variables,
 * so its only state is dirtyFlags. invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings clears it, each under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.rendanex.video.live.chat.R;

public final class MatchBinding extends BaseBinding {

    /**
     * Two ids map to slots 1 and 2. Slot 0 is the root, so 3 slots are mapped.
     */
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.match_con_bg, 1);
        viewIds.put(R.id.match_con_parent, 2);
    }

    public long dirtyFlags = -1L;

    public MatchBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 3, null, viewIds));
    }

    // Receives the views mapped once from the layout's tags.
    private MatchBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root,
                (android.widget.FrameLayout) bindings[1],
                (android.widget.FrameLayout) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registering on the root lets the library return this binding for that view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Asks the library to run executeBindings later instead of binding at once.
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
        boolean variableSet = true;
        // Returns true for any id and value without keeping them.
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
