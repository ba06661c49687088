/*
 * Binds a LinearLayout root holding v_touch, cl_container, a RtlViewPager, v_divider and a
 * TabLayout for the TabPagerBindingBase superclass. mapBindings fills six slots, with the root in
 * 0 and the five ids in 1 to 5. The private constructor then passes slots 2, 5, 4, 1 and 3 in that
 * order. There are no variables, so dirtyFlags only marks a pending rebind between invalidateAll
 * and executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.google.android.material.tabs.TabLayout;
import com.rendanex.video.live.chat.R;
import com.rendanex.video.live.chat.ui.widgets.rtlviewpager.RtlViewPager;

public final class TabPagerBinding4 extends TabPagerBindingBase  {
  /**
   * Example: tab_layout maps to 5, so bindings[5] is cast to TabLayout and passed second to the
   * superclass.
   */
  public static final SparseIntArray idToIndex;

  static {
    idToIndex = new SparseIntArray();
    idToIndex.put(R.id.v_touch, 1);
    idToIndex.put(R.id.cl_container, 2);
    idToIndex.put(R.id.view_pager, 3);
    idToIndex.put(R.id.v_divider, 4);
    idToIndex.put(R.id.tab_layout, 5);
  }

  public long dirtyFlags = -1L;

  public TabPagerBinding4(View root, DataBindingComponent bindingComponent) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, idToIndex));
  }
  private TabPagerBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // cl_container in slot 2 is cast to LinearLayout. If the layout put another view type under
    // that id, construction would throw ClassCastException here.
    super(bindingComponent, root, (LinearLayout) bindings[2], (TabLayout) bindings[5],
        (View) bindings[4], (View) bindings[1], (RtlViewPager) bindings[3]);
    ((LinearLayout) bindings[0]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Sets dirtyFlags to 1 and schedules the first executeBindings.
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
        // Non-zero from construction, or after any invalidateAll, until executeBindings resets it.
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
