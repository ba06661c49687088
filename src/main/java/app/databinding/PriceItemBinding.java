/*
 * Binds a price row whose title and price texts are found by id and passed to the base, price
 * first, with the root ConstraintLayout in slot 0. It has no variables, so invalidateAll schedules
 * a pass whose only effect is clearing mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rendanex.video.live.chat.R;


public final class PriceItemBinding extends TwoTextBinding5 {
  /**
   * tv_title and tv_price occupy slots 1 and 2; the constructor passes slot 2 before slot 1.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_title, 1);
    sViewsWithIds.put(R.id.tv_price, 2);
  }

  public long mDirtyFlags = -1L;

  public PriceItemBinding(View root, DataBindingComponent component) {
    // Three slots: the root plus the two id-mapped texts.
    this(root, component, mapBindings(component, root, 3, null, sViewsWithIds));
  }

  private PriceItemBinding(View root, DataBindingComponent component, Object[] bindings) {
    super(component, root, (TextView) bindings[2]
        , (TextView) bindings[1]
        );

    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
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
        // 0x1 makes hasPendingBindings true until executeBindings resets it.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    switch (localFieldId) {
        default:
        return false;
    }
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Returns true for every id and ignores the value.
    boolean variableSet = true;
      return variableSet;
  }
}
