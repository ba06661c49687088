/*
 * Holds a title, subtitle and value TextView of one layout as final fields, with no variables and
 * no observable field slots.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ThreeTextBinding6 extends ViewDataBinding {
  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView valueText;

  public ThreeTextBinding6(Object _bindingComponent, View _root,
      TextView titleText, TextView subtitleText, TextView valueText) {
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
  }
}
