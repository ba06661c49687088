/*
 * Loads the string held in tag into a RoundedImageView. setVariable with id 3 stores the String,
 * sets bit 0x1 and requests a rebind. executeBindings then passes the string to
 * ImageViewBindingAdapter.loadImage. The image view is both the root and the only mapped slot.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rendanex.video.live.chat.support.mvvm.bindingadapter.ImageViewBindingAdapter;
import com.rendanex.video.live.chat.ui.widgets.drawable.RoundedImageView;


public final class ImageUrlBinding2 extends ViewHolderBinding {
  /**
   * Bit 0x1 marks a new tag and bit 0x2 a full invalidation; both are cleared at the start of
   * executeBindings.
   */
  public long mDirtyFlags = -1L;

  public final RoundedImageView imageView;

  public ImageUrlBinding2(View root, DataBindingComponent component) {
    // One slot and no id table: slot 0 is the root, which is the image view itself.
    this(root, component, mapBindings(component, root, 1, null, null));
  }

  private ImageUrlBinding2(View root, DataBindingComponent component, Object[] bindings) {
    // Here the base takes the root view first and the component second.
    super(root, component);

    this.imageView = (RoundedImageView) bindings[0];
    this.imageView.setTag(null);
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
        // Clearing inside the lock means a setVariable during the pass re-marks its bit and
        // schedules another load.
        mDirtyFlags = 0;
    }
      // A null tag is passed through to loadImage unchanged whenever the flags are dirty.
      String tag = (String) this.tag;
      // Bit 0x1 comes from variable 3 and bit 0x2 from invalidateAll(); either one reloads the image.
      if ((dirtyFlags & 0x3L) != 0) {
        ImageViewBindingAdapter.loadImage(this.imageView, tag, null, null, null, null, null, null, null);
      }
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    switch(variableId) {
        case 3 :
        {
            // A non-String value throws ClassCastException here, before any flag is set.
            this.tag = (String) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // Property callbacks are told that id 3 changed before the rebind is scheduled.
            notifyPropertyChanged(3);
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
