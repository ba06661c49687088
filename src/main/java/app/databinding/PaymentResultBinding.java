/*
 * Concrete binding for a payment result screen whose view groups cover the done, loading and
 * pending states, plus a support area. The public constructor gathers 18 view slots through
 * mapBindings and viewIndexMap. The private constructor forwards 17 of them to the base class,
 * keeps the root frame, and registers the binding on the root. dirtyFlags is its only rebind
 * state, set by invalidateAll, cleared by executeBindings and read by hasPendingBindings under the
 * object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.rendanex.video.live.chat.R;
import com.rendanex.video.live.chat.module.billing.ui.support.ShowSupportView;

public final class PaymentResultBinding extends PaymentBaseBinding {

    /**
     * Slots 1 to 17 in id order; slot 0 is left for the root frame.
     */
    public static final SparseIntArray viewIndexMap;
    /**
     * Starts at -1 and becomes 1 in the constructor, so the binding reports pending until the
     * first executeBindings.
     */
    public long dirtyFlags = -1;

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.ViewIds.iv_close, 1);
        viewIndexMap.put(R.ViewIds.iv_pay_status, 2);
        viewIndexMap.put(R.ViewIds.tv_money, 3);
        viewIndexMap.put(R.ViewIds.tv_pay_status, 4);
        viewIndexMap.put(R.ViewIds.tv_time, 5);
        viewIndexMap.put(R.ViewIds.tv_user_id, 6);
        viewIndexMap.put(R.ViewIds.tv_order_id, 7);
        viewIndexMap.put(R.ViewIds.layout_ok, 8);
        viewIndexMap.put(R.ViewIds.btn_ok, 9);
        viewIndexMap.put(R.ViewIds.layout_loading, 10);
        viewIndexMap.put(R.ViewIds.iv_loading, 11);
        viewIndexMap.put(R.ViewIds.tv_please_wait, 12);
        viewIndexMap.put(R.ViewIds.layout_pending, 13);
        viewIndexMap.put(R.ViewIds.tv_fail_again_tip, 14);
        viewIndexMap.put(R.ViewIds.btn_refresh, 15);
        viewIndexMap.put(R.ViewIds.tv_custom_service, 16);
        viewIndexMap.put(R.ViewIds.layout_support, 17);
    }

    public final FrameLayout rootFrame;

    public PaymentResultBinding(View root, DataBindingComponent bindingComponent) {
        // 18 slots: the root at 0 and the 17 mapped ids at 1 through 17.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 18, null, PaymentResultBinding.viewIndexMap));
    }

    private PaymentResultBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Forwards, in this order: slots 9 and 15 as Buttons; 1, 11 and 2 as ImageViews; 10, 8 and
        // 13 as LinearLayouts; 17 as ShowSupportView; then 16, 14, 3, 7, 4, 12, 5 and 6 as
        // TextViews. Every slot from 1 to 17 is used, so changing a slot in viewIndexMap requires
        // changing this list too.
        super(bindingComponent, root, (Button) bindings[9], (Button) bindings[15], (ImageView) bindings[1],
                (ImageView) bindings[11], (ImageView) bindings[2], (LinearLayout) bindings[10],
                (LinearLayout) bindings[8], (LinearLayout) bindings[13], (ShowSupportView) bindings[17],
                (TextView) bindings[16], (TextView) bindings[14], (TextView) bindings[3], (TextView) bindings[7],
                (TextView) bindings[4], (TextView) bindings[12], (TextView) bindings[5], (TextView) bindings[6]);


        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        // Lets the library recover this binding from the root view.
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
        // Accepts every variable id and keeps nothing, so no rebind follows.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
