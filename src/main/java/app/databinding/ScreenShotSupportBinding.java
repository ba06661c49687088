/*
 * Maps a root ConstraintLayout, a rounded image and a text into three slots and passes them to
 * ImageDescriptionBindingBase. The constructor clears the root's tag through the base container
 * field and registers the binding on the root. It then marks the binding dirty, so one pass of
 * executeBindings runs and only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.rendanex.video.live.chat.R;
import com.rendanex.video.live.chat.ui.widgets.drawable.RoundedImageView;


public final class ScreenShotSupportBinding extends ImageDescriptionBindingBase {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_screen_shot, 1);
    sViewsWithIds.put(R.id.tv_support, 2);
  }

  public ScreenShotSupportBinding(View root, DataBindingComponent bindingComponent) {
    // Three slots: slot 0 for the root and the ids numbered 1 and 2.
    this(root, bindingComponent, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  // Views are mapped once and handed to the base binding.
  private ScreenShotSupportBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // Slot 0 is passed to the base along with the others, which is why the root can be reached
    // through container below.
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (RoundedImageView) bindings[1],
        (TextView) bindings[2]);
    ((ConstraintLayout) this.container).setTag(null);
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
