/*
 * Abstract binding holding one TextView for a subclass; it passes 0 observed local fields to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextOnlyBinding2 extends ViewDataBinding {
  public final TextView textView;

  public TextOnlyBinding2(Object bindingComponent, View root
        , TextView textView
        ) {
    super(bindingComponent, root, 0);
    this.textView = textView;
  }
}
