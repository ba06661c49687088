package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * The views that the binding of activity_billing_verify_layout maps, as its subclass hands them
 * over.
 */
public abstract class BaseBillingBinding extends ViewDataBinding {
  public final BillingProgressBinding includeBilling;

  public BaseBillingBinding(Object bindingComponent, View root, BillingProgressBinding includeBilling) {
    super(bindingComponent, root, 0);
    this.includeBilling = includeBilling;
  }
}
