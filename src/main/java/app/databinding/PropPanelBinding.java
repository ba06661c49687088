/*
 * Wraps a nine-slot layout: eight ids fill slots 1 to 8 around a ConstraintLayout root in slot 0,
 * and all eight go to the base class. No variables or expressions are bound; the dirty flag only
 * tracks whether a rebind asked for by invalidateAll is still pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rendanex.video.live.chat.R;
import com.rendanex.video.live.chat.ui.widgets.EditTextWorkAround;

public final class PropPanelBinding extends ChatInputBarBinding {
    public static final SparseIntArray viewIds;

    public long dirtyFlags = -1;

    static {
        viewIds = new SparseIntArray();
        // R.id.root maps to slot 1, a child view, and not to slot 0, which is the outer
        // ConstraintLayout whose tag the constructor clears.
        viewIds.put(R.id.root, 1);
        viewIds.put(R.id.background, 2);
        viewIds.put(R.id.send, 3);
        viewIds.put(R.id.prop_content, 4);
        viewIds.put(R.id.delete, 5);
        viewIds.put(R.id.recent_props, 6);
        viewIds.put(R.id.recycle_view, 7);
        viewIds.put(R.id.space, 8);
    }

    public PropPanelBinding(View root, DataBindingComponent bindings) {
        this(root, bindings, ViewDataBinding.mapBindings(bindings, root, 9, null, viewIds));
    }

    private PropPanelBinding(View root, DataBindingComponent bindings, Object[] bindings1) {
        // Arguments follow the base constructor's order, not slot order: 2, 5, 4, 6, 7, 1, 3, 8.
        // For example, background (slot 2) is first and the root id view (slot 1) is sixth. A
        // wrong cast throws ClassCastException.
        super(bindings, root, (View) bindings1[2], (ImageView) bindings1[5], (EditTextWorkAround) bindings1[4],
                (RecyclerView) bindings1[6], (RecyclerView) bindings1[7], (View) bindings1[1],
                (TextView) bindings1[3], (View) bindings1[8]);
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
        return true;
    }
}
