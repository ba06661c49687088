/*
 * Binds web_payment_layout, which holds a frame_layout view plus two included layouts,
 * layout_billing_progress and toolbar, each with its own binding. mapBindings fills a 4-slot
 * array, with slot 1 coming from sViewsWithIds and slots 2 and 3 from sIncludes. The constructor
 * passes these to FrameContainerBinding, then registers headerCard and footerCard as contained.
 * Every invalidate, pending check and execute runs on this binding first, then on headerCard, then
 * on footerCard.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding.BillingProgressBinding;
import app.databinding.FrameContainerBinding;
import app.databinding.IconTitleBaseBinding;
import com.rendanex.video.live.chat.R;

/**
 * The binding of layout web_payment_layout: maps the views of FrameContainerBinding by their ids.
 */
public final class WebPaymentLayoutBinding extends FrameContainerBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 2 and 3 go to the includes and slot 1 to frame_layout, so together with the root
        // they fill the 4 slots.
        sIncludes.setIncludes(0, new String[] {"layout_billing_progress", "toolbar"}, new int[] {2, 3},
            new int[] {R.layout.layout_billing_progress, R.layout.toolbar});
        sViewsWithIds.put(R.id.frame_layout, 1);
    }

    public long mDirtyFlags = -1L;

    public WebPaymentLayoutBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private WebPaymentLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 holds the billing progress include and slot 3 the toolbar include, matching their
        // order in sIncludes.
        super(bindingComponent, root, (FrameLayout) bindings[1], (BillingProgressBinding)
            bindings[2], (IconTitleBaseBinding) bindings[3]);
        setContainedBinding(this.headerCard);
        setContainedBinding(this.footerCard);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        headerCard.invalidateAll();
        footerCard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // headerCard is checked before footerCard, and only when this binding's own flag is 0.
        if (headerCard.hasPendingBindings()) {
            return true;
        }
        if (footerCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        executeBindingsOn(headerCard);
        executeBindingsOn(footerCard);
    }
}
