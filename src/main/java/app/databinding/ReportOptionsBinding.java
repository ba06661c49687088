package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import bindingtags.BindingTags;
import com.rendanex.video.live.chat.R;

/**
 * Binding for a root ConstraintLayout with three option rows and no variables.
 */
public final class ReportOptionsBinding extends ThreeLinearBinding {
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    /**
     * Starts at -1 so it stays dirty until j() sets it to 0x1.
     */
    public long dirtyFlags = -1L;

    public ReportOptionsBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // Four slots: the root at 0 and the three rows at 1 to 3.
        this(view, bindingComponent, ViewDataBinding.l(bindingComponent, view, 4, null, viewIndexes));
    }

    private ReportOptionsBinding(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // Argument order differs from slot order: ll_block (2), ll_cancel (3), then ll_report (1).
        super(bindingComponent,
            view,
            (LinearLayout) bindings[2],
            (LinearLayout) bindings[3],
            (LinearLayout) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(BindingTags.dataBinding, this);
        j();
    }

    static {
        viewIndexes.put(R.id.ll_report, 1);
        viewIndexes.put(R.id.ll_block, 2);
        viewIndexes.put(R.id.ll_cancel, 3);
    }

    @Override
    public final void d() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean h() {
        synchronized (this) { if (dirtyFlags != 0L) return true; }
        return false;
    }

    @Override
    public final void j() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        p();
    }


    /**
     * No observable fields, so nothing here ever marks the binding dirty.
     */
    @Override
    public final boolean n(int localFieldId, int fieldId, Object object) { return false; }


    @Override
    public final boolean s(int variableId, Object variable) {
        return true;
    }
}
