/*
 * Gives final references to a profile layout's views: avatar, badge and cover images, name and
 * level texts, follow, like, gift and share texts, a tag layout with its RecyclerView, a divider
 * and a root ConstraintLayout. It binds no variables and watches no fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rendanex.video.live.chat.ui.widgets.drawable.RoundedImageView;

public abstract class UserProfileBinding2 extends ViewDataBinding {
  public final ImageView avatarImage;

  public final ImageView badgeImage;

  public final RoundedImageView coverImage;

  public final View divider;

  public final TextView followText;

  public final TextView giftText;

  public final TextView levelText;

  public final TextView likeText;

  public final TextView nameText;

  /**
   * A field separate from the _root argument given to the base; both are supplied by the caller.
   */
  public final ConstraintLayout root;

  public final TextView shareText;

  public final LinearLayout tagLayout;

  public final RecyclerView tagList;

  public UserProfileBinding2(Object _bindingComponent, View _root,
      ConstraintLayout root, TextView nameText, ImageView avatarImage, ImageView badgeImage,
      LinearLayout tagLayout, RecyclerView tagList, TextView levelText, View divider,
      TextView followText, TextView likeText, TextView giftText, TextView shareText,
      RoundedImageView coverImage) {
    // Zero observable local fields; each parameter below is stored exactly as passed, in parameter
    // order.
    super(_bindingComponent, _root, 0);
    this.root = root;
    this.nameText = nameText;
    this.avatarImage = avatarImage;
    this.badgeImage = badgeImage;
    this.tagLayout = tagLayout;
    this.tagList = tagList;
    this.levelText = levelText;
    this.divider = divider;
    this.followText = followText;
    this.likeText = likeText;
    this.giftText = giftText;
    this.shareText = shareText;
    this.coverImage = coverImage;
  }
}
