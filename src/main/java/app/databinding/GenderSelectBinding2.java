/*
 * Wires up a layout made of a radio group with two radio buttons and several text views, and binds
 * no variables. mapBindings fills a nine-slot array from the root using the id-to-slot table. The
 * private constructor casts those slots into ContentBaseBinding's fields and registers itself on
 * the root. invalidateAll then queues one pass of executeBindings, which only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import net.aihelp.R;


public final class GenderSelectBinding2 extends ContentBaseBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(com.rendanex.video.live.chat.R.id.index1, 2);
    sViewsWithIds.put(com.rendanex.video.live.chat.R.id.index2, 3);
    sViewsWithIds.put(com.rendanex.video.live.chat.R.id.tv_hint, 4);
    sViewsWithIds.put(com.rendanex.video.live.chat.R.id.rg, 5);
    sViewsWithIds.put(com.rendanex.video.live.chat.R.id.iv_male, 6);
    sViewsWithIds.put(com.rendanex.video.live.chat.R.id.iv_female, 7);
    sViewsWithIds.put(com.rendanex.video.live.chat.R.id.tv_next, 8);
  }

  public GenderSelectBinding2(View root, DataBindingComponent bindingComponent) {
    // Nine slots: slot 0 for the root plus the ids numbered 1 to 8. Any larger slot in the table
    // needs a larger count here.
    this(root, bindingComponent, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  // Views are mapped once and handed to the base binding.
  private GenderSelectBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // The casts follow the base constructor's parameter order, not slot order, so slot 2 goes
    // first and slot 1 sixth. Swapping two arguments hands a view to the wrong field or fails the
    // cast.
    super(bindingComponent, root, (TextView) bindings[2], (TextView) bindings[3], (RadioButton) bindings[7],
        (RadioButton) bindings[6], (RadioGroup) bindings[5], (TextView) bindings[1], (TextView) bindings[4],
        (TextView) bindings[8]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Tagging the root with this binding lets the data binding library look it up from the view
    // later.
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
