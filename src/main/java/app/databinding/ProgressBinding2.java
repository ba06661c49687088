/*
 * Binds a billing progress layout in which only the progress text is passed on. mapBindings
 * resolves three slots: the root ConstraintLayout in 0, the progress bar in 1 and the text in 2.
 * The private constructor gives BillingProgressBinding the text view from slot 2. A dirty-flag
 * word guarded by the instance lock is set by invalidateAll, cleared by executeBindings and read
 * by hasPendingBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rendanex.video.live.chat.R;

public final class ProgressBinding2 extends BillingProgressBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.ViewIds.progress_bar, 1);
        sViewsWithIds.put(R.ViewIds.tv_progress, 2);
    }

    public ProgressBinding2(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ProgressBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The base constructor takes a single view, the TextView from slot 2.
        super(bindingComponent, root, (TextView) bindings[2]);
        LinearLayout progressBar = (LinearLayout) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks bit 0x1 and schedules a rebind, replacing the initial -1.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any id; no variable is kept.
        return true;
    }
}
