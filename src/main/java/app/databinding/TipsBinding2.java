/*
 * Binds a tips layout: a ConstraintLayout root with one tv_tips text view. mapBindings finds the
 * text by id and the constructor passes it to TextOnlyBinding2, then registers the binding on the
 * root. There are no variables, so the only state is the pending-rebind flag. invalidateAll sets
 * it and schedules a rebind, and executeBindings clears it.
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

public final class TipsBinding2 extends TextOnlyBinding2 {
  /**
   * One id plus the root gives the 2 slots passed to mapBindings.
   */
  public static final SparseIntArray viewIds;

  /**
   * Initialized to -1, then immediately overwritten with 1 by the constructor's invalidateAll.
   */
  public long mDirtyFlags = -1;

  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.tv_tips, 1);
  }

  public TipsBinding2(@NonNull View root, @NonNull DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIds));
  }

  // Receives the views found by mapBindings, indexed as in viewIds (0 is the root)
  private TipsBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root
    , (TextView) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Lets the binding be found from the root view through the dataBinding tag key.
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
    // Reads under the same lock that invalidateAll and executeBindings use to write.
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
      // Returns true for any id and stores nothing.
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // Clears the flag without touching tv_tips, so its text is whatever other code sets.
        mDirtyFlags = 0;
    }
  }
}
