/*
 * Shows a category icon on a send-state layout. setVariable with id 33 stores a CategoryItem in
 * viewModel and sets bit 0x1, and the base schedules a pass. executeBindings reads the item's icon
 * URL and hands it, with statusIcon, to ImageBindingAdapter.loadCategoryIcon. The frame in slot 0
 * is kept as stickerFrame, and slots 2 and 3 are found by id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rendanex.video.live.chat.R;
import com.rendanex.video.live.chat.module.chat.content.adapter.SendStateView;
import com.rendanex.video.live.chat.support.mvvm.bindingadapter.ImageBindingAdapter;

import app.chat.message.CategoryItem;

public final class MessageSendStateBinding extends SendStateViewBinding {
  /**
   * send_state and fl_sticker get slots 2 and 3; slot 1, the ImageView passed third to the base,
   * is found by its layout tag instead.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.send_state, 2);
    sViewsWithIds.put(R.id.fl_sticker, 3);
  }

  /**
   * 0x1 marks a new viewModel and 0x2 a full invalidation.
   */
  public long mDirtyFlags = -1L;

  /**
   * Root FrameLayout from slot 0, kept here because the base constructor does not receive that
   * slot.
   */
  public final FrameLayout stickerFrame;

  public MessageSendStateBinding(View root, DataBindingComponent component) {
    this(root, component, mapBindings(component, root, 4, null, sViewsWithIds));
  }

  private MessageSendStateBinding(View root, DataBindingComponent component, Object[] bindings) {
    super(component, root, (FrameLayout) bindings[3]
        , (SendStateView) bindings[2]
        , (ImageView) bindings[1]
        );

    this.stickerFrame = (FrameLayout) bindings[0];
    this.stickerFrame.setTag(null);
    this.statusIcon.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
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
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    switch (localFieldId) {
        default:
        return false;
    }
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        // Snapshot and clear together under the lock, so a setVariable during the pass re-marks
        // its bit rather than being dropped.
        mDirtyFlags = 0;
    }
    CategoryItem viewModel = this.viewModel;
    // The mask covers bit 0x1 from s() and bit 0x2 from invalidateAll(); either one triggers a reload.
    long changedFlags = dirtyFlags & 0x3L;
    // Example: after setVariable(33, item) the flags are 0x1, so getIcon is read; with a null
    // viewModel the URL stays null and loadCategoryIcon still runs with null.
    String viewModelIconUrl = changedFlags != 0 && viewModel != null ? viewModel.getIcon() : null;
    if (changedFlags != 0) {
        ImageBindingAdapter.loadCategoryIcon(this.statusIcon, viewModelIconUrl);
    }
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    switch(variableId) {
        case 33 :
        {
            // A value that is not a CategoryItem throws ClassCastException before any flag
            // changes.
            this.viewModel = (CategoryItem) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(33);
            requestRebind();
            return true;
        }
        default:
        {
            return false;
        }
    }
  }
}
