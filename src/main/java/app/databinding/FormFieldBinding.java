/*
 * Wires a form layout whose views are all located by id. The static table places eight views in
 * slots 1 to 8, the root ConstraintLayout fills slot 0, and the private constructor hands the
 * slots to the base in the base's own argument order. No variables are bound, so executeBindings
 * only clears the pending flag that invalidateAll set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.aihelp.R;


public final class FormFieldBinding extends ContentBaseBinding {
  /**
   * The constructor indexes these slot numbers; for example tv_hint is slot 4 and is passed as the
   * sixth view argument, after fl, index1, index2, title and tv_age.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(com.rendanex.video.live.chat.R.id.index1, 2);
    sViewsWithIds.put(com.rendanex.video.live.chat.R.id.index2, 3);
    sViewsWithIds.put(com.rendanex.video.live.chat.R.id.tv_hint, 4);
    sViewsWithIds.put(com.rendanex.video.live.chat.R.id.fl, 5);
    sViewsWithIds.put(com.rendanex.video.live.chat.R.id.tv_title, 6);
    sViewsWithIds.put(com.rendanex.video.live.chat.R.id.tv_age, 7);
    sViewsWithIds.put(com.rendanex.video.live.chat.R.id.tv_next, 8);
  }

  public long mDirtyFlags = -1L;

  public FormFieldBinding(View root, DataBindingComponent component) {
    // Nine slots: slot 0 for the root plus the eight id-mapped views.
    this(root, component, mapBindings(component, root, 9, null, sViewsWithIds));
  }

  private FormFieldBinding(View root, DataBindingComponent component, Object[] bindings) {
    super(component, root, (FrameLayout) bindings[5]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[1]
        , (TextView) bindings[7]
        , (TextView) bindings[4]
        , (TextView) bindings[8]
        , (TextView) bindings[6]
        );

    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Sets bit 0x1, so hasPendingBindings reports true until the first bind pass clears it.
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
        mDirtyFlags = 0x1L;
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
    synchronized(this) {
        // With nothing to bind, the pass only marks the binding clean.
        mDirtyFlags = 0;
    }
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Any variable id is accepted and its value ignored; nothing is stored.
    boolean variableSet = true;
      return variableSet;
  }
}
