/*
 * Binds a confirmation dialog layout: a LinearLayout root holding title, body, no and yes text
 * views, which are passed to the DialogLogoutBinding constructor. No variables or expressions
 * exist, so the update flag only records whether a pass is pending. invalidateAll sets the flag
 * and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import net.aihelp.R;


public final class ConfirmDialogBinding2 extends DialogLogoutBinding  {

    /**
     * Maps each view id to its slot in the array that mapBindings returns; slot 0 is reserved for
     * the root.
     */
    public static final SparseIntArray dialogKeyIds = new SparseIntArray();

    static {
        dialogKeyIds.put(R.id.title, 1);
        dialogKeyIds.put(com.rendanex.video.live.chat.R.id.body, 2);
        dialogKeyIds.put(com.rendanex.video.live.chat.R.id.no, 3);
        dialogKeyIds.put(com.rendanex.video.live.chat.R.id.yes, 4);
    }

    public ConfirmDialogBinding2(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // Five slots: the root plus the four mapped ids.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, dialogKeyIds));
    }

    private ConfirmDialogBinding2(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // The slots go out in the order body, no, title, yes (2, 3, 1, 4), which must match the
        // parameter order of the DialogLogoutBinding constructor.
        super(bindingComponent, view,
                (TextView) bindings[2],
                (TextView) bindings[3],
                (TextView) bindings[1],
                (TextView) bindings[4]
        );
        ((LinearLayout) bindings[0]).setTag(null);

        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    /**
     * The -1 initializer runs after the super call, and invalidateAll() then sets the flags to 1.
     */
    public long dialogUpdateFlags = -1L;

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, because invalidateAll leaves
            // the flags at 1.
            return dialogUpdateFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dialogUpdateFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Reports any variable as accepted without storing it.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass; no view is written.
            dialogUpdateFlags = 0;
        }
    }
}
