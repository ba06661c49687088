/*
 * Binds a VoiceMessage model to a framed image and loads the model's voice path through
 * ImageBindingAdapter.loadGiftCircleImage. setVariable or setModel stores the model and sets dirty
 * bit 0x1, while invalidateAll sets bit 0x2. Either bit makes executeBindings read the path and
 * pass it to the loader for the image view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.chat.message.VoiceMessage;

import com.rendanex.video.live.chat.R;
import com.rendanex.video.live.chat.support.mvvm.bindingadapter.ImageBindingAdapter;


public final class GiftBinding extends FrameImageBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Only slot 2 comes from an id. mapBindings finds slots 0 and 1, the root frame and the image,
    // through their layout tags, which the constructor clears afterwards.
    sViewsWithIds.put(R.id.gift_view, 2);
  }

  public GiftBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  // Views are mapped once and handed to the base binding.
  private GiftBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (FrameLayout) bindings[0], (ConstraintLayout) bindings[2],
        (ImageView) bindings[1]);
    this.frame.setTag(null);
    this.image.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      // 33 is the model's variable id. Any other id returns false, and a value that is not a
      // VoiceMessage throws ClassCastException.
      if (33 == variableId) {
          setModel((VoiceMessage) variable);
      }
      else {
          variableSet = false;
      }
    return variableSet;
  }

  @Override
  public final void setModel(VoiceMessage model) {
    this.model = model;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // Observers of property 33 are told of the change before the rebind is queued.
    notifyPropertyChanged(33);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    VoiceMessage model = this.model;
    String modelVoicePath = null;

    // Mask 0x3 covers both the model bit and the full-invalidate bit. With a null model the path
    // stays null, and null is still passed to the loader.
    if ((dirtyFlags & 0x3L) != 0) {
                if (model != null) {
                    modelVoicePath = model.getVoicePath();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        ImageBindingAdapter.loadGiftCircleImage(this.image, modelVoicePath);
    }
  }

  public long mDirtyFlags = 0xffffffffffffffffL;
}
