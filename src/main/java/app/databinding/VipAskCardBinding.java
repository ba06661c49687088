/*
 * Binds a four-slot card layout holding a button and two text views. mapBindings fills the root at
 * slot 0 and indexes 1 to 3, and the private constructor passes all four to the superclass. One
 * dirty bit, 1, comes from invalidateAll and is cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.rendanex.video.live.chat.R;

public final class VipAskCardBinding extends app.databinding.ButtonCardBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.tv_message, 1);
        viewIdMap.put(R.id.btn_vip, 2);
        viewIdMap.put(R.id.tv_ask, 3);
    }
    
    public long dirtyFlags = -1;
    
    public VipAskCardBinding(View view, DataBindingComponent bindingComponent) {
        // 4 slots: the root plus indexes 1 to 3 from viewIdMap.
        this(view, bindingComponent, mapBindings(bindingComponent, view, 4, null, viewIdMap));
    }

    private VipAskCardBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(
            bindingComponent, 
            view,
            ((Button) bindings[2]),
            ((CardView) bindings[0]),
            ((TextView) bindings[3]),
            ((TextView) bindings[1])
        );

        // Clears the tag on the superclass's card view; the binding itself is then stored on the
        // root under the dataBinding key.
        this.card.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every variable id returns true and nothing is stored, because no bit of the mask is tied
        // to a variable.
        return true;
    }
    
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 1;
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
    
    // Field-change callback; this layout observes no fields.
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    
    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
