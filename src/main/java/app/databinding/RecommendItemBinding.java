/*
 * Wires up an item with two images, a description, a label and two line views. The description,
 * label and both lines go to FaceFilterBinding. No variables are bound, so invalidateAll only
 * queues a pass of executeBindings that resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.rendanex.video.live.chat.R;


public final class RecommendItemBinding extends FaceFilterBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.image_view, 1);
    sViewsWithIds.put(R.id.description, 2);
    sViewsWithIds.put(R.id.iv_recommend, 3);
    sViewsWithIds.put(R.id.recommended, 4);
    sViewsWithIds.put(R.id.left_line, 5);
    sViewsWithIds.put(R.id.right_line, 6);
  }

  public RecommendItemBinding(View root, DataBindingComponent bindingComponent) {
    // Seven slots: slot 0 for the root ConstraintLayout and the ids numbered 1 to 6.
    this(root, bindingComponent, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  // Views are mapped once and handed to the base binding.
  private RecommendItemBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // The order follows the base constructor: the text in slot 2, the left line in slot 5, the
    // label in slot 4 and the right line in slot 6.
    super(bindingComponent, root, (TextView) bindings[2], (View) bindings[5], (TextView) bindings[4],
        (View) bindings[6]);
    ImageView imageView = (ImageView) bindings[1];
    ImageView ivRecommend = (ImageView) bindings[3];
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Tagging the root with this binding lets the library return it from the view later.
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
      return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // False means no observed field change asks for a rebind.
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
