/*
 * Holds the views of a live video chat screen with a user profile card. These include avatar,
 * name, age, country, city, level and badge views, a countdown, emoji and gift views, a friendship
 * view, a chat list and a footer. Every view is a final field, set once by the constructor in
 * parameter order. The UserProfile variable lives in mUserProfile, which only a subclass's
 * setUserProfile fills. The class reserves one observable field slot.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.rendanex.video.live.chat.model.UserProfile;
import com.rendanex.video.live.chat.module.chat.content.MessageChatRecycleView;
import com.rendanex.video.live.chat.module.live.view.CountDownChatView;
import com.rendanex.video.live.chat.module.live.view.EmojisView;
import com.rendanex.video.live.chat.module.live.view.GiftsView;
import com.rendanex.video.live.chat.module.live.view.VideoChatFooter;
import com.rendanex.video.live.chat.ui.widgets.FriendShipView;
import com.rendanex.video.live.chat.ui.widgets.drawable.RoundedImageView;

public abstract class LiveUserProfileBinding extends ViewDataBinding {
  public final ImageView avatarImage;

  public final TextView nameText;

  public final TextView ageText;

  public final ConstraintLayout cardLayout;

  /**
   * A LottieAnimationView from the Lottie library, which plays vector animations.
   */
  public final LottieAnimationView animationView;

  public final View topDivider;

  public final View bottomDivider;

  public final CountDownChatView countDownView;

  public final TextView countryText;

  public final EmojisView emojisView;

  public final TextView cityText;

  public final FriendShipView friendShipView;

  public final GiftsView giftsView;

  public final ImageView coverImage;

  public final ImageView levelImage;

  public final RoundedImageView cardImage;

  public final ImageView badgeImage;

  public final LinearLayout buttonsLayout;

  public final MessageChatRecycleView chatRecycleView;

  public final Space spacer;

  public final TextView titleText;

  public final VideoChatFooter chatFooter;

  public final TextView actionText;

  /**
   * Starts null, because the constructor does not touch it.
   */
  public UserProfile mUserProfile;

  public LiveUserProfileBinding(Object _bindingComponent, View _root,
      ImageView avatarImage, TextView nameText, TextView ageText, ConstraintLayout cardLayout,
      LottieAnimationView animationView, View topDivider, View bottomDivider,
      CountDownChatView countDownView, TextView countryText, EmojisView emojisView,
      TextView cityText, FriendShipView friendShipView, GiftsView giftsView, ImageView coverImage,
      ImageView levelImage, RoundedImageView cardImage, ImageView badgeImage,
      LinearLayout buttonsLayout, MessageChatRecycleView chatRecycleView, Space spacer,
      TextView titleText, VideoChatFooter chatFooter, TextView actionText) {
    // The 1 asks ViewDataBinding for one local observable field slot, whereas the other
    // view-holder classes in this package pass 0.
    super(_bindingComponent, _root, 1);
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.ageText = ageText;
    this.cardLayout = cardLayout;
    this.animationView = animationView;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.countDownView = countDownView;
    this.countryText = countryText;
    this.emojisView = emojisView;
    this.cityText = cityText;
    this.friendShipView = friendShipView;
    this.giftsView = giftsView;
    this.coverImage = coverImage;
    this.levelImage = levelImage;
    this.cardImage = cardImage;
    this.badgeImage = badgeImage;
    this.buttonsLayout = buttonsLayout;
    this.chatRecycleView = chatRecycleView;
    this.spacer = spacer;
    this.titleText = titleText;
    this.chatFooter = chatFooter;
    this.actionText = actionText;
  }

  /**
   * Declared abstract with no body here, so binding code must call it on a concrete subclass.
   */
  public abstract void setUserProfile(UserProfile userProfile);
}
