/*
 * Wires up an icon-and-text row and passes its views to IconTextBinding. No variables are bound,
 * so after construction executeBindings only clears the dirty flag that invalidateAll set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.rendanex.video.live.chat.R;


public final class IconTextItemBinding extends IconTextBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_icon, 1);
    sViewsWithIds.put(R.id.tv_left, 2);
    sViewsWithIds.put(R.id.tv_new, 3);
    sViewsWithIds.put(R.id.iv_right, 4);
  }

  public IconTextItemBinding(View root, DataBindingComponent bindingComponent) {
    // Five slots: slot 0 for the root LinearLayout plus the four ids numbered 1 to 4.
    this(root, bindingComponent, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  // Views are mapped once and handed to the base binding.
  private IconTextItemBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // Argument order follows the base constructor: the two images (slots 1 and 4) first, then the
    // two texts (slots 2 and 3).
    super(bindingComponent, root, (ImageView) bindings[1], (ImageView) bindings[4], (TextView) bindings[2],
        (TextView) bindings[3]);
    ((LinearLayout) bindings[0]).setTag(null);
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
      // Accepts any id and value, stores nothing and always returns true.
      return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning false means no observed field change ever asks for a rebind.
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
