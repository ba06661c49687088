/*
 * Binds an expandable text block: a constraint root with a content text, a more-hint text, an
 * arrow image and a group, with nothing bound from data. The constructor maps five slots and
 * passes the root, arrow, group, content text and hint text to the superclass. It then clears the
 * root's tag through the superclass field and invalidates with bit 0x1. executeBindings only
 * clears the bits, so after the first pass nothing stays pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rendanex.video.live.chat.R;


public final class ExpandableTextBinding2 extends GroupHeaderBinding {
  public static final SparseIntArray viewsWithIds;

  public long dirtyFlags;

  static {
    // Slots: 0 is the root layout, 1 the content text, 2 the hint text, 3 the arrow and 4 the
    // group.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.tv_content, 1);
    viewsWithIds.put(R.id.tv_more_hint, 2);
    viewsWithIds.put(R.id.iv_arrow_more, 3);
    viewsWithIds.put(R.id.ll_show_more, 4);
  }

  public ExpandableTextBinding2(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewsWithIds));
  }

  private ExpandableTextBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (ConstraintLayout) bindings[0], (ImageView) bindings[3], (Group) bindings[4], (AppCompatTextView) bindings[1], (TextView) bindings[2]);
    this.dirtyFlags = -1L;
    // This reads the superclass field filled from slot 0, so it relies on the super call having
    // stored the root layout.
    rootLayout.setTag(null);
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
        // Every variable id is accepted and ignored, since the layout declares nothing to bind.
        return true;
    }
}
