/*
 * Binds a settings-style row made of top and bottom dividers, a left icon, left and right texts
 * and a right image. No view carries a bound expression. The constructor maps the tree into seven
 * slots, passes them to the superclass in its parameter order, tags the root with this binding and
 * requests a first pass. executeBindings just clears the single dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rendanex.video.live.chat.R.ViewIds;


public final class DividerRowBinding extends AvatarRowBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Slots 1 through 6 come from view ids. Slot 0 is the root LinearLayout, which is found by its
    // layout tag.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.topDivider, 1);
    sViewsWithIds.put(ViewIds.iv_icon, 2);
    sViewsWithIds.put(ViewIds.tv_left, 3);
    sViewsWithIds.put(ViewIds.tv_right, 4);
    sViewsWithIds.put(ViewIds.iv_right, 5);
    sViewsWithIds.put(ViewIds.bottomDivider, 6);
  }
  // dirty flags
  public long mDirtyFlags = -1L;

  public DividerRowBinding(@NonNull View root, @NonNull DataBindingComponent bindingComponent) {
      this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }
  private DividerRowBinding(@NonNull View root, @NonNull DataBindingComponent bindingComponent,
      @NonNull Object[] bindings) {
      // Order follows the superclass parameters: bottom divider, icon, right image, root layout,
      // top divider, left text, right text.
      super(bindingComponent, root, (View) bindings[6]
      , (ImageView) bindings[2]
      , (AppCompatImageView) bindings[5]
      , (LinearLayout) bindings[0]
      , (View) bindings[1]
      , (TextView) bindings[3]
      , (TextView) bindings[4]
      );
    // Clears the layout tag that mapBindings used to locate the root, leaving the view's ordinary
    // tag free.
    this.actionLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
          // One bit covers the whole layout, since nothing here is bound.
          mDirtyFlags = 1L;
      }
      requestRebind();
  }
  @Override
  public boolean hasPendingBindings() {
      synchronized(this) {
          if (mDirtyFlags != 0L) {
              return true;
          }
      }
      return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts every variable id and stores nothing.
    boolean variableSet = true;
      return variableSet;
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
  }

  @Override
  public void executeBindings() {
      // Clearing the flag is all a bind does here. After it, hasPendingBindings returns false.
      synchronized(this) {
          mDirtyFlags = 0L;
      }
  }
}
