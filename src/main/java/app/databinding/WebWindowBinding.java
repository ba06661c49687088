/*
 * Binds a layout whose FrameLayout root holds an included billing progress layout, a WebView and a
 * window container, all passed with a count of 1 to the ItemRowBinding constructor. The included
 * BillingProgressBinding is adopted as a contained binding. hasPendingBindings, invalidateAll and
 * executeBindings each also cover it, so the child is checked, invalidated and run together with
 * this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.rendanex.video.live.chat.R;


public final class WebWindowBinding extends ItemRowBinding  {
    public static final ViewDataBinding.IncludedLayouts billingInclude = new ViewDataBinding.IncludedLayouts(4);
    public static final SparseIntArray webKeyIds;
    static {
        // Within the root at index 0, the include tagged layout_billing_progress fills slot 1 and
        // is inflated from R.layout.layout_billing_progress.
        String[] includedLayouts = {"layout_billing_progress"};
        billingInclude.setIncludes(
                0, includedLayouts, new int[] {1},
                new int[] {R.layout.layout_billing_progress});
        webKeyIds = new SparseIntArray();
        webKeyIds.put(R.id.wv_content, 2);
        webKeyIds.put(R.id.wv_window_container, 3);
    }

    public WebWindowBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // Four slots: the root in 0, the included binding in 1, the web view in 2 and the
        // container in 3.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 4, billingInclude, webKeyIds));
    }

    private WebWindowBinding(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view, 1,
                (BillingProgressBinding) bindings[1],
                (FrameLayout) bindings[0],
                (WebView) bindings[2],
                (FrameLayout) bindings[3]
        );
        ViewDataBinding progressBinding = (BillingProgressBinding) this.iconView;
        if (progressBinding != null) {
            // the included progress layout reports its changes to this binding
            setContainedBinding(progressBinding);
        }
        ((FrameLayout) this.valueText).setTag(null);

        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    /**
     * Bit 1 marks a change reported by the included progress binding, and bit 2 the full pass
     * requested by invalidateAll().
     */
    public long webUpdateFlags = -1L;

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (webUpdateFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock; a pending pass in the included binding counts as pending here
        // too.
        if (((BillingProgressBinding) this.iconView).hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets bit 2 alone; the included binding is invalidated as well, so both run on the
            // next pass.
            webUpdateFlags = 2;
        }
        ((BillingProgressBinding) this.iconView).invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is handled; any other id returns false.
        switch (localFieldId) {
            case 0: {
                return onChangeBillingProgress((BillingProgressBinding) object, fieldId);
            }
        }
        return false;
    }
    private boolean onChangeBillingProgress(BillingProgressBinding progressBarInner, int fieldId) {
        // Only fieldId 0 marks this binding dirty and returns true; other property ids from the
        // child are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                    webUpdateFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Own flags are cleared first, and then the included binding runs its own pending
            // pass.
            webUpdateFlags = 0;
        }
        executeBindingsOn((BillingProgressBinding) this.iconView);
    }
}
