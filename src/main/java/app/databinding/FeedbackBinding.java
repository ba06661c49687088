/*
 * Locates fourteen views by id plus the tagged root and hands them to the superclass, then queues
 * one bind. It binds no variables, and executeBindings only clears the dirty flag, so all view
 * content is set by code outside this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rendanex.video.live.chat.R;

public final class FeedbackBinding extends EditTextBinding2 {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        // Ids fill slots 1 to 14. Slot 0 is the root, found through its data binding tag, so
        // mapBindings is given 15.
        VIEW_IDS.put(R.id.iv_close, 1);
        VIEW_IDS.put(R.id.guide, 2);
        VIEW_IDS.put(R.id.et, 3);
        VIEW_IDS.put(R.id.tv_email, 4);
        VIEW_IDS.put(R.id.tv_submit, 5);
        VIEW_IDS.put(R.id.iv_thumb, 6);
        VIEW_IDS.put(R.id.tv_title, 7);
        VIEW_IDS.put(R.id.iv_star3, 8);
        VIEW_IDS.put(R.id.iv_star2, 9);
        VIEW_IDS.put(R.id.iv_star4, 10);
        VIEW_IDS.put(R.id.iv_star1, 11);
        VIEW_IDS.put(R.id.iv_star5, 12);
        VIEW_IDS.put(R.id.tv_tap, 13);
        VIEW_IDS.put(R.id.iv_hand, 14);
    }

    public FeedbackBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15,
                null, VIEW_IDS));
    }
    private FeedbackBinding(DataBindingComponent bindingComponent, View root, Object[] bindings
            ) {
        // The superclass parameter order does not follow slot order, so a new view must go in by
        // its parameter position, not its slot number.
        super(bindingComponent, root
            , (com.rendanex.video.live.chat.ui.widgets.EditTextWorkAround) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // lets the binding be found from its root view
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit, since there are no variables to track.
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
            // Accepts every id and stores nothing, so the result is true whatever is passed.
            return variableSet;
    }



    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // No view is written. Clearing the flag ends hasPendingBindings returning true.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
