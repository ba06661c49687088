/*
 * Binds a layout whose root view and two id-matched children are located once by the data binding
 * library, and passes only the title text view to the superclass. The dirty mask starts as all
 * ones, the constructor's invalidateAll resets it to the single bit 0x2 and queues a rebind, and
 * executeBindings clears it without writing to any view. One variable id is accepted, but its
 * value is never kept.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ArrowItemBinding extends TextBinding  {

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(net.aihelp.R.id.title, 1);
        viewIds.put(com.rendanex.video.live.chat.R.ViewIds.arrow, 2);
    }

    public long dirtyFlags = -1L;
    public ArrowItemBinding(View root, DataBindingComponent bindingComponent) {
        // Three slots: index 0 is the root, 1 the title and 2 the arrow, as placed by the viewIds
        // table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIds));
    }

    private ArrowItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (TextView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only this id returns true. A null value throws a NullPointerException when unboxed, and
        // a non-Boolean value throws a ClassCastException at the cast.
        if (47 == variableId) {
            // the value is only unboxed; this layout does not bind it
            ((java.lang.Boolean) variable).booleanValue();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void updateViews() {}

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
