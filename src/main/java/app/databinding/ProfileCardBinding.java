/*
 * Base binding for a card layout exposing twelve views: two ImageViews, a RoundedImageView, five
 * TextViews, three LinearLayouts and a divider View. The constructor copies each argument into its
 * final field once, and the class defines no variables or observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.rendanex.video.live.chat.ui.widgets.drawable.RoundedImageView;

public abstract class ProfileCardBinding extends ViewDataBinding {
  public final ImageView avatarImage;

  public final LinearLayout followLayout;

  public final ImageView genderImage;

  public final TextView nickText;

  public final TextView ageText;

  public final TextView cityText;

  public final TextView signText;

  public final LinearLayout tagLayout;

  public final RoundedImageView roundAvatar;

  public final LinearLayout infoLayout;

  public final View divider;

  public final TextView countText;

  /**
   * Parameter order is the contract with subclasses. avatarImage and genderImage are both
   * ImageView, and nickText through signText are all TextView, so a swapped argument would still
   * compile.
   */
  public ProfileCardBinding(Object _bindingComponent, View _root,
      ImageView avatarImage, LinearLayout followLayout, ImageView genderImage, TextView nickText,
      TextView ageText, TextView cityText, TextView signText, LinearLayout tagLayout,
      RoundedImageView roundAvatar, LinearLayout infoLayout, View divider, TextView countText) {
    // Zero observed fields, so nothing here reacts to data changes.
    super(_bindingComponent, _root, 0);
    this.avatarImage = avatarImage;
    this.followLayout = followLayout;
    this.genderImage = genderImage;
    this.nickText = nickText;
    this.ageText = ageText;
    this.cityText = cityText;
    this.signText = signText;
    this.tagLayout = tagLayout;
    this.roundAvatar = roundAvatar;
    this.infoLayout = infoLayout;
    this.divider = divider;
    this.countText = countText;
  }
}
