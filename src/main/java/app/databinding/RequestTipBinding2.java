/*
 * Binds a layout of a linear root, three text views and a button, all found by id, and passes the
 * four children to the superclass; no data reaches them. The constructor clears the root's tag,
 * stores itself as the root's data-binding tag, then calls invalidateAll, which sets the dirty
 * mask to 0x1 and requests a rebind. executeBindings resets the mask to zero, after which
 * hasPendingBindings returns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rendanex.video.live.chat.R;

public final class RequestTipBinding2 extends ItemRowBinding  {

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.ViewIds.tv_tip, 1);
        viewIds.put(R.ViewIds.tv_desc1, 2);
        viewIds.put(R.ViewIds.tv_desc2, 3);
        viewIds.put(R.ViewIds.btn_request, 4);
    }

    public long dirtyFlags = -1L;
    public RequestTipBinding2(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIds));
    }

    private RequestTipBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The button at index 4 is passed first, then the descriptions at 2 and 3, then the tip at
        // 1.
        super(bindingComponent, root
                , (Button) bindings[4], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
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

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Claims every variable id without storing it.
        return true;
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
