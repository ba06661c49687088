/*
 * Binds an item layout whose views are all handed to the ProfileCardBinding2 base. The public
 * constructor maps the inflated tree into an 11-slot array, and the private one casts the slots
 * and passes them through super. With no variables or observed fields the dirty cycle is minimal:
 * invalidateAll sets one bit and schedules a rebind, hasPendingBindings reports that bit, and
 * executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rendanex.video.live.chat.R;


public final class DailyRewardBinding extends ProfileCardBinding2 {

  /**
   * Maps each view id to its slot in the array that mapBindings returns; slot 0 is the root, so
   * ids start at 1, and the top index, 10, gives the array size of 11.
   */
  public static final SparseIntArray VIEW_IDS;
  static {
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.layout_parent, 1);
    VIEW_IDS.put(R.id.iv_right, 2);
    VIEW_IDS.put(R.id.layout_day, 3);
    VIEW_IDS.put(R.id.iv_center, 4);
    VIEW_IDS.put(R.id.tv_plus_award, 5);
    VIEW_IDS.put(R.id.view_mask, 6);
    VIEW_IDS.put(R.id.bg_collect, 7);
    VIEW_IDS.put(R.id.layout_mask, 8);
    VIEW_IDS.put(R.id.iv_checked, 9);
    VIEW_IDS.put(R.id.tv_received, 10);
  }
  public long dirtyFlags = -1L;

  public DailyRewardBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, VIEW_IDS));
  }

  private DailyRewardBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // Slots are passed in the base constructor's parameter order, not in slot order; each cast
    // must match that view's class in the layout, or construction fails with ClassCastException.
    super(bindingComponent, root, (TextView) bindings[7]
      ,(ImageView) bindings[4]
      ,(AppCompatImageView) bindings[2]
      ,(TextView) bindings[3]
      ,(ConstraintLayout) bindings[8]
      ,(ConstraintLayout) bindings[1]
      ,(TextView) bindings[5]
      ,(TextView) bindings[10]
      ,(View) bindings[6]
      );
    // the checked icon is only type-checked
    ImageView checkedIcon = (ImageView) bindings[9];
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Lets the binding be found again from its root view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Reports every id as accepted without storing anything, since this class has no variable field
   * to hold it.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        this.dirtyFlags = 0;
    }
  }

}
