/*
 * Abstract binding that holds two TextViews; it takes the binding component as its last
 * constructor parameter and registers no local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBinding extends ViewDataBinding {
  public final TextView firstText;

  public final TextView secondText;

  public TwoTextBinding(View _root, TextView firstText, TextView secondText,
      Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.firstText = firstText;
    this.secondText = secondText;
  }
}
