/*
 * Binds a linear layout that holds a header space, a web view and a frame containing the included
 * progress layout, with no variables of its own. Construction links the included binding as a
 * contained binding and invalidates both bindings. executeBindings clears this binding's bits and
 * then runs the include's pending work. hasPendingBindings is true while either binding is dirty.
 * onFieldChange sets bit 0x1 when the include, observed as field 0, reports local field 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rendanex.video.live.chat.R;


public final class WebViewBinding2 extends SpaceWebViewBinding {
  public static final ViewDataBinding.IncludedLayouts includes;

  public static final SparseIntArray viewsWithIds;

  public long dirtyFlags;

  static {
    // Five slots: 0 is the root, 1 the frame that hosts the include, 2 the included binding, 3 the
    // header space and 4 the web view. The include entry is keyed by slot 1 because the include
    // lives inside that frame.
    includes = new ViewDataBinding.IncludedLayouts(5);
    ViewDataBinding.IncludedLayouts _sincludes = includes;
    _sincludes.setIncludes(1, new String[] {"layout_billing_progress"}, new int[] {2}, new int[] {R.layout.layout_billing_progress});
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.head_view, 3);
    viewsWithIds.put(R.id.web_view, 4);
  }

  public WebViewBinding2(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
  }

  private WebViewBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass order is space, included binding, frame and web view.
    super(bindingComponent, root, (Space) bindings[3],
        (BillingProgressBinding) bindings[2],
        (FrameLayout) bindings[1],
        (WebView) bindings[4]);
    this.dirtyFlags = -1L;
    ((LinearLayout) bindings[0])
            .setTag(null);
    ViewDataBinding _binding = this.billingView;
    // Linking the include here makes its rebinds run from this binding's pass instead of
    // separately.
    if (_binding != null) setContainedBinding(_binding);
    this.container.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);

    invalidateAll();
  }

  @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
        // The include's pending work runs after this binding's bits are cleared, within the same
        // pass.
        executeBindingsOn(this.billingView);
    }

  @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // A dirty include keeps this binding pending, so waiting on this binding also waits for
        // the progress layout.
        if (this.billingView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

  @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        // Invalidating the include as well means a full refresh of this layout also rebinds the
        // progress layout.
        this.billingView.invalidateAll();
        requestRebind();
    }

  @Override
    public boolean onFieldChange(int index, Object object, int localFieldId) {
        boolean changed = false;
        // Example: index 0 with local id 0 sets 0x1 and returns true. Index 0 with any other id
        // returns false, and any index other than 0 returns false before the cast.
        if (index != 0) {
            return false;
        }
        BillingProgressBinding binding = (BillingProgressBinding) object;
        if (localFieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
                    changed = true;
            }
        }
        return changed;
    }

  @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is reported as accepted and the value is ignored.
        return true;
    }

}
