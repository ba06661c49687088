/*
 * Binds a coin offer item with an hour, minute and second countdown, handing nine of its views to
 * FourTextBinding and keeping the frame-layout root. No variables are bound, so this class never
 * sets the text of these views; the exposed fields are the only way to change them. The dirty-flag
 * cycle only marks bit 0 in invalidateAll and clears it in executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.rendanex.video.live.chat.R;

public final class CountDownCoinItemBinding extends FourTextBinding {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;
    public final FrameLayout mRootLayout;

    static {
        // Ten ids fill slots 1–10. Slot 7 is mapped but not passed on, so the item_coin view has
        // no field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_time, 1);
        sViewsWithIds.put(R.id.tv_count_down_h, 2);
        sViewsWithIds.put(R.id.iv_count_down_m, 3);
        sViewsWithIds.put(R.id.tv_count_down_m, 4);
        sViewsWithIds.put(R.id.iv_count_down_s, 5);
        sViewsWithIds.put(R.id.tv_count_down_s, 6);
        sViewsWithIds.put(R.id.item_coin, 7);
        sViewsWithIds.put(R.id.coins_num, 8);
        sViewsWithIds.put(R.id.coin_price, 9);
        sViewsWithIds.put(R.id.tv_discount, 10);
    }

    public CountDownCoinItemBinding(View view, DataBindingComponent component) {
        // Eleven slots: the root plus the ten listed ids.
        this(view, component, mapBindings(component, view, 11, null, sViewsWithIds));
    }

    private CountDownCoinItemBinding(View view, DataBindingComponent component, Object[] objects) {
        // Arguments follow FourTextBinding's parameter order, not slot order; for example, slot 9
        // is passed first and slot 1, the time row, fifth.
        super(component, view, (TextView) objects[9], (TextView) objects[8], (TextView) objects[3],
                (TextView) objects[5], (LinearLayout) objects[1], (TextView) objects[2], (TextView) objects[4],
                (TextView) objects[6], (TextView) objects[10]);


        this.mDirtyFlags = -1L;
        // The root is reachable only through this field, since the parent constructor takes no
        // root argument.
        this.mRootLayout = (FrameLayout) objects[0];
        this.mRootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object changedObj, int subIndex) {
        return false;
    }

    @Override
    public final boolean setVariable(int index, Object value) {
        // Accepts any id and drops the value.
        return true;
    }
}
