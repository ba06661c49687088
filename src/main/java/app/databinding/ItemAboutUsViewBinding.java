package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * The views that the binding of item_about_us_view maps, as its subclass hands them over.
 */
public abstract class ItemAboutUsViewBinding extends ViewDataBinding {
  public final TextView textView;

  public ItemAboutUsViewBinding(Object bindingComponent, View root, TextView textView) {
    super(bindingComponent, root, 0);
    this.textView = textView;
  }
}
