/*
 * Binds custom_toolbar_message_view to the TabLayout field of TabsBinding2 and carries no
 * variables or observed fields. The public constructor has mapBindings fill a 2-slot array from
 * the root view. The private one hands the tab_layout view to the superclass, tags the root with
 * this binding and marks everything dirty so a rebind gets scheduled.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import app.databinding.TabsBinding2;
import com.google.android.material.tabs.TabLayout;
import com.rendanex.video.live.chat.R;

/**
 * The binding of layout custom_toolbar_message_view: maps the views of TabsBinding2 by their ids.
 */
public final class CustomToolbarMessageBinding extends TabsBinding2 {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tab_layout, 1);
    }

    /**
     * The -1 initializer runs only after the superclass constructor returns. invalidateAll in the
     * constructor then sets the flag to 1, and only executeBindings brings it back to 0.
     */
    public long mDirtyFlags = -1L;

    public CustomToolbarMessageBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private CustomToolbarMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TabLayout) bindings[1]);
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
        // Returns false for every id, telling the caller that this layout declares no variable to
        // set.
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
