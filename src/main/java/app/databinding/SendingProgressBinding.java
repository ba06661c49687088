/*
 * Binds a layout of a FrameLayout root and one ContentLoadingProgressBar. The public constructor
 * maps two slots; the private one passes the progress bar to the ViewHolderBinding base and keeps
 * the root itself. Pending work is one dirty bit, set by invalidateAll and cleared by
 * executeBindings, which changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rendanex.video.live.chat.R;


public final class SendingProgressBinding extends ViewHolderBinding {

  public static final SparseIntArray VIEW_IDS;
  static {
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.sending, 1);
  }
  public long dirtyFlags = -1L;
  // views
  public final FrameLayout rootLayout;

  public SendingProgressBinding(View root, DataBindingComponent bindingComponent) {
    // VIEW_IDS places the progress bar in slot 1 and the root fills slot 0, so two slots suffice.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, VIEW_IDS));
  }

  private SendingProgressBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (ContentLoadingProgressBar) bindings[1]
      );
    // Slot 0, the root, is stored here because the base receives only the progress bar.
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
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
