/*
 * Binds a simple dialog layout: three text views (title, description and OK) go to the base class,
 * and the root FrameLayout is kept as container. No variables exist, so the constructor's
 * invalidateAll only triggers a pass in which executeBindings clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class DialogBinding3 extends TitleTextsBinding  {

    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(com.rendanex.video.live.chat.R.id.tv_title, 1);
        VIEW_IDS.put(com.rendanex.video.live.chat.R.id.tv_desc, 2);
        VIEW_IDS.put(com.rendanex.video.live.chat.R.id.view_ok, 3);
    }

    public final FrameLayout container;

    public long dirtyFlags = -1L;

    public DialogBinding3(View root, DataBindingComponent bindingComponent) {
        // Four slots: the root at 0 plus the three ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
    }

    private DialogBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the base constructor: the description view in slot 2 comes first, then the
        // title and the OK view.
        super(bindingComponent, root
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
        );
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // The value is ignored and true is returned for any id.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; hasPendingBindings stays false until the next
            // invalidateAll.
            this.dirtyFlags = 0L;
        }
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

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
