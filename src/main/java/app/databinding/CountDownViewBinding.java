package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * The views that the binding of view_count_down maps, as its subclass hands them over.
 */
public abstract class CountDownViewBinding extends ViewDataBinding {
  public final TextView tvDiscount;
  public final TextView tvTime;

  public CountDownViewBinding(Object bindingComponent, View root, TextView tvDiscount, TextView tvTime) {
    super(bindingComponent, root, 0);
    this.tvDiscount = tvDiscount;
    this.tvTime = tvTime;
  }
}
