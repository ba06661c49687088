/*
 * Binds a report-options layout of four slots, a ConstraintLayout root and three LinearLayout rows
 * for report, block and cancel, with no variables. The constructor maps views, clears the root's
 * tag, stores itself on the view and calls invalidateAll(). Each pass just zeros the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.rendanex.video.live.chat.R;

public final class ReportOptionsBinding extends ThreeLinearBinding {
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    /**
     * Starts at -1 so it stays dirty until invalidateAll() sets it to 0x1.
     */
    public long dirtyFlags = -1L;

    public ReportOptionsBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // Slot 0 is the root, found by its layout tag; the ids in viewIndexes fill slots 1 to 3.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, viewIndexes));
    }

    private ReportOptionsBinding(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // The base takes block, cancel and then report, which are slots 2, 3 and 1.
        super(bindingComponent,
            view,
            (LinearLayout) bindings[2],
            (LinearLayout) bindings[3],
            (LinearLayout) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        viewIndexes.put(R.id.ll_report, 1);
        viewIndexes.put(R.id.ll_block, 2);
        viewIndexes.put(R.id.ll_cancel, 3);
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
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }


    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any id is reported as handled and nothing is stored.
        return true;
    }
}
