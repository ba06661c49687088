/*
 * Abstract binding holding an included BillingProgressBinding and a divider view, and declaring
 * one observed local field in its super call.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BillingHolderBinding extends ViewDataBinding {
  public final BillingProgressBinding billingView;

  public final View divider;

  public BillingHolderBinding(Object _bindingComponent, View _root,
      BillingProgressBinding billingView, View divider) {
    super(_bindingComponent, _root, 1);
    this.billingView = billingView;
    this.divider = divider;
  }
}
