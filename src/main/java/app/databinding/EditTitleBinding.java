/*
 * Binds a LinearLayout root holding status_bar, a FrameLayout toolbar, the iv_back, tv_title and
 * tv_done views, an EditTextWorkAround et_id, and the current_words_num, total_words_num and
 * tv_sensitive TextViews. The public constructor asks mapBindings for ten slots, with the root in
 * 0 and the nine ids in 1 to 9. The private constructor reorders them into the EditInputBinding2
 * superclass's parameter list. There are no variables, so dirtyFlags only tracks whether the
 * rebind requested by invalidateAll has run.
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
import com.rendanex.video.live.chat.ui.widgets.EditTextWorkAround;

public final class EditTitleBinding extends EditInputBinding2  {
  /**
   * Each id's number fixes its slot. For example, et_id maps to 6, so bindings[6] is cast to
   * EditTextWorkAround.
   */
  public static final SparseIntArray idToIndex;

  static {
    idToIndex = new SparseIntArray();
    idToIndex.put(R.id.status_bar, 1);
    idToIndex.put(R.id.toolbar, 2);
    idToIndex.put(R.id.iv_back, 3);
    idToIndex.put(R.id.tv_title, 4);
    idToIndex.put(R.id.tv_done, 5);
    idToIndex.put(R.id.et_id, 6);
    idToIndex.put(R.id.current_words_num, 7);
    idToIndex.put(R.id.total_words_num, 8);
    idToIndex.put(R.id.tv_sensitive, 9);
  }

  public long dirtyFlags = -1L;

  public EditTitleBinding(View root, DataBindingComponent bindingComponent) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, idToIndex));
  }
  private EditTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The argument order follows the superclass constructor, not the slot numbers: slot 7 comes
    // first and slot 4 last. Swapping two TextView slots would still compile and run but bind the
    // wrong labels.
    super(bindingComponent, root, (TextView) bindings[7], (EditTextWorkAround) bindings[6],
        (ImageView) bindings[3], (View) bindings[1], (FrameLayout) bindings[2],
        (TextView) bindings[8], (TextView) bindings[5], (TextView) bindings[9],
        (TextView) bindings[4]);
    ((LinearLayout) bindings[0]).setTag(null);
    // Lets DataBindingUtil.getBinding return this object when given the root view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
