/*
 * Base binding that holds a single title text view for its subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TitleTextBinding extends ViewDataBinding {
  // views
  @NonNull
  public final TextView titleText;

  public TitleTextBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      @NonNull TextView titleText) {
      super(_bindingComponent, _root, 0);
        this.titleText = titleText;
  }
}
