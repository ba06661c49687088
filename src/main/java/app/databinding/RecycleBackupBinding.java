/*
 * Concrete binding for a list layout with a recycler, a spacer, a constraint layout, a description
 * text and an image, and no bound variables. The constructor maps six slots, hands five views to
 * the parent, clears the tag on the root LinearLayout, registers itself on the root and requests a
 * rebind. executeBindings then only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.rendanex.video.live.chat.R;

public final class RecycleBackupBinding extends RecyclerListBinding2  {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.ViewIds.recycle_view, 1);
    sViewsWithIds.put(R.ViewIds.space, 2);
    sViewsWithIds.put(R.ViewIds.cl_backup, 3);
    sViewsWithIds.put(R.ViewIds.tv_desc, 4);
    sViewsWithIds.put(R.ViewIds.iv_backup, 5);
  }

  public RecycleBackupBinding(View root, DataBindingComponent bindingComponent) {
    // Six slots: the root at 0, then the recycler, space, constraint layout, description text and
    // image at 1 to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }
  private RecycleBackupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Order follows the parent's parameters: layout (3), image (5), recycler (1), space (2), text
    // (4).
    super(bindingComponent, root
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
      , (android.widget.ImageView) bindings[5]
      , (androidx.recyclerview.widget.RecyclerView) bindings[1]
      , (android.view.View) bindings[2]
      , (android.widget.TextView) bindings[4]
      );
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Leaves bit 0 set, so hasPendingBindings reports true until the first executeBindings runs.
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
    boolean variableSet = true;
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
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
