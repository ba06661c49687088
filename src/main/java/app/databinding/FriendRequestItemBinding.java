/*
 * Binds a list-item layout with an icon and two texts to the TitleIconBinding base. The public
 * constructor maps four slots by VIEW_IDS, and the private one passes slots 1 to 3 to the base and
 * clears the root's tag. Dirty state is one bit, set by invalidateAll and cleared by
 * executeBindings, which applies nothing because there are no variables.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rendanex.video.live.chat.R;


public final class FriendRequestItemBinding extends TitleIconBinding {

  public static final SparseIntArray VIEW_IDS;
  static {
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.friend_icon, 1);
    VIEW_IDS.put(R.id.friend_content, 2);
    VIEW_IDS.put(R.id.tv_accept, 3);
  }
  public long dirtyFlags = -1L;

  public FriendRequestItemBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
  }

  private FriendRequestItemBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // Unlike most bindings here, this base takes the root first and the binding component last.
    super(root, (ImageView) bindings[1]
      ,(TextView) bindings[2]
      ,(TextView) bindings[3]
      , bindingComponent);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Registers this binding on the root under the data-binding tag key, so a lookup of the
    // binding from the view returns this instance.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  /**
   * No local fields are observed, so every change notice returns false and never marks the binding
   * dirty.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        this.dirtyFlags = 0;
    }
  }

}
