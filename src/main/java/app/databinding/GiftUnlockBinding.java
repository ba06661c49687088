/*
 * Binds a card layout that holds an unlock title, a gift row with its icon and coin text, and
 * cancel and unlock texts, with no variables driving view values. The constructor maps seven
 * slots, passes six to the base class in the order it expects, tags the root with this binding and
 * marks it dirty. dirtyFlags holds the pending state: invalidateAll sets it, executeBindings
 * clears it and hasPendingBindings reads it under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.rendanex.video.live.chat.R;

public final class GiftUnlockBinding extends InfoRowBinding2  {
    public static final SparseIntArray VIEW_IDS;
    static {
        // These ids fill slots 1 to 6; the card root fills slot 0.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.ViewIds.tv_unlock_title, 1);
        VIEW_IDS.put(R.ViewIds.view_gift, 2);
        VIEW_IDS.put(R.ViewIds.iv_gift, 3);
        VIEW_IDS.put(R.ViewIds.tv_coins, 4);
        VIEW_IDS.put(R.ViewIds.cancel, 5);
        VIEW_IDS.put(R.ViewIds.tv_unlock, 6);
    }
    public long dirtyFlags = -1L;
    public GiftUnlockBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, GiftUnlockBinding.mapBindings(bindingComponent, root, 7, null, GiftUnlockBinding.VIEW_IDS));
    }

    private GiftUnlockBinding(View root, DataBindingComponent bindingComponent, Object[] views) {
        // The base class receives the slots out of id order (5, 3, 4, 6, 1, 2), so its parameter
        // order decides which view each field gets.
        super(bindingComponent, root, ((TextView)views[5]), ((ImageView)views[3]), ((TextView)views[4]), ((TextView)views[6]), ((TextView)views[1]), ((LinearLayout)views[2]));
        ((CardView)views[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(this.dirtyFlags != 0) {
                return true;
            }
            else {
                return false;
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // One bit is enough, since there are no variables or observed fields to track
            // separately.
            this.dirtyFlags = 1;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }
}
