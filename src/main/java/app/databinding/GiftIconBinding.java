/*
 * Binds a gift-icon row by handing the gift ImageView to the base class and clearing the root
 * layout's tag. Its only accepted variable, id 36, is cast but not stored, so the binding pass
 * never touches a view and only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class GiftIconBinding extends SingleImageBinding2  {

    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(com.rendanex.video.live.chat.R.id.iv_gift, 1);
    }

    public long dirtyFlags = -1L;

    public GiftIconBinding(View root, DataBindingComponent bindingComponent) {
        // Two slots: the root LinearLayout at 0 and the gift image at 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, VIEW_IDS));
    }

    private GiftIconBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[1]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // Returns true only for id 36, where a value that is not a String throws
        // ClassCastException; every other id returns false.
        if (36 == variableId) {
            // the value is only type-checked, nothing is bound to it
            String text = (String) value;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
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
            // Bit 1 marks a full rebind; since hasPendingBindings checks for any nonzero value,
            // the bit's position has no other effect here.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
