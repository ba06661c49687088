/*
 * Concrete binding for a screen with a status bar spacer, a toolbar holding a back icon and title,
 * and a CustomOneRecyclerView below it. The public constructor gathers 6 slots through
 * mapBindings, and the private one forwards four of them to the base class before registering on
 * the root. dirtyFlags marks a pending rebind: invalidateAll sets it, executeBindings clears it
 * and hasPendingBindings reads it, under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.rendanex.video.live.chat.R;
import com.rendanex.video.live.chat.ui.widgets.onerecycler.CustomOneRecyclerView;

public final class ToolbarRecyclerBinding extends OneRecyclerBinding {

    public static final SparseIntArray viewIndexMap;
    /**
     * Starts at -1, so a rebind is pending from creation until executeBindings.
     */
    public long dirtyFlags = -1;

    static {
        viewIndexMap = new SparseIntArray();
        // Slots 1 to 5; slot 0 is the root LinearLayout.
        viewIndexMap.put(R.ViewIds.status_bar, 1);
        viewIndexMap.put(R.ViewIds.toolbar, 2);
        viewIndexMap.put(R.ViewIds.iv_back, 3);
        viewIndexMap.put(R.ViewIds.tv_title, 4);
        viewIndexMap.put(R.ViewIds.orv, 5);
    }

    public ToolbarRecyclerBinding(View root, DataBindingComponent bindingComponent) {
        // 6 slots: the root plus the five mapped ids.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 6, null, ToolbarRecyclerBinding.viewIndexMap));
    }

    private ToolbarRecyclerBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The base class receives slots 3, 5, 1 and 4 in that order: back icon, recycler, status
        // bar and title. The toolbar at slot 2 is not passed.
        super(bindingComponent, root, ((ImageView) bindings[3]), ((CustomOneRecyclerView) bindings[5]), ((View) bindings[1]), (TextView) bindings[4]);
        ImageView backIcon = (ImageView) bindings[3];
        CustomOneRecyclerView recyclerView = (CustomOneRecyclerView) bindings[5];
        View statusBar = (View) bindings[1];
        // The toolbar must be a ConstraintLayout in the layout, or this cast throws even though
        // the value is never used.
        ConstraintLayout toolbar = (ConstraintLayout) bindings[2];


        ((LinearLayout) bindings[0]).setTag(null);
        // Registers the binding so the library can find it from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    /**
     * Reports whether a rebind is still pending.
     *
     * @return {@code true} if any dirty flag is set.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        this.requestRebind();
    }

    // No observable fields are bound, so field changes are ignored.
    @Override
    public final boolean onFieldChange(final int localFieldId,
                           final Object object, final int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(final int localFieldId, final Object variable) {
        // Accepts every variable id without storing it.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
