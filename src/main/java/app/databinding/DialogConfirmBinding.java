/*
 * Binds a confirm-dialog layout with seven slots and no variables: a card root, a title, a
 * description, two dividers, and yes and cancel views. The constructor maps the views, hands slots
 * 1 to 6 to the base class, clears the root's tag, stores itself on the view and calls
 * invalidateAll(). Every later pass only clears the dirty flags, since nothing is bound to data.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import net.aihelp.R;

public final class DialogConfirmBinding extends MixedRowBinding {
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    /**
     * Starts at -1, which sets every bit, so the binding counts as dirty before invalidateAll() first runs.
     */
    public long dirtyFlags = -1L;

    public DialogConfirmBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // Slot 0, the CardView root, is found through its layout tag; slots 1 to 6 come from
        // viewIndexes.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, viewIndexes));
    }

    private DialogConfirmBinding(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // The base class takes the view first and the binding component last, and takes the views
        // in its own order, not in slot order.
        super(view,
            (View) bindings[3],
            (View) bindings[4],
            (TextView) bindings[6],
            (TextView) bindings[2],
            (TextView) bindings[1],
            (TextView) bindings[5],
            bindingComponent);
        ((CardView) bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        viewIndexes.put(R.id.title, 1);
        viewIndexes.put(com.rendanex.video.live.chat.R.id.desc, 2);
        viewIndexes.put(com.rendanex.video.live.chat.R.id.hor_divide, 3);
        viewIndexes.put(com.rendanex.video.live.chat.R.id.ver_divide, 4);
        viewIndexes.put(com.rendanex.video.live.chat.R.id.yes, 5);
        viewIndexes.put(com.rendanex.video.live.chat.R.id.cancel, 6);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) { if (dirtyFlags != 0L) return true; }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // invalidateAll() replaces any earlier flags with the single bit 0x1 instead of OR-ing into them.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }


    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any id is reported as handled and the value is dropped, since no field holds it.
        return true;
    }
}
