package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rendanex.video.live.chat.R;

import app.binding.BindingTagIds;

public final class PriceItemBinding extends TwoTextBinding5 {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root layout; the title and price take slots 1 and 2.
    sViewsWithIds.put(R.id.tv_title, 1);
    sViewsWithIds.put(R.id.tv_price, 2);
  }

  public long mDirtyFlags = -1L;

  public PriceItemBinding(View root, DataBindingComponent component) {
    // The 3 is one past the highest slot, 2.
    final java.lang.Object[] bindings = ViewDataBinding.l(component, root, 3, null, sViewsWithIds);
    // The superclass takes the price view (slot 2) before the title (slot 1).
    super(component, root, (TextView) bindings[2]
        , (TextView) bindings[1]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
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
