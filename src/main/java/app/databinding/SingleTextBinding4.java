/*
 * Base binding that holds a single TextView, assigned once and forwarded with zero observable
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding4 extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  public SingleTextBinding4(Object bindingComponent, @NonNull View root, TextView textView) {
    super(bindingComponent, root, 0);
    this.textView = textView;
  }
}
