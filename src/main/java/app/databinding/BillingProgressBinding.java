package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * The views that the binding of layout_billing_progress maps, as its subclass hands them over.
 */
public abstract class BillingProgressBinding extends ViewDataBinding {
  public final TextView progressText;

  public BillingProgressBinding(Object bindingComponent, View root, TextView progressText) {
    super(bindingComponent, root, 0);
    this.progressText = progressText;
  }
}
