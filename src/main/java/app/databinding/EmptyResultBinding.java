/*
 * Binds an empty-result layout that has no variables. The constructor finds the views by id, hands
 * the root FrameLayout and the description TextView to FrameTextBinding3, and marks itself dirty.
 * With no variables or observables, executeBindings only clears the dirty flag, so
 * hasPendingBindings is true only between invalidateAll and the next binding pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.rendanex.video.live.chat.R;

public final class EmptyResultBinding extends FrameTextBinding3 {
  /**
   * Maps view ids to slots in the array from mapBindings. For example, result_desc goes to slot 3,
   * which is the TextView given to the super constructor.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.no_data, 1);
    sViewsWithIds.put(R.id.failed_icon, 2);
    sViewsWithIds.put(R.id.result_desc, 3);
  }

  public EmptyResultBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent,
        ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private EmptyResultBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(root, (FrameLayout) bindings[0], (TextView) bindings[3], bindingComponent);
    ImageView failedIcon = (ImageView) bindings[2];
    LinearLayout noDataLayout = (LinearLayout) bindings[1];
    this.frameLayout.setTag(null);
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
    // Reports every variable id as accepted while ignoring the value.
    boolean variableSet = true;
    return variableSet;
  }
}
