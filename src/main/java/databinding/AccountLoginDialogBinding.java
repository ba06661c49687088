/*
 * Data binding for a layout with no variables: it finds seven views by id and passes them to
 * EditImageBinding. Its dirty flag only records whether a rebind is pending, since executeBindings
 * has nothing to set.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import app.databinding.EditImageBinding;
import com.rendanex.video.live.chat.R;
import com.rendanex.video.live.chat.ui.widgets.EditTextWorkAround;

/**
 * The binding of layout dialog_account_login: maps the views of EditImageBinding by their ids.
 */
public final class AccountLoginDialogBinding extends EditImageBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings fills; these are slots 1 to 7,
     * and the constructor casts each slot to its view type.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.left_edit, 1);
        sViewsWithIds.put(R.id.right_edit, 2);
        sViewsWithIds.put(R.id.image_a, 3);
        sViewsWithIds.put(R.id.image_b, 4);
        sViewsWithIds.put(R.id.image_c, 5);
        sViewsWithIds.put(R.id.image_d, 6);
        sViewsWithIds.put(R.id.hint_text, 7);
    }

    public long mDirtyFlags = -1L;

    public AccountLoginDialogBinding(View root, DataBindingComponent bindingComponent) {
        // Eight slots: indexes 1 to 7 come from the map, and index 0 belongs to no id listed here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private AccountLoginDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (EditTextWorkAround) bindings[1], (EditTextWorkAround)
            bindings[2], (ImageView) bindings[3], (ImageView) bindings[4], (ImageView) bindings[5],
            (ImageView) bindings[6], (TextView) bindings[7]);
        // Tagging the root lets data binding find this binding from the view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value means a rebind is pending; requestRebind schedules the run, and
            // executeBindings resets the flag to 0.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
