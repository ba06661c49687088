/*
 * Binds an emoji item: a LinearLayout root holding one ImageView. mapBindings finds the image by
 * id and the constructor passes it to ImageOnlyBinding. setVariable recognises a single id but
 * writes nothing to a view. Rebind state lives in mDirtyFlags: invalidateAll sets it to 2 and
 * executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rendanex.video.live.chat.R;

public final class EmojiItemBinding extends ImageOnlyBinding {
  public static final SparseIntArray viewIds;

  /**
   * Starts at -1 and is overwritten with 2 by the constructor's invalidateAll.
   */
  public long mDirtyFlags = -1;

  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.iv_emoji, 1);
  }

  public EmojiItemBinding(@NonNull View root, @NonNull DataBindingComponent bindingComponent) {
    // Root plus iv_emoji gives 2 slots.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIds));
  }

  // Receives the views found by mapBindings, indexed as in viewIds (0 is the root)
  private EmojiItemBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root
    , (ImageView) bindings[1]);
    ((LinearLayout) bindings[0]).setTag(null);
    // Stores the binding on the root under the dataBinding key for later lookup.
    root.setTag(androidx.databinding.library.baseAdapters.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Uses 2 rather than 1, but hasPendingBindings only tests for nonzero, so either value
        // means a rebind is pending.
        mDirtyFlags = 2;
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
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 36 is recognised: the value is cast to String into a local that is then dropped, so
    // nothing reaches the ImageView; a non-String value throws ClassCastException, while null
    // passes.
    if (36 == variableId) {
        String url = (String) variable;
    }
    else {
        // Any other id returns false, telling the caller this binding does not take that variable.
        variableSet = false;
    }
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // The flag is cleared without writing any view.
        mDirtyFlags = 0;
    }
  }
}
