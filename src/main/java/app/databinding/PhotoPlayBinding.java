/*
 * Wires up a frame holding two images. mapBindings finds the root FrameLayout in slot 0 and the
 * two images by id. The images go to OptionalViewBinding, and the root is kept here as
 * mboundView0. No variables are bound, so invalidateAll only queues a pass of executeBindings that
 * clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import com.rendanex.video.live.chat.R;


public final class PhotoPlayBinding extends OptionalViewBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_photo, 1);
    sViewsWithIds.put(R.id.iv_play, 2);
  }
  /**
   * The root frame is held here because the base constructor call takes only the two images.
   */
  public final FrameLayout mboundView0;

  public PhotoPlayBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  // Views are mapped once and handed to the base binding.
  private PhotoPlayBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (ImageView) bindings[1], (ImageView) bindings[2]);
    this.mboundView0 = (FrameLayout) bindings[0];
    // Clearing the tag removes the layout's binding tag once the view has been mapped.
    this.mboundView0.setTag(null);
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
