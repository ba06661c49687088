/*
 * Binds a ConstraintLayout root holding a tv_title TextView and two ImageViews, iv_cancel and
 * iv_like, for the IconTitleBinding superclass. mapBindings fills four slots: the root in 0,
 * tv_title in 1, iv_cancel in 2 and iv_like in 3. The private constructor passes slots 2, 3 and 1
 * in that order. dirtyFlags is set by invalidateAll and cleared by executeBindings, since there
 * are no variables to bind.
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

public final class TitleLikeBinding extends IconTitleBinding  {
  public static final SparseIntArray idToIndex;

  static {
    idToIndex = new SparseIntArray();
    idToIndex.put(R.id.tv_title, 1);
    idToIndex.put(R.id.iv_cancel, 2);
    idToIndex.put(R.id.iv_like, 3);
  }

  public long dirtyFlags = -1L;

  public TitleLikeBinding(View root, DataBindingComponent bindingComponent) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, idToIndex));
  }
  private TitleLikeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 2 and 3 are both ImageView, so exchanging them would compile and run yet give the
    // superclass iv_like as its first icon.
    super(bindingComponent, root, (ImageView) bindings[2], (ImageView) bindings[3],
        (TextView) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Marks the binding dirty as the last step, after the views are stored and the root is tagged.
    invalidateAll();
  }
  @Override
  public final void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0x0L;
    }
  }
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
