/*
 * Base binding for a profile header that holds age, country and name texts and a rounded avatar
 * image.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.rendanex.video.live.chat.ui.widgets.drawable.RoundedImageView;

public abstract class ProfileHeaderBinding4 extends ViewDataBinding {
  @NonNull
  public final TextView ageText;

  @NonNull
  public final RoundedImageView avatarImage;

  @NonNull
  public final TextView countryText;

  @NonNull
  public final TextView nameText;

  /**
   * Here the root comes first and bindingComponent last, and the avatar follows the name, so
   * subclasses must pass arguments in this order.
   */
  public ProfileHeaderBinding4(@NonNull View root, TextView ageText, TextView countryText,
      TextView nameText, RoundedImageView avatarImage, Object bindingComponent) {
    super(bindingComponent, root, 0);
    this.ageText = ageText;
    this.avatarImage = avatarImage;
    this.countryText = countryText;
    this.nameText = nameText;
  }
}
