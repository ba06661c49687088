/*
 * Binds a checkable item layout made of a FrameLayout root, two images and a text. mapBindings
 * fills a 4-slot array, selected slots go to IconTextBinding2, and the root is kept here as
 * rootLayout. Nothing is bound to data: invalidateAll marks a rebind and schedules it,
 * executeBindings only clears the mark, and hasPendingBindings reports whether it is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rendanex.video.live.chat.R;

public final class CheckableItemBinding extends IconTextBinding2 {
  /**
   * Three ids plus the root slot give the count 4 passed to mapBindings.
   */
  public static final SparseIntArray viewIds;

  @NonNull
  public final FrameLayout rootLayout;

  public long mDirtyFlags = -1;

  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.iv, 1);
    viewIds.put(R.id.tv, 2);
    viewIds.put(R.id.iv_check, 3);
  }

  public CheckableItemBinding(@NonNull View root, @NonNull DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIds));
  }

  // Receives the views found by mapBindings, indexed as in viewIds (0 is the root)
  private CheckableItemBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // Passes iv (slot 1), then iv_check (slot 3), then tv (slot 2), in the order IconTextBinding2
    // expects.
    super(bindingComponent, root
    , (ImageView) bindings[1], (ImageView) bindings[3]
    , (TextView) bindings[2]);
    // Slot 0 is the root, so the layout's root must be a FrameLayout or this cast throws
    // ClassCastException during construction.
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Registers the binding on the root under the dataBinding key; this keyed tag is separate from
    // the plain tag cleared just above.
    root.setTag(androidx.databinding.library.baseAdapters.R.id.dataBinding, this);
    // Runs after the field initializer, turning -1 into 1 and scheduling the first
    // executeBindings.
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
    // Reports success for every id even though there are no variables to store.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observed fields, so no field change ever triggers a rebind.
    return false;
  }

  @Override
  public final void executeBindings() {
    // Clearing under the same lock as invalidateAll keeps hasPendingBindings consistent across
    // threads.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
