/*
 * Base binding holding a single title text view, set once by the constructor, with no observable
 * fields (the 0 passed to the base class).
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TitleOnlyBinding2 extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  public TitleOnlyBinding2(Object _bindingComponent, View _root,
      TextView titleText) {
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
  }
}
