package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * The views that the binding of dialog_logout_reminder maps, as its subclass hands them over.
 */
public abstract class DialogLogoutBinding extends ViewDataBinding {
  public final TextView bodyText;
  public final TextView noButton;
  public final TextView titleText;
  public final TextView yesButton;

  public DialogLogoutBinding(Object bindingComponent, View root, TextView bodyText, TextView noButton, TextView titleText, TextView yesButton) {
    super(bindingComponent, root, 0);
    this.bodyText = bodyText;
    this.noButton = noButton;
    this.titleText = titleText;
    this.yesButton = yesButton;
  }
}
