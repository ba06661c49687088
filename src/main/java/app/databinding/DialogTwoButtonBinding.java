/*
 * Binds a two-button dialog layout. Four text views go to the QuadTextBinding superclass, and the
 * root FrameLayout is kept in rootLayout. Nothing is bound, so invalidateAll sets the flag to 1
 * and executeBindings only resets it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rendanex.video.live.chat.R;

public final class DialogTwoButtonBinding extends QuadTextBinding   {

    public static final SparseIntArray sViewsWithIds;

    /**
     * Slot 0 from mapBindings, the outer frame; assigned once in the constructor.
     */
    public final FrameLayout rootLayout;

    static {
        sViewsWithIds = new SparseIntArray();
              sViewsWithIds.put(R.id.tv_title, 1);
              sViewsWithIds.put(R.id.tv_desc, 2);
              sViewsWithIds.put(R.id.tv_left, 3);
              sViewsWithIds.put(R.id.tv_right, 4);
    }

    public long dirtyFlags = -1;
    public DialogTwoButtonBinding(View root, DataBindingComponent bindingComponent) {
        // Five slots: the root frame at 0 plus the four ids in the table.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private DialogTwoButtonBinding(View root, final DataBindingComponent bindingComponent, final Object[] bindings) {
        // Superclass order is description (2), left (3), right (4), then title (1), not slot
        // order.
        super(bindingComponent, root, (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
        );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Accepts every variable id by returning true, though nothing is stored.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
