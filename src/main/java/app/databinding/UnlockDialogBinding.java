/*
 * Binds an unlock dialog layout. A description, a cancel label and an unlock label go to the
 * TripleTextBinding superclass, and the root CardView's tag is cleared before the binding
 * registers itself on the root. It has no variables, so executeBindings clears the flag that
 * invalidateAll set to 1 without doing any view work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rendanex.video.live.chat.R;

public final class UnlockDialogBinding extends TripleTextBinding   {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
              sViewsWithIds.put(R.id.tv_unlock_desc, 1);
              sViewsWithIds.put(R.id.cancel, 2);
              sViewsWithIds.put(R.id.tv_unlock, 3);
    }

    public long dirtyFlags = -1;
    public UnlockDialogBinding(View root, DataBindingComponent bindingComponent) {
        // Four slots: the root CardView at 0 and the three ids above.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private UnlockDialogBinding(View root, final DataBindingComponent bindingComponent, final Object[] bindings) {
        // Superclass order: cancel (2), unlock (3), description (1).
        super(bindingComponent, root, (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
        );
        CardView contentLayout = (CardView) bindings[0];

        contentLayout.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        // The write is synchronized so that hasPendingBindings, which reads under the same lock,
        // sees it.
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
     * Returns true for any id, and nothing is stored.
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
