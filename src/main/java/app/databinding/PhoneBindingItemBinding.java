package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * The views that the binding of item_phone_binding maps, as its subclass hands them over.
 */
public abstract class PhoneBindingItemBinding extends ViewDataBinding {
  public final ImageView icon;
  public final TextView leftText;
  public final TextView rightText;

  public PhoneBindingItemBinding(Object bindingComponent, View root, ImageView icon, TextView leftText, TextView rightText) {
    super(bindingComponent, root, 0);
    this.icon = icon;
    this.leftText = leftText;
    this.rightText = rightText;
  }
}
