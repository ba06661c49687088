/*
 * Binds a layout made of a FrameLayout root and two ImageViews for the ImagePairBinding
 * superclass. The public constructor has ViewDataBinding.mapBindings fill a three-slot array, and
 * the private constructor casts the slots into fields. The binding has no variables, so dirtyFlags
 * is its only state: invalidateAll sets it and requests a rebind, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.rendanex.video.live.chat.R;

public final class AlbumLockBinding extends ImagePairBinding  {
  /**
   * Slot 0 is absent because the root reaches slot 0 through its layout tag; iv_album lands in
   * slot 1 and iv_lock in slot 2.
   */
  public static final SparseIntArray idToIndex;

  static {
    idToIndex = new SparseIntArray();
    idToIndex.put(R.id.iv_album, 1);
    idToIndex.put(R.id.iv_lock, 2);
  }

  /**
   * Starts at -1, but the constructor's invalidateAll call sets it to 1.
   */
  public long dirtyFlags = -1L;

  public final FrameLayout container;

  public AlbumLockBinding(View root, DataBindingComponent bindingComponent) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, idToIndex));
  }
  private AlbumLockBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (ImageView) bindings[1], (ImageView) bindings[2]);
    this.container = (FrameLayout) bindings[0];
    this.container.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }
  @Override
  public final void executeBindings() {
    synchronized(this) {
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
