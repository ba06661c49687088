/*
 * Concrete binding for a match-call screen with a user card, calling state and a skip control, and
 * no bound variables. The constructor fills a 15-slot array from the view tree, passes eight of
 * those views to the parent, clears the root's tag, registers itself on the root and marks itself
 * dirty. Rebinding only clears the dirty flag because no expressions are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.rendanex.video.live.chat.R;

public final class MatchCallBinding extends SevenTextBinding  {
  /**
   * Fourteen IDs map to slots 1 to 14; slot 0 is the root.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.ViewIds.match_call_top, 1);
    sViewsWithIds.put(R.ViewIds.user_icon, 2);
    sViewsWithIds.put(R.ViewIds.like_count, 3);
    sViewsWithIds.put(R.ViewIds.user_info_parent, 4);
    sViewsWithIds.put(R.ViewIds.user_name, 5);
    sViewsWithIds.put(R.ViewIds.user_age, 6);
    sViewsWithIds.put(R.ViewIds.user_sex, 7);
    sViewsWithIds.put(R.ViewIds.user_country, 8);
    sViewsWithIds.put(R.ViewIds.user_area, 9);
    sViewsWithIds.put(R.ViewIds.languages, 10);
    sViewsWithIds.put(R.ViewIds.calling_parent, 11);
    sViewsWithIds.put(R.ViewIds.calling_connect, 12);
    sViewsWithIds.put(R.ViewIds.calling_anim, 13);
    sViewsWithIds.put(R.ViewIds.skip, 14);
  }

  public MatchCallBinding(View root, DataBindingComponent bindingComponent) {
    // 15 is one slot for the root plus one for each of the fourteen IDs in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
  }
  private MatchCallBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passed in the parent's parameter order: slots 12, 3, 1, 14, 6, 9, 8 and 5. Slots 2, 4, 7,
    // 10, 11 and 13 are found but not passed, so none of these fields points to those views.
    super(bindingComponent, root
      , (android.widget.TextView) bindings[12]
      , (android.widget.TextView) bindings[3]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
      , (android.widget.TextView) bindings[14]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[9]
      , (android.widget.TextView) bindings[8]
      , (android.widget.TextView) bindings[5]
      );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    // Lets DataBindingUtil.getBinding return this object for the root view.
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
