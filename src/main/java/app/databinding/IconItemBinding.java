/*
 * Binds a row layout whose background view, icon and description text go to the
 * ViewIconTextBinding base. The public constructor maps five slots using VIEW_IDS; the private one
 * passes slots 1 to 3, casts slot 4 without keeping it and clears the root's tag. One dirty bit
 * tracks pending work: invalidateAll sets it and schedules a rebind, and executeBindings clears it
 * without touching any view.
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


public final class IconItemBinding extends ViewIconTextBinding {

  public static final SparseIntArray VIEW_IDS;
  static {
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.bg_item, 1);
    VIEW_IDS.put(R.id.iv_icon, 2);
    VIEW_IDS.put(R.id.tv_desc, 3);
    VIEW_IDS.put(R.id.iv_right, 4);
  }
  public long dirtyFlags = -1L;

  public IconItemBinding(View root, DataBindingComponent bindingComponent) {
    // The count of 5 covers the root in slot 0 plus the four ids in VIEW_IDS.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
  }

  private IconItemBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (View) bindings[1]
      ,(ImageView) bindings[2]
      ,(TextView) bindings[3]
      );
    // the right icon is only type-checked
    ImageView rightIcon = (ImageView) bindings[4];
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Leaves dirtyFlags at 0x1, so hasPendingBindings returns true until the scheduled
    // executeBindings runs.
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
