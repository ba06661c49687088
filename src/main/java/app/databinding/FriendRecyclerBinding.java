/*
 * Binds a layout whose root view is itself a CustomForFriendOneRecyclerView. That root is passed
 * to RecyclerBinding5, and the binding is registered on it. No variables are bound: invalidateAll
 * sets mDirtyFlags to 1 and schedules a rebind, and executeBindings only resets it.
 * hasPendingBindings reports whether the flag is nonzero.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rendanex.video.live.chat.ui.widgets.onerecycler.CustomForFriendOneRecyclerView;

public final class FriendRecyclerBinding extends RecyclerBinding5 {
  public long mDirtyFlags = -1;

  public FriendRecyclerBinding(@NonNull View root, @NonNull DataBindingComponent bindingComponent) {
    // One slot and no id table: slot 0 is the root, so the constructor's cast requires the root to
    // be that recycler view type.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
  }

  // Receives the views found by mapBindings (0 is the root)
  private FriendRecyclerBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root
    , (CustomForFriendOneRecyclerView) bindings[0]
    );
    ((CustomForFriendOneRecyclerView) bindings[0]).setTag(null);
    // The keyed dataBinding tag is separate from the plain tag just cleared on the same view, so
    // both calls take effect.
    root.setTag(androidx.databinding.library.baseAdapters.R.id.dataBinding, this);
    // Overwrites the -1 from the field initializer with 1 and queues the first rebind.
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
      // Returns true for any id without storing a value.
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // Nothing is written to the recycler view; only the pending mark is dropped.
        mDirtyFlags = 0;
    }
  }
}
