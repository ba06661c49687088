package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * The header of the coin store (coin_store_header_layout), included by the store screens.
 */
public abstract class SupportHeaderBinding extends ViewDataBinding {
  public final TextView titleText;

  public SupportHeaderBinding(Object bindingComponent, View root, TextView titleText) {
    super(bindingComponent, root, 0);
    this.titleText = titleText;
  }
}
