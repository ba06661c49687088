/*
 * Binds a confirm dialog layout with name, description, confirm and cancel text views. It passes
 * them to its base class in reverse slot order, slot 4 first and slot 1 last. Nothing is bound
 * from data: the single dirty bit set by invalidateAll is cleared by the first executeBindings,
 * and every setVariable call returns true with no effect.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rendanex.video.live.chat.R;


public final class ConfirmDialogBinding4 extends FourTextBinding3 {

    public static final SparseIntArray idIndexMap;
    /**
     * The -1 is assigned when field initializers run after the super constructor. invalidateAll in
     * the constructor body then sets it to 0x1, so hasPendingBindings stays true until the
     * scheduled rebind runs.
     */
    public long dirtyFlags = -1;

    static {
        idIndexMap = new SparseIntArray();
        idIndexMap.put(R.id.tv_name, 1);
        idIndexMap.put(R.id.tv_desc, 2);
        idIndexMap.put(R.id.tv_confirm, 3);
        idIndexMap.put(R.id.tv_cancel, 4);
    }

    public ConfirmDialogBinding4(View _root, DataBindingComponent _bindingComponent) {
        // Five slots: index 0 holds the root LinearLayout, and 1 to 4 hold the ids listed in
        // idIndexMap.
        this(_root, _bindingComponent, ViewDataBinding.mapBindings(_bindingComponent, _root, 5, null, idIndexMap));
    }

    // Receives the views mapped once by the public constructor.
    private ConfirmDialogBinding4(View _root, DataBindingComponent _bindingComponent, Object[] bindings) {
        super(_bindingComponent, _root,
                (TextView) bindings[4],
                (TextView) bindings[3],
                (TextView) bindings[2],
                (TextView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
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
        return true;
    }
}
