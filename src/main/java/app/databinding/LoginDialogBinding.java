/*
 * Binds a login dialog layout that has no variables. The constructor finds a title, body, cancel
 * and login TextView under a FrameLayout root, passes them to QuadTextBaseBinding and marks itself
 * dirty. executeBindings only clears the dirty flag, so this class never changes the texts.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import net.aihelp.R;

public final class LoginDialogBinding extends QuadTextBaseBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags = -1L;

  public final FrameLayout rootLayout;

  static {
    // The title id comes from a different package's R class than the other three ids.
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(com.rendanex.video.live.chat.R.id.body, 2);
    sViewsWithIds.put(com.rendanex.video.live.chat.R.id.cancel, 3);
    sViewsWithIds.put(com.rendanex.video.live.chat.R.id.login, 4);
  }

  public LoginDialogBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent,
        ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private LoginDialogBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // The super constructor takes the views as body, cancel, login, title, which is slots 2, 3, 4
    // and then 1, not slot order.
    super(bindingComponent, root, (TextView) bindings[2], (TextView) bindings[3],
        (TextView) bindings[4], (TextView) bindings[1]);
    this.rootLayout = (FrameLayout) bindings[0];
    // Clears the root's tag, which marked it for mapBindings.
    this.rootLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        this.mDirtyFlags = 0;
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
        this.mDirtyFlags = 1L;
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
    return variableSet;
  }
}
