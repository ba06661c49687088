/*
 * Abstract binding base that holds the views of a user card: root and item layouts, avatar, badge,
 * rounded avatar and cover images, three user-item widgets, four text views and two dividers. The
 * constructor stores each view in a final field in parameter order and registers zero observed
 * fields. Subclasses supply the views from their mapped layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.rendanex.video.live.chat.ui.widgets.UserItemView;
import com.rendanex.video.live.chat.ui.widgets.drawable.RoundedImageView;

public abstract class UserItemsBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final ImageView avatarImage;

  public final ImageView vipBadge;

  public final RoundedImageView shapedAvatar;

  public final ConstraintLayout itemContainer;

  public final ImageView coverImage;

  public final View topDivider;

  public final UserItemView userItemFirst;

  public final TextView nameText;

  public final TextView descText;

  public final UserItemView userItemSecond;

  public final TextView statusText;

  public final UserItemView userItemThird;

  public final TextView countText;

  public final View bottomDivider;

  public UserItemsBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout,
      ImageView avatarImage, ImageView vipBadge, RoundedImageView shapedAvatar,
      ConstraintLayout itemContainer, ImageView coverImage, View topDivider,
      UserItemView userItemFirst, TextView nameText, TextView descText,
      UserItemView userItemSecond, TextView statusText, UserItemView userItemThird,
      TextView countText, View bottomDivider) {
    // A count of 0 sizes the observer table as empty, so no field change is ever routed to
    // onFieldChange for subclasses of this base.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.avatarImage = avatarImage;
    this.vipBadge = vipBadge;
    this.shapedAvatar = shapedAvatar;
    this.itemContainer = itemContainer;
    this.coverImage = coverImage;
    this.topDivider = topDivider;
    this.userItemFirst = userItemFirst;
    this.nameText = nameText;
    this.descText = descText;
    this.userItemSecond = userItemSecond;
    this.statusText = statusText;
    this.userItemThird = userItemThird;
    this.countText = countText;
    this.bottomDivider = bottomDivider;
  }
}
