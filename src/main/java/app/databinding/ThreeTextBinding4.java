/*
 * Abstract binding holding three text views; its constructor takes the root first and the binding
 * component last.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ThreeTextBinding4 extends ViewDataBinding {
  public final TextView firstText;

  public final TextView secondText;

  public final TextView thirdText;

  public ThreeTextBinding4(View _root, TextView firstText, TextView secondText,
      TextView thirdText, Object _bindingComponent) {
    // No observed local fields and no variables.
    super(_bindingComponent, _root, 0);
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }
}
