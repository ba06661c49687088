/*
 * Binds an anchor card layout whose views are found once and handed to BaseItemBinding; no
 * variables or observable fields are bound. The public constructor has mapBindings gather the
 * views into a 12-slot array. The private constructor passes selected slots upward and registers
 * this binding on the root. After that, the dirty flag only tracks whether a rebind is pending:
 * invalidateAll sets it and schedules a rebind, executeBindings clears it, and hasPendingBindings
 * reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rendanex.video.live.chat.R;

public final class AnchorCardBinding3 extends BaseItemBinding {
  /**
   * Maps each view id to its slot in the bindings array; eleven ids plus the root slot give the
   * size 12 passed to mapBindings.
   */
  public static final SparseIntArray viewIds;

  /**
   * The -1 initializer runs right after the super constructor returns, and the constructor's
   * invalidateAll then replaces it with 1.
   */
  public long mDirtyFlags = -1;

  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.anchor_img, 1);
    viewIds.put(R.id.place_holder, 2);
    viewIds.put(R.id.anchor_status, 3);
    viewIds.put(R.id.anchor_status_flag, 4);
    viewIds.put(R.id.anchor_status_des, 5);
    viewIds.put(R.id.anchor_info, 6);
    viewIds.put(R.id.anchor_name, 7);
    viewIds.put(R.id.middle_parent, 8);
    viewIds.put(R.id.anchor_age, 9);
    viewIds.put(R.id.anchor_country, 10);
    viewIds.put(R.id.anchor_des, 11);
  }

  public AnchorCardBinding3(@NonNull View root, @NonNull DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, viewIds));
  }

  // Receives the views found by mapBindings, indexed as in viewIds (0 is the root)
  private AnchorCardBinding3(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // Arguments follow BaseItemBinding's parameter order, so contentText gets anchor_age (slot 9),
    // nameText anchor_country (10), statusText anchor_des (11), timeText anchor_name (7),
    // titleText anchor_status_des (5) and divider anchor_status_flag (4).
    super(bindingComponent, root
    , (TextView) bindings[9], (TextView) bindings[10]
    , (TextView) bindings[11]
    , (TextView) bindings[7]
    , (TextView) bindings[5], (View) bindings[4], 0);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Stores this binding under the library's dataBinding tag key, so it can be looked up from the
    // root view later.
    root.setTag(androidx.databinding.library.baseAdapters.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
    }
    requestRebind();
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
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Returns true for any id and stores nothing, as this class has no variable fields.
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
