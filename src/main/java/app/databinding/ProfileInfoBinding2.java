/*
 * Holds the views of a profile information card: a LinearLayout, a ConstraintLayout, an icon, a
 * title, a rounded avatar image and four more TextViews. Each is a final field assigned once in
 * the constructor. The class declares no variables and reserves no observable field slots, so it
 * serves only as typed access to those views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.rendanex.video.live.chat.ui.widgets.drawable.RoundedImageView;

public abstract class ProfileInfoBinding2 extends ViewDataBinding {
  public final LinearLayout infoLayout;

  public final ConstraintLayout cardLayout;

  public final ImageView iconImage;

  public final TextView titleText;

  public final RoundedImageView avatarImage;

  public final TextView firstText;

  public final TextView secondText;

  public final TextView thirdText;

  public final TextView fourthText;

  public ProfileInfoBinding2(Object _bindingComponent, View _root, LinearLayout infoLayout,
      ConstraintLayout cardLayout, ImageView iconImage, TextView titleText,
      RoundedImageView avatarImage, TextView firstText, TextView secondText, TextView thirdText,
      TextView fourthText) {
    super(_bindingComponent, _root, 0);
    this.infoLayout = infoLayout;
    this.cardLayout = cardLayout;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.avatarImage = avatarImage;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
  }
}
