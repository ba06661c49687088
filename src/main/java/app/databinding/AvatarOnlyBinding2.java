/*
 * Binds a layout whose only bound view is a RoundedImageView, handed to the AvatarBinding3
 * superclass as avatarImage. mapBindings is asked for one slot with no id map, so slot 0 holds
 * that tagged view. There are no variables, so dirtyFlags only shows whether the rebind requested
 * by invalidateAll has run yet.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.rendanex.video.live.chat.ui.widgets.drawable.RoundedImageView;

public final class AvatarOnlyBinding2 extends AvatarBinding3  {
  public long dirtyFlags = -1L;

  public AvatarOnlyBinding2(View root, DataBindingComponent bindingComponent) {
    super(bindingComponent, root,
        (RoundedImageView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
    // Clears the tag that mapBindings used to place this view in slot 0.
    this.avatarImage.setTag(null);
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
