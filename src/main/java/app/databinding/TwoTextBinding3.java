/*
 * Base binding exposing two TextViews, firstText and secondText, as final fields. It holds no
 * variables and observes no fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBinding3 extends ViewDataBinding {
  public final TextView firstText;

  public final TextView secondText;

  public TwoTextBinding3(Object _bindingComponent, View _root,
      TextView firstText, TextView secondText) {
    super(_bindingComponent, _root, 0);
    this.firstText = firstText;
    this.secondText = secondText;
  }
}
