/*
 * Holds ten views of a pending-payment dialog as final fields filled once by a subclass, among
 * them three ConstraintLayouts for the processing, timeout and success states. The superclass gets
 * zero observable fields, so the binding updates nothing on its own.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * The views that the binding of dialog_payment_pending maps, as its subclass hands them over.
 */
public abstract class PaymentPendingBinding extends ViewDataBinding {
  public final Button secondaryButton;
  public final Button primaryButton;
  public final ImageView closeIcon;
  public final ConstraintLayout processingLayout;
  public final ConstraintLayout timeoutLayout;
  public final ConstraintLayout successLayout;
  public final TextView titleText;
  public final TextView descText;
  public final TextView waitText;
  public final TextView processingButton;

  /**
   * Arguments follow the field order; the two Buttons, three ConstraintLayouts and four TextViews
   * can each be swapped within their type and still compile, so a wrong order wires the wrong
   * view.
   */
  public PaymentPendingBinding(Object bindingComponent, View root, Button secondaryButton, Button primaryButton, ImageView closeIcon, ConstraintLayout processingLayout, ConstraintLayout timeoutLayout, ConstraintLayout successLayout, TextView titleText, TextView descText, TextView waitText, TextView processingButton) {
    super(bindingComponent, root, 0);
    this.secondaryButton = secondaryButton;
    this.primaryButton = primaryButton;
    this.closeIcon = closeIcon;
    this.processingLayout = processingLayout;
    this.timeoutLayout = timeoutLayout;
    this.successLayout = successLayout;
    this.titleText = titleText;
    this.descText = descText;
    this.waitText = waitText;
    this.processingButton = processingButton;
  }
}
