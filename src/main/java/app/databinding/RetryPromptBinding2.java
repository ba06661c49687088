/*
 * Finds five views by id and the root frame by its tag, hands them to the superclass and queues
 * one bind. It binds no variables: any id passed to setVariable is accepted and dropped, and
 * executeBindings only resets the dirty flag, so view content comes from other code.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rendanex.video.live.chat.R;

public final class RetryPromptBinding2 extends ItemCardBinding2 {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        // Ids fill slots 1 to 5. Slot 0 is the root FrameLayout, found through its data binding
        // tag, hence the size 6 given to mapBindings.
        VIEW_IDS.put(R.id.ly_prompt, 1);
        VIEW_IDS.put(R.id.failed_icon, 2);
        VIEW_IDS.put(R.id.result_desc, 3);
        VIEW_IDS.put(R.id.ly_retry, 4);
        VIEW_IDS.put(R.id.tv_retry, 5);
    }

    public RetryPromptBinding2(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6,
                null, VIEW_IDS));
    }
    private RetryPromptBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings
            ) {
        // The superclass takes views in its own parameter order, not slot order, so the root at
        // slot 0 is the third argument.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tag mapBindings used to locate the root.
        this.rightFrame.setTag(null);
        // lets the binding be found from its root view
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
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
            return variableSet;
    }



    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can start a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
