/*
 * Binds a ConstraintLayout root holding a VoiceLineView and a ProgressBar for the WaveBindingBase
 * superclass. mapBindings fills three slots: the root in 0, wave in 1 and progress in 2. There are
 * no variables, so dirtyFlags only shows whether the rebind requested by invalidateAll has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.rendanex.video.live.chat.R;
import com.rendanex.video.live.chat.ui.widgets.recorder.VoiceLineView;

public final class WaveProgressBinding extends WaveBindingBase  {
  public static final SparseIntArray idToIndex;

  static {
    idToIndex = new SparseIntArray();
    idToIndex.put(R.id.wave, 1);
    idToIndex.put(R.id.progress, 2);
  }

  public long dirtyFlags = -1L;

  public WaveProgressBinding(View root, DataBindingComponent bindingComponent) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, idToIndex));
  }
  private WaveProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Order is slot 2, 0, 1, that is ProgressBar, root, then VoiceLineView, as the superclass
    // constructor expects.
    super(bindingComponent, root, (ProgressBar) bindings[2], (ConstraintLayout) bindings[0],
        (VoiceLineView) bindings[1]);
    // rootLayout is the slot-0 root, so clearing its tag removes the marker mapBindings used to
    // place it.
    this.rootLayout.setTag(null);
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
        // True from construction, or any invalidateAll, until executeBindings resets the flag.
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
