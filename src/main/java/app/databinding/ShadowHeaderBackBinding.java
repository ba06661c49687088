/*
 * Concrete binding for a header with a shadow view, a back icon, a delete icon and a guide text,
 * and no variables. Unlike the other concrete bindings here, it passes the root slot to the parent
 * as well, and then clears the tag through the inherited rootLayout field. Rebinding only clears
 * the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.rendanex.video.live.chat.R;

public final class ShadowHeaderBackBinding extends ItemIconTitleBinding  {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.ViewIds.shadow, 1);
    sViewsWithIds.put(R.ViewIds.header, 2);
    sViewsWithIds.put(R.ViewIds.back, 3);
    sViewsWithIds.put(R.ViewIds.guide, 4);
    sViewsWithIds.put(R.ViewIds.delete, 5);
  }

  public ShadowHeaderBackBinding(View root, DataBindingComponent bindingComponent) {
    // Six slots: the root at 0, then shadow, header, back, guide and delete at 1 to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }
  private ShadowHeaderBackBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Order: back (3), delete (5), guide (4), header frame (2), root layout (0), shadow (1).
    super(bindingComponent, root
      , (android.widget.ImageView) bindings[3]
      , (android.widget.ImageView) bindings[5]
      , (android.widget.TextView) bindings[4]
      , (android.widget.FrameLayout) bindings[2]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (android.view.View) bindings[1]
      );
    // This runs after super returns, so rootLayout must already be assigned during the super call
    // for this line to succeed.
    this.rootLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Marks the binding dirty so that a scheduled rebind runs executeBindings.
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
