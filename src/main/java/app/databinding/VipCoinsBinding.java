/*
 * Binds a layout with buy and subscribe rows for the InfoRowBinding base and keeps the root
 * FrameLayout itself in frame. mapBindings fills ten slots, and the constructor passes six to the
 * superclass, stores slot 0 and tags the root with this binding. No variable drives any view, so
 * executeBindings resets mDirtyFlags, and setVariable accepts any id.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rendanex.video.live.chat.R;

public final class VipCoinsBinding extends InfoRowBinding {

    public static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();

    static {
        viewIds.put(R.id.iv_bg, 1);
        viewIds.put(R.id.lock, 2);
        viewIds.put(net.aihelp.R.id.text, 3);
        viewIds.put(R.id.ll_buy, 4);
        viewIds.put(R.id.iv_coins, 5);
        viewIds.put(R.id.tv_coins, 6);
        viewIds.put(R.id.ll_subscribe_vip, 7);
        viewIds.put(R.id.iv_vip, 8);
        viewIds.put(R.id.tv_vip, 9);
    }

    public long mDirtyFlags = -1L;
    /**
     * Root FrameLayout from slot 0, assigned once in the private constructor.
     */
    public final android.widget.FrameLayout frame;

    public VipCoinsBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 10, null, viewIds));
    }

    private VipCoinsBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slots 2, 5 and 8 (lock, iv_coins, iv_vip) are mapped but passed nowhere; the rest go in
        // the superclass's parameter order.
        super(bindingComponent, view, (ImageView) bindings[1], (RelativeLayout) bindings[4], (LinearLayout) bindings[7],
                (TextView) bindings[3], (TextView) bindings[6], (TextView) bindings[9]);

        this.frame = (android.widget.FrameLayout)bindings[0];
        this.frame.setTag(null);
        // Stores this binding on the root under the data binding id, so it can be looked up from
        // the view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 1 is the only flag used here; any nonzero value keeps hasPendingBindings true
            // until the pass clears it.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }
}
