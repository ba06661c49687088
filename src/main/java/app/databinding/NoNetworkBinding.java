/*
 * Binds a no-network screen with an image, a description and a retry view inside a
 * ConstraintLayout root. mapBindings fills 4 slots by the ids in viewIds, and the private
 * constructor passes the description, retry view and root to ConstraintTextBaseBinding. It then
 * registers the binding. The only state is mDirtyFlags, which is set by invalidateAll, cleared by
 * executeBindings and read by hasPendingBindings under one lock.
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

public final class NoNetworkBinding extends ConstraintTextBaseBinding {
  /**
   * image_view, description and no_network_retry_view take slots 1 to 3, plus the root slot,
   * giving 4.
   */
  public static final SparseIntArray viewIds;

  public long mDirtyFlags = -1;

  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.image_view, 1);
    viewIds.put(R.id.description, 2);
    viewIds.put(R.id.no_network_retry_view, 3);
  }

  public NoNetworkBinding(@NonNull View root, @NonNull DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIds));
  }

  // Receives the views found by mapBindings, indexed as in viewIds (0 is the root)
  private NoNetworkBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // description (slot 2) and no_network_retry_view (slot 3) are passed as TextViews and slot 0
    // as the ConstraintLayout; image_view (slot 1) is located but not passed.
    super(bindingComponent, root
    , (TextView) bindings[2]
    , (TextView) bindings[3], (ConstraintLayout) bindings[0], 0);
    this.rootLayout.setTag(null);
    // Stores the binding on the root under the dataBinding key.
    root.setTag(androidx.databinding.library.baseAdapters.R.id.dataBinding, this);
    // Replaces the -1 initializer with 1 and asks for the first rebind.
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
      // Reports every id as set; there are no variable fields.
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // Only the pending flag is reset.
        mDirtyFlags = 0;
    }
  }
}
