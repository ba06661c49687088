/*
 * Binds a frame whose single text view shows a title string. setTitle, or setVariable with id 32,
 * stores the title, sets dirty bit 0, notifies observers and schedules a rebind; invalidateAll
 * sets bit 1 instead. executeBindings takes and clears the flags under the lock, then writes the
 * stored title to the text view when either bit was set.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class EmptyFrameBinding2 extends TitleTextBinding3 {
  // Bit 0: title changed; bit 1: full rebind requested
  public long mDirtyFlags = -1;

  public EmptyFrameBinding2(@NonNull View root, @NonNull DataBindingComponent bindingComponent) {
    // With no id table, the two slots come only from the layout's binding tags, which is why both
    // views' tags are cleared in the constructor.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
  }

  // Receives the views found by mapBindings (0 is the root)
  private EmptyFrameBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root
    , (FrameLayout) bindings[0], (TextView) bindings[1]);
    // Both views' plain tags are cleared after mapping, before the binding itself is stored under
    // the keyed tag.
    this.frameLayout.setTag(null);
    this.textView.setTag(null);
    root.setTag(androidx.databinding.library.baseAdapters.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 2;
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
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 32 is routed to setTitle, so a non-String value throws ClassCastException here; any other
    // id returns false.
    if (32 == variableId) {
        setTitle((String) variable);
    }
    else {
        variableSet = false;
    }
      return variableSet;
  }

  @Override
  public final void setTitle(@Nullable String title) {
    // The field is written before the lock; only the dirty-bit update is synchronized.
    this.mTitle = title;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // Announces property 32 to observers of this binding before the rebind runs.
    notifyPropertyChanged(32);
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
        // Taking a snapshot and resetting under one lock means a change made during the view
        // update sets fresh bits for the next pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    String title = this.mTitle;
    // Mask 0x3 covers both bits. After construction the flags are 2, and 2 & 3 = 2, so the title
    // is written. After only setTitle they are 1, and 1 & 3 = 1, which also writes it.
    if ((dirtyFlags & 0x3L) != 0) {
        TextViewBindingAdapter.setText(this.textView, title);
    }
  }
}
