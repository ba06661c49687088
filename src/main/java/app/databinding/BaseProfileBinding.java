/*
 * Abstract data binding base holding five text views of one layout and a UserProfile field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * The views that the binding of fragment_connecting maps, as its subclass hands them over.
 */
public abstract class BaseProfileBinding extends ViewDataBinding {
  public final TextView ageText;
  public final TextView awaitingText;
  public final TextView countryText;
  public final TextView nameText;
  public final TextView priceText;

  public BaseProfileBinding(Object bindingComponent, View root, TextView ageText, TextView awaitingText, TextView countryText, TextView nameText, TextView priceText) {
    // The 0: no observable local fields are tracked.
    super(bindingComponent, root, 0);
    this.ageText = ageText;
    this.awaitingText = awaitingText;
    this.countryText = countryText;
    this.nameText = nameText;
    this.priceText = priceText;
  }

  /**
   * Not set by the constructor; it stays null until assigned, and this class never reads it
   * itself.
   */
  public com.rendanex.video.live.chat.model.UserProfile profile;
}
