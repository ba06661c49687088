/*
 * Abstract binding for a user card that holds an avatar, name, age, a count, a flag image, a
 * Lottie view and a marquee view. All seven views are final and assigned once in the constructor,
 * and no observable fields are tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.rendanex.video.live.chat.module.match.UpMarqueeView;
import com.rendanex.video.live.chat.ui.widgets.AppearLottieAnimationView;
import com.rendanex.video.live.chat.ui.widgets.drawable.RoundedImageView;

public abstract class MatchUserCardBinding extends ViewDataBinding {
  public final RoundedImageView avatarImage;

  public final TextView ageText;

  public final TextView countText;

  public final ImageView flagImage;

  public final AppearLottieAnimationView lottieView;

  public final TextView nameText;

  public final UpMarqueeView marqueeView;

  public MatchUserCardBinding(Object _bindingComponent, View _root,
      RoundedImageView avatarImage, TextView ageText, TextView countText, ImageView flagImage,
      AppearLottieAnimationView lottieView, TextView nameText, UpMarqueeView marqueeView) {
    // Zero local fields, so the base class registers no observers for this binding.
    super(_bindingComponent, _root, 0);
    this.avatarImage = avatarImage;
    this.ageText = ageText;
    this.countText = countText;
    this.flagImage = flagImage;
    this.lottieView = lottieView;
    this.nameText = nameText;
    this.marqueeView = marqueeView;
  }
}
