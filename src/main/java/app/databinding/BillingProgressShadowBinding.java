/*
 * Binds a layout whose root frame holds an included progress layout and a shadow view, with no
 * data of its own. Construction maps the views into a three-slot array, passes the included
 * binding and the shadow view to the superclass, links the include as a contained binding and then
 * invalidates both bindings. Each rebind clears this binding's bits and then runs the include's
 * pending work. onFieldChange sets bit 0x1 when the include reports a change, so
 * hasPendingBindings stays true until the next executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rendanex.video.live.chat.R;


public final class BillingProgressShadowBinding extends BillingHolderBinding {
  public static final ViewDataBinding.IncludedLayouts includes;

  public static final SparseIntArray viewsWithIds;

  public long dirtyFlags;

  static {
    // Three slots: 0 is the root frame, 1 the included layout and 2 the shadow view. The include
    // entry is keyed by slot 0 because the include sits inside that frame.
    includes = new ViewDataBinding.IncludedLayouts(3);
    ViewDataBinding.IncludedLayouts _sincludes = includes;
    _sincludes.setIncludes(0, new String[] {"layout_billing_progress"}, new int[] {1}, new int[] {R.layout.layout_billing_progress});
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.shadow, 2);
  }

  // views
  public final FrameLayout container;

  public BillingProgressShadowBinding(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
  }

  private BillingProgressShadowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slot indexes come from the static tables: index 1 from the include entry and index 2
    // from the shadow id entry.
    super(bindingComponent, root, (BillingProgressBinding) bindings[1], (View) bindings[2]);
    this.dirtyFlags = -1L;
    this.container = (FrameLayout) bindings[0];
    this.container.setTag(null);
    ViewDataBinding _binding = this.billingView;
    // Linking the include to this binding makes its rebinds run from this binding's pass instead
    // of on their own.
    if (_binding != null) setContainedBinding(_binding);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);

    // Without this first invalidation no rebind is scheduled, and neither this layout nor the
    // include would be bound until a later change.
    invalidateAll();
  }

  @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
        // Runs the include's own pending work inside this pass, after this binding's bits are
        // cleared.
        executeBindingsOn(this.billingView);
    }

  @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // A dirty include counts as pending work here, so a caller waiting on this binding also
        // waits for the included layout.
        if (this.billingView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

  /**
   * Sets 0x2 here and calls invalidateAll() on the included binding as well.
   */
  @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        this.billingView.invalidateAll();
        requestRebind();
    }

  @Override
    public boolean onFieldChange(int index, Object object, int localFieldId) {
        boolean changed = false;
        // Only observed field 0, the included progress binding, is handled. Index 0 with local id
        // 0 sets 0x1 and returns true; any other local id returns false and leaves the bits
        // unchanged.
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
