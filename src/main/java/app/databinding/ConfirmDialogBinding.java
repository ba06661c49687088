/*
 * Holds the views of a two-button dialog layout and runs an empty bind cycle, because the layout
 * binds no data. The constructor looks up both buttons by id, keeps the root FrameLayout in mRoot,
 * records itself on the root view and requests a bind. executeBindings only clears the dirty
 * flags, and setVariable stores nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rendanex.video.live.chat.R;

public final class ConfirmDialogBinding extends TwoTextBinding3 {
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;
    /**
     * The layout's root view, taken from slot 0 of the looked-up views.
     */
    public final FrameLayout mRoot;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_ok, 1);
        sViewsWithIds.put(R.id.btn_not, 2);
    }

    public ConfirmDialogBinding(View root, DataBindingComponent bindingComponent) {
        // Three slots: the root at 0 and the two buttons at the indices given in sViewsWithIds.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    // Hands the views found in the layout to the base binding
    private ConfirmDialogBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[2], (TextView) bindings[1]);
        this.mRoot = (FrameLayout) bindings[0];
        // Clears the root's tag once the view lookup is done.
        this.mRoot.setTag(null);
        // Lets the data binding library find this binding again from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns true for every id without keeping the value.
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing to write into views; clearing the flags makes hasPendingBindings
            // false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
