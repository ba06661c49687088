/*
 * Connects a dialog layout to its views: the root and four id-matched children are looked up once,
 * then handed to the superclass constructor in a fixed order. No variables or observables are
 * bound, so a binding pass only clears the dirty mask. The mask starts as all ones, and the
 * constructor's invalidateAll leaves only bit 0x1 set, which keeps hasPendingBindings true until
 * executeBindings runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rendanex.video.live.chat.R;

public final class ConfirmDialogBinding3 extends ThreeFrameBinding  {

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.ViewIds.tv_title, 1);
        viewIds.put(R.ViewIds.tv_time, 2);
        viewIds.put(R.ViewIds.tv_ok, 3);
        viewIds.put(R.ViewIds.tv_cancel, 4);
    }

    public long dirtyFlags = -1L;
    public ConfirmDialogBinding3(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIds));
    }

    private ConfirmDialogBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order matters: the superclass receives the root, then cancel, ok, time and
        // title, which reverses the viewIds numbering after the root.
        super(bindingComponent, root
                , (FrameLayout) bindings[0], (FrameLayout) bindings[4], (FrameLayout) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
        this.firstFrame.setTag(null);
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
        // Every variable id is reported as handled, though nothing is stored.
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
