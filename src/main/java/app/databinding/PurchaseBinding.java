/*
 * Binds a purchase screen: a purchase button, a notice text, a RecyclerView and a top FrameLayout
 * go to the base class, while the toolbar and the purchase ConstraintLayout are only type-checked.
 * No variables exist, so the binding pass only clears the dirty flags that the constructor's
 * invalidateAll set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rendanex.video.live.chat.ui.widgets.Toolbar;

public final class PurchaseBinding extends FaceFilterBinding  {

    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(com.rendanex.video.live.chat.R.id.toolbar, 1);
        VIEW_IDS.put(com.rendanex.video.live.chat.R.id.top_parent, 2);
        VIEW_IDS.put(com.rendanex.video.live.chat.R.id.recycle_view, 3);
        VIEW_IDS.put(com.rendanex.video.live.chat.R.id.purchase_parent, 4);
        VIEW_IDS.put(com.rendanex.video.live.chat.R.id.btn_purchase, 5);
        VIEW_IDS.put(com.rendanex.video.live.chat.R.id.purchase_notice, 6);
    }

    public long dirtyFlags = -1L;

    public PurchaseBinding(View root, DataBindingComponent bindingComponent) {
        // Seven slots: the root LinearLayout plus the six ids in VIEW_IDS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, VIEW_IDS));
    }

    private PurchaseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor: the button (slot 5) and the notice (slot 6)
        // come before the list (3) and the top parent (2).
        super(bindingComponent, root
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (RecyclerView) bindings[3]
            , (FrameLayout) bindings[2]
        );
        // views without a field, only type-checked
        ConstraintLayout purchaseParent = (ConstraintLayout) bindings[4];
        Toolbar toolbar = (Toolbar) bindings[1];
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under the dataBinding tag key so it can be found from
        // the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Any id is accepted and its value ignored.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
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
            // A nonzero flag makes hasPendingBindings true until executeBindings zeroes it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
