/*
 * Binds a CardView layout whose title and subtitle TextViews take a click listener set under
 * variable id 39. setVariable stores the listener in mClickListener, sets dirty bit 0x1 and
 * schedules a rebind; invalidateAll sets bit 0x2. executeBindings takes and clears the bits under
 * the instance lock. When either bit is set, it puts the same listener on both views, so passing
 * null removes it from both.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import net.aihelp.R;

public final class TitleDescCardBinding extends OverlayBaseBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags = -1L;

  static {
    // Only slots 3 to 6 have id entries, and slot 0 is the CardView root. Slots 1 and 2, the title
    // and subtitle views, have no id entry, so mapBindings fills them from the layout's own
    // binding tags.
    sViewsWithIds.put(R.id.title, 3);
    sViewsWithIds.put(com.rendanex.video.live.chat.R.id.desc, 4);
    sViewsWithIds.put(com.rendanex.video.live.chat.R.id.divider, 5);
    sViewsWithIds.put(com.rendanex.video.live.chat.R.id.divider1, 6);
  }

  public TitleDescCardBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent,
        ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private TitleDescCardBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(root, (View) bindings[5], (View) bindings[6], (TextView) bindings[1],
        (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[3], bindingComponent);
    // Clears the tags that marked these two views for mapBindings.
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    ((CardView) bindings[0]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Read after the flags are cleared; a listener set in the meantime sets bit 0x1 again and
    // requests another pass.
    View.OnClickListener clickListenerObj = this.mClickListener;
    if ((dirtyFlags & 0x3L) != 0) {
        this.titleText.setOnClickListener(clickListenerObj);
        this.subtitleText.setOnClickListener(clickListenerObj);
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
        this.mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // 39 is the id of the click listener variable.
    if (39 == variableId) {
      this.mClickListener = (View.OnClickListener) variable;
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(39);
      requestRebind();
    } else {
      variableSet = false;
    }
    return variableSet;
  }
}
