/*
 * Binds an empty-state layout that has no variables. The constructor finds four views, passes the
 * description TextView to SingleTextBinding4, keeps the root FrameLayout in rootLayout and marks
 * itself dirty. executeBindings only clears the flag, so nothing on screen changes during a
 * binding pass.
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

public final class EmptyStateBinding3 extends SingleTextBinding4 {
  /**
   * Maps tv_empty_desc to slot 3, iv_empty to slot 2 and no_data to slot 1; slot 0 is the root.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags = -1L;

  public final FrameLayout rootLayout;

  static {
    sViewsWithIds.put(R.id.no_data, 1);
    sViewsWithIds.put(R.id.iv_empty, 2);
    sViewsWithIds.put(R.id.tv_empty_desc, 3);
  }

  public EmptyStateBinding3(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent,
        ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private EmptyStateBinding3(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (TextView) bindings[3]);
    ImageView emptyIcon = (ImageView) bindings[2];
    LinearLayout noDataLayout = (LinearLayout) bindings[1];
    this.rootLayout = (FrameLayout) bindings[0];
    // Clears the root's tag, which the layout used to mark it for mapBindings.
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
    // No observable fields are registered, so no change ever triggers a rebind.
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Accepts any id without storing anything.
    return variableSet;
  }
}
