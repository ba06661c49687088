/*
 * Abstract binding for a detail block: a title text, a divider, a ConstraintLayout container and
 * five numbered text views. The constructor stores them as final fields and passes zero observable
 * local fields to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class DetailInfoBinding2 extends ViewDataBinding {

  public final ConstraintLayout contentLayout;
  public final TextView firstText;
  public final TextView fourthText;
  public final TextView fifthText;
  public final TextView secondText;
  public final TextView thirdText;
  public final TextView titleText;
  public final View divider;
  /**
   * The parameter order (title, divider, container, then the first to fifth texts) differs from
   * the field order; subclasses must follow the parameter order.
   */
  public DetailInfoBinding2(Object dataBindingComponentRef, View viewRoot, TextView titleText, View divider,
      ConstraintLayout contentLayout, TextView firstText, TextView secondText, TextView thirdText,
      TextView fourthText, TextView fifthText) {
    super(dataBindingComponentRef, viewRoot, 0);
    this.contentLayout = contentLayout;
    this.firstText = firstText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.titleText = titleText;
    this.divider = divider;
  }
}
