/*
 * Wires up a page of a refresh wrapper around a RecyclerView, an empty view and an upload layout.
 * mapBindings fills six slots from the root, four of the views go to StoryListBinding3, and the
 * root tag is cleared before the binding registers itself on the root. No variables are bound, so
 * executeBindings only resets the flag set by invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.rendanex.video.live.chat.R;
import com.rendanex.video.live.chat.module.story.StoryEmptyView;
import com.rendanex.video.live.chat.module.story.flow.SmartRefreshLayoutWrapper;


public final class RecyclerPageBinding extends StoryListBinding3 {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.srl_wrapper, 1);
    sViewsWithIds.put(R.id.rv, 2);
    sViewsWithIds.put(R.id.empty_page, 3);
    sViewsWithIds.put(R.id.uploading_success, 4);
    sViewsWithIds.put(R.id.uploading_img, 5);
  }

  public RecyclerPageBinding(View root, DataBindingComponent bindingComponent) {
    // Six slots: slot 0 for the root and the ids numbered 1 to 5.
    this(root, bindingComponent, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  // Views are mapped once and handed to the base binding.
  private RecyclerPageBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // Base constructor order: empty view (slot 3), recycler (slot 2), refresh wrapper (slot 1),
    // upload-success layout (slot 4).
    super(bindingComponent, root, (StoryEmptyView) bindings[3], (RecyclerView) bindings[2],
        (SmartRefreshLayoutWrapper) bindings[1], (ConstraintLayout) bindings[4]);
    ImageView uploadingImg = (ImageView) bindings[5];
    ((ConstraintLayout) bindings[0]).setTag(null);
    // The dataBinding tag lets the library find this binding from the root view later.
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
    // No observed field change ever triggers a rebind.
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
