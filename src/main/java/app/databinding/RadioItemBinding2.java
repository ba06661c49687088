/*
 * Binds a radio item layout made of a name text and a radio button. Views are mapped once by id,
 * the two inner views go to the base binding and the root FrameLayout is kept here. The binding
 * has no variables, so its state is just dirtyFlags. invalidateAll sets it, hasPendingBindings
 * reads it and executeBindings clears it, each under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import com.rendanex.video.live.chat.R;

public final class RadioItemBinding2 extends RadioItemBinding {

    /**
     * Ids map to slots 1 and 2. Slot 0 is the root, so 3 slots are mapped.
     */
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tv_name, 1);
        viewIds.put(net.aihelp.R.id.radio, 2);
    }

    public final FrameLayout rootLayout;
    public long dirtyFlags = -1L;

    public RadioItemBinding2(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 3, null, viewIds));
    }

    // Receives the views mapped once from the layout's tags.
    private RadioItemBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The radio button from slot 2 is passed before the text from slot 1, matching the base
        // constructor's parameter order.
        super(bindingComponent, root,
                (android.widget.RadioButton) bindings[2],
                (android.widget.TextView) bindings[1]);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never requests a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
