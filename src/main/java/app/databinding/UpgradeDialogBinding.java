/*
 * Binds an upgrade dialog layout with no variables, so it only maps views and tracks one dirty
 * bit. The constructor maps 8 views and passes the cl_buttons_force row and five TextViews to the
 * base class. It keeps the FrameLayout from slot 0 as container and tags the root with this
 * binding. executeBindings clears the bit that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.rendanex.video.live.chat.R;

public final class UpgradeDialogBinding
        extends ToolbarLayoutBinding {


    /**
     * Slots 1 to 7 come from these ids; slot 0 is absent from the map.
     */
    public static final SparseIntArray viewIndexes;
    /**
     * Starts all ones. The constructor's invalidateAll() sets it to 1.
     */
    public long dirtyFlags = -1L;


    /**
     * The FrameLayout from slot 0, which only has its tag cleared.
     */
    public final FrameLayout container;


    public UpgradeDialogBinding(View root, DataBindingComponent bindingCompr) {
        this(root, bindingCompr, mapBindings(bindingCompr, root, 8, null, viewIndexes));
    }

    // The layout's views are mapped once and shared by the base constructor and this one.
    private UpgradeDialogBinding(View root, DataBindingComponent bindingCompr, Object[] bindings) {
        // The base receives slots 6, 2, 4, 1, 5 and 7 in that order: cl_buttons_force,
        // tv_description, tv_later, tv_title, tv_upgrade and tv_upgrade_force.
        super(bindingCompr, root, (ConstraintLayout) bindings[6]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[1]
                , (TextView) bindings[5]
                , (TextView) bindings[7]);

        ConstraintLayout view0 = (ConstraintLayout) bindings[3];
        this.container = (FrameLayout) bindings[0];
        this.container.setTag((Object) null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // A pass has no views to update, only the flags to reset.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return (this.dirtyFlags != 0L);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object localFieldObject, int localFieldPosition) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int index, Object obj) {
        switch (index) {
            default:
                // Every index returns true and no value is stored.
                return true;
        }
    }

    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.ViewIds.tv_title, 1);
        viewIndexes.put(R.ViewIds.tv_description, 2);
        viewIndexes.put(R.ViewIds.cl_buttons, 3);
        viewIndexes.put(R.ViewIds.tv_later, 4);
        viewIndexes.put(R.ViewIds.tv_upgrade, 5);
        viewIndexes.put(R.ViewIds.cl_buttons_force, 6);
        viewIndexes.put(R.ViewIds.tv_upgrade_force, 7);
    }
}
