/*
 * Binds a dialog layout with a title, a confirm text and a cancel text. It locates those views
 * once, hands them to its base class and registers itself on the root view. It has no variables to
 * bind: invalidateAll marks one dirty bit and schedules a rebind, and executeBindings only clears
 * the flags. hasPendingBindings reports whether that clearing has happened yet.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rendanex.video.live.chat.R;


public final class ConfirmCancelDialogBinding extends ThreeTextBinding7 {

    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is left for the
     * root layout, which the constructor casts to ConstraintLayout.
     */
    public static final SparseIntArray idIndexMap;
    public long dirtyFlags = -1;

    static {
        idIndexMap = new SparseIntArray();
        idIndexMap.put(R.id.tv_title, 1);
        idIndexMap.put(R.id.tv_confirm, 2);
        idIndexMap.put(R.id.tv_cancel, 3);
    }

    public ConfirmCancelDialogBinding(View _root, DataBindingComponent _bindingComponent) {
        this(_root, _bindingComponent, ViewDataBinding.mapBindings(_bindingComponent, _root, 4, null, idIndexMap));
    }

    // Receives the views mapped once by the public constructor.
    private ConfirmCancelDialogBinding(View _root, DataBindingComponent _bindingComponent, Object[] bindings) {
        super(_bindingComponent, _root,
                (TextView) bindings[3],
                (TextView) bindings[2],
                (TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registering under the data binding tag lets DataBindingUtil.getBinding on the root view
        // return this instance.
        _root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int index, Object variable) {
        // Returns true for any index and value, though nothing is stored.
        return true;
    }
}
