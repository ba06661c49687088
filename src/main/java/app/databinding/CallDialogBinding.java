/*
 * Binds a dialog layout with a title and two buttons, none of which carries a bound expression.
 * The constructor maps the tree into a four-slot array, hands the views to the superclass, tags
 * the root with this binding and requests a first pass. executeBindings only clears the dirty
 * flag, so a rebind changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rendanex.video.live.chat.R.ViewIds;


public final class CallDialogBinding extends FriendApplyLayoutBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The title id comes from the net.aihelp R class, while the two buttons use the app's own view
    // ids.
    sViewsWithIds.put(net.aihelp.R.id.title, 1);
    sViewsWithIds.put(ViewIds.btn_refuse, 2);
    sViewsWithIds.put(ViewIds.btn_agree, 3);
  }
  // dirty flags
  public long mDirtyFlags = -1L;

  public CallDialogBinding(@NonNull View root, @NonNull DataBindingComponent bindingComponent) {
      this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }
  private CallDialogBinding(@NonNull View root, @NonNull DataBindingComponent bindingComponent,
      @NonNull Object[] bindings) {
      // Arguments follow the superclass parameter order, not slot order: slot 3 (agree), slot 2
      // (refuse), slot 0 (root layout), slot 1 (title).
      super(bindingComponent, root, (TextView) bindings[3]
      , (TextView) bindings[2]
      , (ConstraintLayout) bindings[0]
      , (TextView) bindings[1]
      );
    this.rootLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
          // A single bit stands for "everything", because nothing here is bound.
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
    // Returns true for any variable id without storing the value.
    boolean variableSet = true;
      return variableSet;
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
  }

  @Override
  public void executeBindings() {
      // Zeroing the flag is the entire bind. It is what makes hasPendingBindings report false
      // afterwards.
      synchronized(this) {
          mDirtyFlags = 0L;
      }
  }
}
