/*
 * Binds a popup layout with a title, a body text, an action text and a close icon to the
 * ImageTitleBinding base, and keeps the root FrameLayout in its own field. The public constructor
 * maps five slots; the private one passes slots 1 to 4 to the base, then stores and untags slot 0.
 * One dirty bit is set by invalidateAll and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rendanex.video.live.chat.R;


public final class PopupMessageBinding extends ImageTitleBinding {

  public static final SparseIntArray VIEW_IDS;
  static {
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.message_title, 1);
    VIEW_IDS.put(R.id.message_body, 2);
    VIEW_IDS.put(R.id.tv_action, 3);
    VIEW_IDS.put(R.id.iv_close, 4);
  }
  public long dirtyFlags = -1L;
  // views
  public final FrameLayout rootLayout;

  public PopupMessageBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
  }

  private PopupMessageBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // The base receives the close icon, body, title and action text, in that order.
    super(root, (ImageView) bindings[4]
      ,(TextView) bindings[2]
      ,(TextView) bindings[1]
      ,(TextView) bindings[3]
      , bindingComponent);
    // Slot 0, the root FrameLayout, is kept in this class's own field because the base constructor
    // receives only slots 1 to 4; it is assigned after super because the call to super must come
    // first.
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
