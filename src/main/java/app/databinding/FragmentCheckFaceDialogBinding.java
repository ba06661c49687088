/*
 * Builds the face-check dialog binding by finding four text views by id and handing them in order
 * to FourTextBinding4. It accepts no variables, so once invalidateAll marks it dirty, the next
 * rebind pass just clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.rendanex.video.live.chat.R;

/**
 * The binding of layout fragment_check_face_dialog: maps the views of FourTextBinding4 by their
 * ids.
 */
public final class FragmentCheckFaceDialogBinding extends FourTextBinding4 {

    /**
     * Ids map to slots 1 through 4 in the order the superclass takes its text views; no id maps to
     * slot 0.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.text_first, 1);
        sViewsWithIds.put(R.id.text_second, 2);
        sViewsWithIds.put(R.id.text_third, 3);
        sViewsWithIds.put(R.id.text_fourth, 4);
    }

    public long mDirtyFlags = -1L;

    public FragmentCheckFaceDialogBinding(View root, DataBindingComponent bindingComponent) {
        // Five slots, indexes 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private FragmentCheckFaceDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1], (TextView) bindings[2], (TextView)
            bindings[3], (TextView) bindings[4]);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs last, after the views are set and the root is tagged, so the requested rebind sees
        // a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // Example: right after construction the flag is 1, so this returns true until
                // executeBindings sets it to 0.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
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
