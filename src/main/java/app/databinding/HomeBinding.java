/*
 * Binds a home screen layout whose eight inner views are mapped by id but not passed anywhere. The
 * base constructor takes only the component and root, and this class keeps just the root
 * FrameLayout. With no variables, the lifecycle is invalidateAll setting a flag and requesting a
 * rebind, then executeBindings clearing it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import com.rendanex.video.live.chat.R;

public final class HomeBinding extends ContentBaseBinding {

    /**
     * Ids map to slots 1 to 8. Slot 0 is the root, so mapBindings is asked for 9 slots.
     */
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.head_view, 1);
        viewIds.put(R.id.header, 2);
        viewIds.put(R.id.refresh, 3);
        viewIds.put(R.id.view_root, 4);
        viewIds.put(R.id.game_view, 5);
        viewIds.put(R.id.empty_head_view, 6);
        viewIds.put(R.id.progress_bar, 7);
        viewIds.put(R.id.view_empty, 8);
    }

    public final FrameLayout rootLayout;
    public long dirtyFlags = -1L;

    public HomeBinding(View root, DataBindingComponent bindingComponent) {
        // mapBindings runs before any field is set, because its result feeds the private
        // constructor.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 9, null, viewIds));
    }

    // Receives the views mapped once from the layout's tags.
    private HomeBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root);
        // Slot 0 holds the root FrameLayout found during mapping.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Non-zero flags mean a rebind is still owed, for example 0x1 right after
            // construction.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With nothing observed, no field change triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
