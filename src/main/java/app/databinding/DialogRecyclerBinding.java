/*
 * Binds a dialog layout holding a title, close icon, recycler list and action text. The
 * constructor maps tagged views into a five-slot array, passes four of them to the base binding,
 * keeps the root FrameLayout itself and registers on the root view. With no variables, rebinding
 * only clears a dirty flag, so all state is the dirtyFlags long guarded by the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.rendanex.video.live.chat.R;

public final class DialogRecyclerBinding extends ItemRowBinding {

    /**
     * Slot numbers 1 to 4 index the array mapBindings returns. Slot 0 holds the root, hence the
     * size 5.
     */
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.dialog_title, 1);
        viewIds.put(R.id.recycler_view, 2);
        viewIds.put(R.id.tv_action, 3);
        viewIds.put(R.id.iv_close, 4);
    }

    public final FrameLayout rootLayout;
    public long dirtyFlags = -1L;

    public DialogRecyclerBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 5, null, viewIds));
    }

    // Receives the views mapped once from the layout's tags.
    private DialogRecyclerBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root,
                (TextView) bindings[1],
                (ImageView) bindings[4],
                (RecyclerView) bindings[2],
                (TextView) bindings[3]);
        // The FrameLayout at slot 0 is kept here because the base constructor takes only the four
        // inner views.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the tag used during mapping so it does not stay on the view.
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
        // True until executeBindings clears the flags, for example right after construction, when
        // invalidateAll has set 0x1.
        synchronized (this) {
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
        // Nothing is observed, so no change ever marks the binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
