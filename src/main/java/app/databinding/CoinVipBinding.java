/*
 * Binds a coin and VIP purchase screen whose views are found but never filled with data. The
 * public constructor has mapBindings resolve a nine-slot array, with the root FrameLayout in slot
 * 0 and the eight listed view ids in slots 1 to 8. The private constructor then passes those eight
 * views to BaseFragmentBinding and keeps the root itself. One dirty-flag word under the instance
 * lock drives invalidateAll, executeBindings and hasPendingBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rendanex.video.live.chat.R;
import com.rendanex.video.live.chat.module.billing.ui.support.ShowSupportView;

public final class CoinVipBinding extends BaseFragmentBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    /**
     * Root view from slot 0, kept here because the base constructor is not given it.
     */
    public final FrameLayout mboundView0;

    static {
        sViewsWithIds.put(R.ViewIds.title_bar, 1);
        sViewsWithIds.put(R.ViewIds.back, 2);
        sViewsWithIds.put(R.ViewIds.coin_vip, 3);
        sViewsWithIds.put(R.ViewIds.coin_number, 4);
        sViewsWithIds.put(R.ViewIds.reward_coin, 5);
        sViewsWithIds.put(R.ViewIds.coin_price, 6);
        sViewsWithIds.put(R.ViewIds.container, 7);
        sViewsWithIds.put(R.ViewIds.layout_support, 8);
    }

    public CoinVipBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private CoinVipBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Arguments are ordered by the base constructor's parameters rather than by slot: slot 2
        // is passed first and slot 1 last.
        super(bindingComponent, root, (ImageView) bindings[2], (TextView) bindings[4], (TextView) bindings[6],
                (ImageView) bindings[3], (FrameLayout) bindings[7], (ShowSupportView) bindings[8],
                (TextView) bindings[5], (ConstraintLayout) bindings[1]);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Replaces the initial -1 with 0x1, so hasPendingBindings stays true until the scheduled
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id without storing anything.
        return true;
    }
}
