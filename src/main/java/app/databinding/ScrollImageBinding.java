/*
 * Binds a ConstraintLayout root, an iv_mask ImageView, a NoFocusScrollView, an sv_image ImageView
 * and a RoundedImageView for the ScrollProfileBinding superclass. mapBindings fills five slots:
 * the root in 0 and iv_mask, sv, sv_image and iv_avatar in 1 to 4. There are no variables, so
 * dirtyFlags only records a rebind requested by invalidateAll until executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.rendanex.video.live.chat.R;
import com.rendanex.video.live.chat.ui.widgets.NoFocusScrollView;
import com.rendanex.video.live.chat.ui.widgets.drawable.RoundedImageView;

public final class ScrollImageBinding extends ScrollProfileBinding  {
  public static final SparseIntArray idToIndex;

  static {
    idToIndex = new SparseIntArray();
    idToIndex.put(R.id.iv_mask, 1);
    idToIndex.put(R.id.sv, 2);
    idToIndex.put(R.id.sv_image, 3);
    idToIndex.put(R.id.iv_avatar, 4);
  }

  public long dirtyFlags = -1L;

  public ScrollImageBinding(View root, DataBindingComponent bindingComponent) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, idToIndex));
  }
  private ScrollImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 4 is passed first and slot 0 last to match the superclass parameter order. The root
    // ConstraintLayout from slot 0 becomes contentLayout.
    super(bindingComponent, root, (RoundedImageView) bindings[4], (ImageView) bindings[1],
        (NoFocusScrollView) bindings[2], (ImageView) bindings[3], (ConstraintLayout) bindings[0]);
    // contentLayout is the slot-0 root that mapBindings found by its tag, so this clears that tag
    // once mapping is done.
    this.contentLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }
  @Override
  public final void executeBindings() {
    synchronized(this) {
        // There is nothing to apply to views; resetting the flag is all that is needed for
        // hasPendingBindings to turn false.
        dirtyFlags = 0x0L;
    }
  }
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    // Called after leaving the lock; the rebind it schedules takes the same lock when
    // executeBindings runs.
    requestRebind();
  }
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
