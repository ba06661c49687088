/*
 * Binds a layout made of a CardView and one TextView, and takes a FriendItem under variable id 26.
 * setVariable stores the item, sets dirty bit 0x1 and schedules a rebind. invalidateAll sets bit
 * 0x2. executeBindings takes and clears the bits under the instance lock, and when either bit is
 * set it sets the TextView's text to null.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.friends.FriendItem;


import androidx.databinding.adapters.TextViewBindingAdapter;

public final class CardTextBinding extends OptionalViewBinding {
  /**
   * invalidateAll in the constructor overwrites this with 2. hasPendingBindings reads it and
   * executeBindings resets it to 0.
   */
  public long mDirtyFlags = -1L;

  public CardTextBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent,
        ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
  }

  private CardTextBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (TextView) bindings[1]);
    ((TextView) this.primaryView).setTag(null);
    ((CardView) bindings[0]).setTag(null);
    // Lets DataBindingUtil.getBinding(root) return this instance.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Reading and clearing in one locked step means a bit set by a concurrent setVariable is not
    // lost between the read and the reset.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x3L) != 0) {
        TextViewBindingAdapter.setText((TextView) this.primaryView, null);
    }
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
  public final void invalidateAll() {
    synchronized(this) {
        this.mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // 26 is the id of the bound item variable.
    if (26 == variableId) {
      this.boundData = (FriendItem) variable;
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(26);
      requestRebind();
    } else {
      variableSet = false;
    }
    return variableSet;
  }
}
