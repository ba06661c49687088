/*
 * Binds a CancelListener to a cancel layout so a tap calls onCancel. setItem or setVariable stores
 * the listener and marks it dirty, and the base schedules a rebind. executeBindings then attaches
 * one shared click wrapper to both the cancel text and the divider. The bits in mDirtyFlags carry
 * changes from the setters to the next bind pass, and the cached wrapper is reused across passes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rendanex.video.live.chat.R;

import app.cancel.CancelListener;

public final class CancelButtonBinding extends SelectableItemBinding {
  /**
   * Maps view ids that carry no layout tag to array slots; here ll_container lands in slot 3 of
   * the four-slot array.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_container, 3);
  }

  /**
   * Created on the first bind that has a non-null item and reused afterwards; later passes only
   * swap its value.
   */
  public CancelButtonBinding.CancelClickListener mViewHandlersCancelButtonBindingCancelClickListener;

  /**
   * Pending-change bits: 0x1 means a new item and 0x2 a full invalidation; the initial -1 is
   * replaced by invalidateAll in the constructor.
   */
  public long mDirtyFlags = -1L;

  public final FrameLayout containerFrame;

  public final TextView cancelText;

  public CancelButtonBinding(View root, DataBindingComponent component) {
    // mapBindings walks the layout and returns four slots: slot 3 comes from sViewsWithIds, and
    // slots 0 to 2 are the tagged views read by the private constructor.
    this(root, component, mapBindings(component, root, 4, null, sViewsWithIds));
  }

  private CancelButtonBinding(View root, DataBindingComponent component, Object[] bindings) {
    super(component, root, (LinearLayout) bindings[3]
        , (View) bindings[1]
        );

    this.containerFrame = (FrameLayout) bindings[0];
    // Clears the tag that mapBindings used to locate this view.
    this.containerFrame.setTag(null);
    this.cancelText = (TextView) bindings[2];
    this.cancelText.setTag(null);
    this.divider.setTag(null);
    // Storing the binding on the root under the library's dataBinding id lets the library find
    // this instance again from the view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Forces a first full bind, so both views get their listener set, to null if no item exists
    // yet, even when setItem is never called.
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
        // Snapshot and clear under the lock, so a setItem that arrives during the pass sets its
        // bit again and causes another pass instead of being lost.
        mDirtyFlags = 0;
    }
    CancelListener item = this.item;
    // Bit 0x1 comes from setItem and bit 0x2 from invalidateAll(); either one rebinds.
    long changedFlags = dirtyFlags & 0x3L;
    CancelButtonBinding.CancelClickListener cancelClickListener;
    // With a null item both views receive a null listener, which removes any listener set by an
    // earlier pass.
    if (changedFlags != 0 && item != null) {
        // one listener instance is kept and reused for both views
        cancelClickListener = this.mViewHandlersCancelButtonBindingCancelClickListener;
        if (cancelClickListener == null) {
            cancelClickListener = new CancelButtonBinding.CancelClickListener();
            this.mViewHandlersCancelButtonBindingCancelClickListener = cancelClickListener;
        }
        cancelClickListener.value = item;
    } else {
        cancelClickListener = null;
    }
    if (changedFlags != 0) {
        this.cancelText.setOnClickListener(cancelClickListener);
        this.divider.setOnClickListener(cancelClickListener);
    }
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    switch(variableId) {
        // Variable id 11 is the item; a value of any other type throws ClassCastException at the
        // cast.
        case 11 :
        {
            setItem((CancelListener) variable);
            return true;
        }
        default:
        {
            return false;
        }
    }
  }

  @Override
  public final void setItem(CancelListener item) {
    this.item = item;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // Notifies registered property callbacks that id 11 changed before the rebind is requested.
    notifyPropertyChanged(11);
    requestRebind();
  }

  public static final class CancelClickListener implements View.OnClickListener {
    public CancelListener value;

    @Override
    public void onClick(View view) {
      // value is assigned before this listener is attached, so a click calls onCancel on the most
      // recently bound non-null item.
      this.value.onCancel();
    }
  }
}
