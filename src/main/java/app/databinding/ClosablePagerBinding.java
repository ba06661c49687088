/*
 * Binds a constraint layout that holds a view pager and a close image, with no bound variables or
 * expressions. The constructor maps three slots, passes the close image and the pager to the
 * superclass, clears the root's tag and calls invalidateAll. invalidateAll sets bit 0x1 and
 * schedules a rebind, and executeBindings only clears the bits. After the first pass,
 * hasPendingBindings returns false until invalidateAll is called again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.rendanex.video.live.chat.R;


public final class ClosablePagerBinding extends ViewPagerBinding3 {
  public static final SparseIntArray viewsWithIds;

  public long dirtyFlags;

  static {
    // Slot 0 is the root layout, 1 the pager and 2 the close image.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.vp, 1);
    viewsWithIds.put(R.id.iv_close, 2);
  }

  public ClosablePagerBinding(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewsWithIds));
  }

  private ClosablePagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (ImageView) bindings[2], (ViewPager) bindings[1]);
    // -1 keeps the binding dirty until invalidateAll replaces the value with 0x1.
    this.dirtyFlags = -1L;
    ((ConstraintLayout) bindings[0])
            .setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);

    invalidateAll();
  }

  @Override
    public void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0L;
        }
    }

  @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

  @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

  @Override
    public boolean onFieldChange(int index, Object object, int localFieldId) {
        return false;
    }

  @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is accepted and ignored, so no value set here reaches a view.
        return true;
    }
}
