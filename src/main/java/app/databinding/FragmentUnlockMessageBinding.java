/*
 * Builds the unlock-message binding by finding three text views by id and handing them in order to
 * ThreeTextBinding; it accepts no variables, so its rebind pass does nothing but clear the dirty
 * flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.rendanex.video.live.chat.R;

/**
 * The binding of layout fragment_unlock_message: maps the views of ThreeTextBinding by their ids.
 */
public final class FragmentUnlockMessageBinding extends ThreeTextBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // first_text, second_text and third_text fill slots 1 to 3, the order in which the
        // constructor reads them.
        sViewsWithIds.put(R.id.first_text, 1);
        sViewsWithIds.put(R.id.second_text, 2);
        sViewsWithIds.put(R.id.third_text, 3);
    }

    public long mDirtyFlags = -1L;

    public FragmentUnlockMessageBinding(View root, DataBindingComponent bindingComponent) {
        // Four slots, indexes 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FragmentUnlockMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1], (TextView) bindings[2], (TextView)
            bindings[3]);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Called last, so the rebind it requests runs on a binding whose views and root tag are
        // set.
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
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each id is refused with false; nothing is stored.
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
