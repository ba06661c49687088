/*
 * Binds a frame that holds a description text and retry and skip text views, none of them written
 * from data. The constructor maps four slots, passes the three texts to the superclass, keeps the
 * root frame in container and invalidates with bit 0x1. executeBindings only clears the bits, and
 * every variable id is accepted without effect.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rendanex.video.live.chat.R;


public final class RetryOrSkipBinding extends TripleTextBinding3 {
  public static final SparseIntArray viewsWithIds;

  public long dirtyFlags;

  // views
  public final FrameLayout container;

  static {
    // Slots: 0 is the root frame, 1 the description, 2 the retry view and 3 the skip view.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.tv_desc, 1);
    viewsWithIds.put(R.id.view_retry, 2);
    viewsWithIds.put(R.id.view_skip, 3);
  }

  public RetryOrSkipBinding(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewsWithIds));
  }

  private RetryOrSkipBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
    this.dirtyFlags = -1L;
    // container is declared on this class rather than on the superclass. It holds slot 0, whose
    // binding tag is cleared on the next line.
    this.container = (FrameLayout) bindings[0];
    this.container.setTag(null);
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
            // 0x1 is the only bit this binding uses, and executeBindings clears it without reading
            // it.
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
        return true;
    }
}
