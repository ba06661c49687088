/*
 * Concrete, variable-free binding for a frame layout that hosts two child frames, one for a
 * container and one for a connect view. The constructor finds both frames through mapBindings,
 * passes them to the parent, clears the root tag, registers itself on the root and marks itself
 * dirty. executeBindings has nothing to evaluate and only resets the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import com.rendanex.video.live.chat.R;

public final class FragmentContainerBinding extends OptionalViewBinding  {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.ViewIds.fragment_container, 1);
    sViewsWithIds.put(R.ViewIds.fragment_connect, 2);
  }
  public final FrameLayout mboundView0;

  public FragmentContainerBinding(View root, DataBindingComponent bindingComponent) {
    // Three slots: the root frame at 0, the container frame at 1 and the connect frame at 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }
  private FragmentContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent receives slot 2 before slot 1, so the connect frame goes first; swapping these
    // would hand each frame to the wrong parent parameter.
    super(bindingComponent, root
      , (android.widget.FrameLayout) bindings[2]
      , (android.widget.FrameLayout) bindings[1]
      );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Bit 0 marks the single pending rebind this binding can have.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    // Reads under the same lock that invalidateAll and executeBindings use when they write the
    // flags.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
