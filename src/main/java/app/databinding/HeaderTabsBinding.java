package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rendanex.video.live.chat.R;
import com.rendanex.video.live.chat.ui.widgets.customtab.SlidingTabLayout;
import com.rendanex.video.live.chat.ui.widgets.rtlviewpager.RtlViewPager;

import app.binding.BindingTagIds;

public final class HeaderTabsBinding extends SlidingTabBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root linear layout; these ids fill slots 1 to 3.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bg_header, 1);
    sViewsWithIds.put(com.rendanex.video.live.chat.R.id.headview, 2);
    sViewsWithIds.put(com.rendanex.video.live.chat.R.id.view_pager, 3);
  }

  public long mDirtyFlags = -1L;

  public HeaderTabsBinding(View root, DataBindingComponent component) {
    // The 4 is one past the highest slot, 3.
    final java.lang.Object[] bindings = ViewDataBinding.l(component, root, 4, null, sViewsWithIds);
    // Here the superclass order matches the slot order: header background, tab layout, then pager.
    super(component, root, (View) bindings[1]
        , (SlidingTabLayout) bindings[2]
        , (RtlViewPager) bindings[3]
        );
    ((LinearLayout) bindings[0]).setTag(null);
    root.setTag(BindingTagIds.dataBinding, this);
    j();
  }

  @Override
  public final boolean h() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void j() {
    synchronized(this) {
        // Bit 0x1 keeps h() true until d() clears it.
        mDirtyFlags = 0x1L;
    }
    p();
  }

  @Override
  public final boolean n(int localFieldId, int fieldId, Object variable) {
    switch (localFieldId) {
        default:
        return false;
    }
  }

  @Override
  public final void d() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  public final boolean s(int variableId, Object variable) {
    boolean variableSet = true;
      return variableSet;
  }
}
