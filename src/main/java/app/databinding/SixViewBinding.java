/*
 * Holds four TextViews and two divider Views of one layout as final fields, with no variables and
 * no observable field slots.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SixViewBinding extends ViewDataBinding {
  public final TextView firstText;

  public final TextView secondText;

  public final View firstDivider;

  public final TextView fourthText;

  public final View secondDivider;

  public final TextView fifthText;

  /**
   * Unlike the field order, the dividers come before the texts and the binding component comes
   * last.
   */
  public SixViewBinding(View _root, View firstDivider, View secondDivider, TextView firstText,
      TextView secondText, TextView fourthText, TextView fifthText, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.firstText = firstText;
    this.secondText = secondText;
    this.firstDivider = firstDivider;
    this.fourthText = fourthText;
    this.secondDivider = secondDivider;
    this.fifthText = fifthText;
  }
}
