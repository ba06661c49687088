/*
 * Binds a LinearLayout root holding a Toolbar and a fragment_container FrameLayout, passing both
 * to the LiveDataObserver superclass. mapBindings fills three slots: the root in 0, toolbar in 1
 * and fragment_container in 2. The private constructor passes slot 2 before slot 1. With no
 * variables, dirtyFlags only records whether the rebind from invalidateAll is still pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.rendanex.video.live.chat.R;
import com.rendanex.video.live.chat.ui.widgets.Toolbar;

public final class ToolbarPageBinding extends LiveDataObserver  {
  public static final SparseIntArray idToIndex;

  static {
    idToIndex = new SparseIntArray();
    idToIndex.put(R.id.toolbar, 1);
    idToIndex.put(R.id.fragment_container, 2);
  }

  public long dirtyFlags = -1L;

  public ToolbarPageBinding(View root, DataBindingComponent bindingComponent) {
      // Three slots cover the root plus the two mapped ids; a smaller count would leave no room
      // for fragment_container's index 2.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, idToIndex));
  }
  private ToolbarPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (FrameLayout) bindings[2], (Toolbar) bindings[1]);
    ((LinearLayout) bindings[0]).setTag(null);
    // The root's plain tag was just cleared; this sets a separate keyed tag that
    // DataBindingUtil.getBinding reads to return this object.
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
    // Always false: with no observed fields there is no change to react to.
    return false;
  }
  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
