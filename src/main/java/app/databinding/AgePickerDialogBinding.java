/*
 * Binds a dialog layout's cancel and done text views and an AgePickerView to the fields of
 * AgePickerBinding, looking each up by view id. It binds no variables, so its dirty-flag cycle
 * only resets itself: construction marks bit 0 and requests a rebind, and executeBindings clears
 * it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.rendanex.video.live.chat.R;
import com.rendanex.video.live.chat.module.register.AgePickerView;

public final class AgePickerDialogBinding extends AgePickerBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is the layout root
     * and is not listed.
     */
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cancel, 1);
        sViewsWithIds.put(R.id.done, 2);
        sViewsWithIds.put(R.id.pickerView, 3);
    }

    public AgePickerDialogBinding(View view, DataBindingComponent component) {
        // Four slots: the root plus the three listed ids.
        this(view, component, mapBindings(component, view, 4, null, sViewsWithIds));
    }

    private AgePickerDialogBinding(View view, DataBindingComponent component, Object[] objects) {
        // The parent takes done (slot 2) before cancel (slot 1), so the argument order differs
        // from the slot order.
        super(component, view, (TextView) objects[2], (TextView) objects[1], (AgePickerView) objects[3]);


        // All bits are set until invalidateAll replaces them with 1.
        this.mDirtyFlags = -1L;
        ((LinearLayout) objects[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object changedObj, int subIndex) {
        return false;
    }

    @Override
    public final boolean setVariable(int index, Object value) {
        // Accepts every id without storing the value, so nothing reaches the views.
        return true;
    }

}
