/*
 * Binds a coin item: a constraint layout with an icon and three text views, none of them set from
 * data. The constructor maps five slots and hands the three text views to the superclass, with the
 * root view first and the component last. It then invalidates, setting bit 0x1. Each rebind only
 * clears that bit, and no observed fields exist, so onFieldChange never marks anything dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rendanex.video.live.chat.R;


public final class CoinRewardBinding extends ThreeTextBinding4 {
  public static final SparseIntArray viewsWithIds;

  public long dirtyFlags;

  static {
    // Slots: 0 is the root, 1 the coin count, 2 the reward text, 3 the price text and 4 the icon.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.coins_num, 1);
    viewsWithIds.put(R.id.coin_reward, 2);
    viewsWithIds.put(R.id.coin_price, 3);
    viewsWithIds.put(R.id.item_coin, 4);
  }

  public CoinRewardBinding(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewsWithIds));
  }

  private CoinRewardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass order is price (slot 3), reward (slot 2) and count (slot 1), the reverse of
    // the slot order.
    super(root, (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[1], bindingComponent);
    this.dirtyFlags = -1L;
    ImageView coinIcon = (ImageView) bindings[4];
    ((ConstraintLayout) bindings[0])
            .setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);

    invalidateAll();
  }

  @Override
    public void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0L;
        }
    }

  @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

  @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

  @Override
    public boolean onFieldChange(int index, Object object, int localFieldId) {
        return false;
    }

  @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is accepted with no effect, so this binding never carries a variable.
        return true;
    }
}
