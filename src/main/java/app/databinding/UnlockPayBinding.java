/*
 * Wires up a LinearLayout row holding two texts and a progress bar. mapBindings fills four slots,
 * all four views go to ProgressTextBinding, and the root's tag is cleared through the base
 * container field. The binding then registers on the root, and invalidateAll queues one pass of
 * executeBindings, which only resets the dirty flag since nothing is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.rendanex.video.live.chat.R;


public final class UnlockPayBinding extends ProgressTextBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_pay, 1);
    sViewsWithIds.put(R.id.tv_unlock, 2);
    sViewsWithIds.put(R.id.loading, 3);
  }

  public UnlockPayBinding(View root, DataBindingComponent bindingComponent) {
    // Four slots: slot 0 for the root LinearLayout and the ids numbered 1 to 3.
    this(root, bindingComponent, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  // Views are mapped once and handed to the base binding.
  private UnlockPayBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // Base constructor order: loading bar (slot 3), pay text (slot 1), unlock text (slot 2), root
    // (slot 0).
    super(bindingComponent, root, (ProgressBar) bindings[3], (TextView) bindings[1], (TextView) bindings[2],
        (LinearLayout) bindings[0]);
    this.container.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
  public final boolean setVariable(int variableId, Object variable) {
      return true;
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

  public long mDirtyFlags = 0xffffffffffffffffL;
}
