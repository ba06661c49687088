/*
 * Finds the views of a card layout and passes five of them to the superclass; nothing is bound
 * from data. A ten-slot array is filled, with index 0 the root and indices 1 to 9 following the
 * viewIds table. The root's tag is cleared before this binding is stored as the root's
 * data-binding tag. The constructor's invalidateAll sets the dirty mask to 0x1 and queues a
 * rebind, and executeBindings just clears the mask.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rendanex.video.live.chat.R;
import com.rendanex.video.live.chat.ui.widgets.animtebtn.BasicButtonLayout;

public final class MatchCardBinding extends AnimatedButtonBinding  {

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.ViewIds.tv_title, 1);
        viewIds.put(R.ViewIds.tv_content, 2);
        viewIds.put(R.ViewIds.iv_bg, 3);
        viewIds.put(R.ViewIds.iv_match_card, 4);
        viewIds.put(R.ViewIds.tv_multi, 5);
        viewIds.put(R.ViewIds.bg_circle, 6);
        viewIds.put(R.ViewIds.tv_minus, 7);
        viewIds.put(R.ViewIds.tv_count, 8);
        viewIds.put(R.ViewIds.real_sub, 9);
    }

    public long dirtyFlags = -1L;
    public MatchCardBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIds));
    }

    private MatchCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only indices 9, 2, 8, 7 and 1 reach the superclass, in that order; iv_bg, iv_match_card,
        // tv_multi and bg_circle are located but not stored here.
        super(bindingComponent, root
                , (BasicButtonLayout) bindings[9], (TextView) bindings[2], (TextView) bindings[8], (TextView) bindings[7], (TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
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
        // Accepts any variable id without storing it.
        return true;
    }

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
