/*
 * Binds a header that combines a SlidingTabLayout with an RtlViewPager. The constructor locates a
 * header background, the tab layout and the pager by id and passes them to the base, while the
 * root LinearLayout sits in slot 0. There are no variables, so each bind pass only resets
 * mDirtyFlags after invalidateAll has set it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rendanex.video.live.chat.R;
import com.rendanex.video.live.chat.ui.widgets.customtab.SlidingTabLayout;
import com.rendanex.video.live.chat.ui.widgets.rtlviewpager.RtlViewPager;


public final class HeaderTabsBinding extends SlidingTabBinding {
  /**
   * Maps bg_header, headview and view_pager to slots 1, 2 and 3, which the constructor passes as
   * View, SlidingTabLayout and RtlViewPager.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bg_header, 1);
    sViewsWithIds.put(com.rendanex.video.live.chat.R.id.headview, 2);
    sViewsWithIds.put(com.rendanex.video.live.chat.R.id.view_pager, 3);
  }

  /**
   * Starts at -1 so the binding reads as pending from construction; invalidateAll then narrows it
   * to 0x1.
   */
  public long mDirtyFlags = -1L;

  public HeaderTabsBinding(View root, DataBindingComponent component) {
    this(root, component, mapBindings(component, root, 4, null, sViewsWithIds));
  }

  private HeaderTabsBinding(View root, DataBindingComponent component, Object[] bindings) {
    super(component, root, (View) bindings[1]
        , (SlidingTabLayout) bindings[2]
        , (RtlViewPager) bindings[3]
        );

    ((LinearLayout) bindings[0]).setTag(null);
    // Registers this binding on the root under the library's dataBinding tag id so it can be
    // retrieved from the view.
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
        // Bit 0x1 keeps hasPendingBindings() true until d() clears it.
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
    // Returns true for every id without storing the value.
    boolean variableSet = true;
      return variableSet;
  }
}
