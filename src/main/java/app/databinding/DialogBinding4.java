/*
 * Binds a dialog layout of three text views that has no data expressions. The public constructor
 * maps the view tree once, hands the three text views to ThreeTextBinding5, and requests a first
 * pass. With nothing to bind, each pass only resets dirtyFlags, so the flag serves purely as the
 * pending-work marker that hasPendingBindings() reads.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rendanex.video.live.chat.R;

/**
 * A dialog with title, description and confirm text. It has no variables, and only invalidateAll() sets its
 * flags.
 */
public final class DialogBinding4 extends ThreeTextBinding5  {

    /**
     * Maps each view id to its slot in the array that mapBindings returns; slot 0 is the root, so
     * the ids take slots 1 to 3.
     */
    public static final android.util.SparseIntArray VIEW_IDS = new android.util.SparseIntArray();

    static {
        VIEW_IDS.put(R.id.tv_title, 1);
        VIEW_IDS.put(R.id.tv_des, 2);
        VIEW_IDS.put(R.id.tv_ok, 3);
    }

    public long dirtyFlags = -1;

    public DialogBinding4(android.view.View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // Four slots: the root plus the three mapped text views.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, VIEW_IDS));
    }

    private DialogBinding4(View view, DataBindingComponent bindingComponent, final Object[] bindings) {
        // Slots are reordered to fit the superclass parameters: description (2), confirm (3), then
        // title (1).
        super(bindingComponent, view, (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on its root view so it can be looked up from the view later.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Last step, so invalidateAll() sees a fully built binding.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so a pass only clears the pending state.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int localVal) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }
}
