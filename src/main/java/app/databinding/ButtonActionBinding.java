/*
 * Abstract binding for a button with title and subtitle texts; subclasses must implement
 * setClickListener, and the public clickListener field starts null.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonActionBinding extends ViewDataBinding {
  public final Button actionButton;

  public final TextView titleText;

  public final TextView subtitleText;

  public View.OnClickListener clickListener;

  /**
   * Takes the root first and the binding component last, then hands them to ViewDataBinding as
   * component, root and zero observed local fields.
   */
  public ButtonActionBinding(View _root, Button actionButton, TextView titleText,
      TextView subtitleText, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.actionButton = actionButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public abstract void setClickListener(View.OnClickListener clickListener);
}
