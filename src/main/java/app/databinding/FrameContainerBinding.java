/*
 * Keeps a FrameLayout and two nested bindings, a header and a footer. Unlike most bindings here it
 * passes 2 to the base constructor, reserving two observable local field slots, which matches the
 * number of nested bindings.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameContainerBinding extends ViewDataBinding {
    public final FrameLayout frameRoot;
    public final BillingProgressBinding headerCard;
    public final IconTitleBaseBinding footerCard;

    public FrameContainerBinding(Object obj, View view, FrameLayout frameLayout, BillingProgressBinding billingProgressBinding, IconTitleBaseBinding iconTitleBaseBinding) {
        super(obj, view, 2);
        this.frameRoot = frameLayout;
        this.headerCard = billingProgressBinding;
        this.footerCard = iconTitleBaseBinding;
    }
}
