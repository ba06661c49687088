/*
 * Base binding that holds ten views of one card layout as public final fields: two
 * ConstraintLayouts, four TextViews, three ImageViews and a RoundedImageView. It declares no
 * variables, so a subclass only has to pass the views it mapped, in the parameter order shown.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.rendanex.video.live.chat.ui.widgets.drawable.RoundedImageView;

public abstract class CardInfoBinding extends ViewDataBinding {
  public final TextView nameText;

  public final TextView subText;

  public final ImageView iconOne;

  public final ImageView iconTwo;

  public final ConstraintLayout cardLayout;

  public final TextView levelText;

  public final RoundedImageView roundAvatar;

  public final ImageView badgeIcon;

  public final TextView dateText;

  public final ConstraintLayout footerLayout;

  public CardInfoBinding(Object _bindingComponent, View _root,
      TextView nameText, TextView subText, ImageView iconOne, ImageView iconTwo,
      ConstraintLayout cardLayout, TextView levelText, RoundedImageView roundAvatar,
      ImageView badgeIcon, TextView dateText, ConstraintLayout footerLayout) {
    // Zero local observable fields, so ViewDataBinding registers no change listeners for this
    // layout.
    super(_bindingComponent, _root, 0);
    this.nameText = nameText;
    this.subText = subText;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.cardLayout = cardLayout;
    this.levelText = levelText;
    this.roundAvatar = roundAvatar;
    this.badgeIcon = badgeIcon;
    this.dateText = dateText;
    this.footerLayout = footerLayout;
  }
}
