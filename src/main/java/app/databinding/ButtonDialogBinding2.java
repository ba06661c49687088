/*
 * Abstract binding for a layout with a title text, a message text and one action button, plus a
 * click-listener variable whose setter each concrete subclass must implement.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonDialogBinding2 extends ViewDataBinding {

  public final Button actionButton;
  /**
   * Not final and not assigned by this constructor, so it stays null until something sets it.
   */
  public View.OnClickListener clickListener;
  public final TextView messageText;
  public final TextView titleText;
  public ButtonDialogBinding2(View viewRoot, Button actionButton, TextView titleText, TextView messageText,
      Object dataBindingComponentRef) {
    super(dataBindingComponentRef, viewRoot, 0);
    this.actionButton = actionButton;
    this.titleText = titleText;
    this.messageText = messageText;
  }
  public abstract void setClickListener(View.OnClickListener clickListener);
}
