/*
 * Holds a button and a text view as public final fields for binding subclasses, and tells
 * ViewDataBinding to observe zero local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseButtonBinding extends ViewDataBinding {
  public final Button actionButton;
  public final TextView textView;

  public BaseButtonBinding(Object bindingComponent, View root, Button actionButton, TextView textView) {
    super(bindingComponent, root, 0);
    this.actionButton = actionButton;
    this.textView = textView;
  }
}
