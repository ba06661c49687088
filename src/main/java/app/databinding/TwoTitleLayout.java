package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * The views that the binding of message_header maps, as its subclass hands them over.
 */
public abstract class TwoTitleLayout extends ViewDataBinding {
  public final TextView titleOne;
  public final TextView titleTwo;

  public TwoTitleLayout(Object bindingComponent, View root, TextView titleOne, TextView titleTwo) {
    super(bindingComponent, root, 0);
    this.titleOne = titleOne;
    this.titleTwo = titleTwo;
  }
}
