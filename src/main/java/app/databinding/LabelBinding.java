/*
 * Base binding holding one label text view passed in by a subclass; the 0 given to the base class
 * means no observable fields are tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LabelBinding extends ViewDataBinding {
  @NonNull
  public final TextView labelText;

  public LabelBinding(Object _bindingComponent, View _root,
      TextView labelText) {
    super(_bindingComponent, _root, 0);
    this.labelText = labelText;
  }
}
