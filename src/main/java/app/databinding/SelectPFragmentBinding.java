/*
 * Finds a confirm button and a list by id in the root view, hands both to the superclass and tags
 * the root with this binding. It binds no variables, so executeBindings only clears the dirty
 * flags that invalidateAll sets, and hasPendingBindings turns false after the first rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.rendanex.video.live.chat.R;

/**
 * The binding of layout select_p_fragment: maps the views of ButtonRecyclerBinding by their ids.
 */
public final class SelectPFragmentBinding extends ButtonRecyclerBinding {

    /**
     * Id 1 is the button and id 2 the list; the constructor casts those slots to Button and
     * RecyclerView, so the table and the casts must change together.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.confirm_button, 1);
        sViewsWithIds.put(R.id.list_view, 2);
    }

    public long mDirtyFlags = -1L;

    public SelectPFragmentBinding(View root, DataBindingComponent bindingComponent) {
        // Size 3 leaves room for indexes 1 and 2 from the table; index 0 is not read here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private SelectPFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (Button) bindings[1], (RecyclerView) bindings[2]);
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
        // No variable exists in this binding, so every id is refused and the value is dropped.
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
