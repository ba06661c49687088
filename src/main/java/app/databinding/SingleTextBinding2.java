/*
 * Binds a layout whose only view is a root TextView to the TextOnlyBinding base. The one-slot
 * array from mapBindings, built without a view-id table, supplies that TextView to super. The
 * dirty cycle is one bit, set by invalidateAll and cleared by executeBindings, which sets no text.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public final class SingleTextBinding2 extends TextOnlyBinding {

  public long dirtyFlags = -1L;

  public SingleTextBinding2(View root, DataBindingComponent bindingComponent) {
    super(bindingComponent, root, (TextView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]
      );
    // Clears the mapping tag on the TextView now held by the base.
    this.textView.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        this.dirtyFlags = 0;
    }
  }

}
