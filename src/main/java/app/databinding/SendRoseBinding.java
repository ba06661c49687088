/*
 * Concrete binding for a layout with two parallel content rows, each made of a rounded icon and a
 * text inside a LinearLayout, with no bound variables. The constructor maps seven slots, passes
 * the six child views to the parent, keeps the root frame in rootFrame, clears its tag, registers
 * itself on the root and marks itself dirty. executeBindings only resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import com.rendanex.video.live.chat.R;

public final class SendRoseBinding extends DualAvatarBinding  {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.ViewIds.send_rose_content_1, 1);
    sViewsWithIds.put(R.ViewIds.icon_1, 2);
    sViewsWithIds.put(R.ViewIds.text_1, 3);
    sViewsWithIds.put(R.ViewIds.send_rose_content_2, 4);
    sViewsWithIds.put(R.ViewIds.icon_2, 5);
    sViewsWithIds.put(R.ViewIds.text_2, 6);
  }
  /**
   * The layout root from slot 0; it is assigned after the super call, so it is still null while
   * the parent constructor runs.
   */
  public final FrameLayout rootFrame;

  public SendRoseBinding(View root, DataBindingComponent bindingComponent) {
    // Seven slots: the root at 0, row one at 1 to 3 and row two at 4 to 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }
  private SendRoseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Grouped by kind, not by row: icons (2, 5), then row layouts (1, 4), then texts (3, 6).
    super(bindingComponent, root
      , (com.rendanex.video.live.chat.ui.widgets.drawable.RoundedImageView) bindings[2]
      , (com.rendanex.video.live.chat.ui.widgets.drawable.RoundedImageView) bindings[5]
      , (android.widget.LinearLayout) bindings[1]
      , (android.widget.LinearLayout) bindings[4]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[6]
      );
    this.rootFrame = (android.widget.FrameLayout) bindings[0];
    this.rootFrame.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Narrows the all-ones initial flags to bit 0 and asks the base class to schedule a rebind.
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
