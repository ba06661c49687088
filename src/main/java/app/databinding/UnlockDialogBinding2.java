/*
 * Binds an unlock dialog row whose title, description, divider and cancel text are located by id
 * and handed to the base, with the root CardView in slot 0. With no variables, its bind cycle is
 * limited to setting mDirtyFlags in invalidateAll and clearing it in executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rendanex.video.live.chat.R;


public final class UnlockDialogBinding2 extends ItemRowBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Ids map to slots 1 to 4; the constructor passes them in reverse, cancel from slot 4 first
    // and the title from slot 1 last.
    sViewsWithIds.put(R.id.tv_unlock_title, 1);
    sViewsWithIds.put(R.id.tv_unlock_desc, 2);
    sViewsWithIds.put(R.id.hor_divide, 3);
    sViewsWithIds.put(R.id.cancel, 4);
  }

  public long mDirtyFlags = -1L;

  public UnlockDialogBinding2(View root, DataBindingComponent component) {
    // Five slots: the root card plus four id-mapped views.
    this(root, component, mapBindings(component, root, 5, null, sViewsWithIds));
  }

  private UnlockDialogBinding2(View root, DataBindingComponent component, Object[] bindings) {
    super(component, root, (TextView) bindings[4]
        , (View) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );

    ((CardView) bindings[0]).setTag(null);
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
        // Marks one pending pass, so hasPendingBindings returns true until that pass runs.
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
        mDirtyFlags = 0;
    }
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Every id is accepted and its value ignored.
    boolean variableSet = true;
      return variableSet;
  }
}
