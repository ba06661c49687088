/*
 * Binds dialog_base_center to the four TextView fields of FourTextBinding2, with no variables or
 * expressions. mapBindings fills a 5-slot array from the root using the ids in sViewsWithIds. The
 * private constructor passes slots 1 to 4 on in order, then tags the root and calls invalidateAll.
 * That sets mDirtyFlags and schedules a rebind, and executeBindings does nothing but clear the
 * flag.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import app.databinding.FourTextBinding2;
import com.rendanex.video.live.chat.R;

/**
 * The binding of layout dialog_base_center: maps the views of FourTextBinding2 by their ids.
 */
public final class DialogBaseCenterBinding extends FourTextBinding2 {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.text_view, 1);
        sViewsWithIds.put(R.id.text_view2, 2);
        sViewsWithIds.put(R.id.text_view3, 3);
        sViewsWithIds.put(R.id.text_view4, 4);
    }

    public long mDirtyFlags = -1L;

    public DialogBaseCenterBinding(View root, DataBindingComponent bindingComponent) {
        // Five slots: slot 0 for the root and slots 1 to 4 for text_view through text_view4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private DialogBaseCenterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the slot numbers, so text_view goes to the superclass's first TextView
        // parameter and text_view4 to its last.
        super(bindingComponent, root, (TextView) bindings[1], (TextView) bindings[2], (TextView)
            bindings[3], (TextView) bindings[4]);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
