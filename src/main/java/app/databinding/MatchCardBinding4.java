/*
 * Abstract binding that holds sixteen views of a card layout as final public fields for a concrete
 * subclass to fill. Its constructor forwards the binding component and root to ViewDataBinding,
 * declaring 0 observed local fields, and stores each view argument in the field of the same name.
 * Subclasses pass views positionally, so the parameter order is the contract they must follow:
 * four frames and a LinearLayout first, then three ConstraintLayouts, the avatar image, two Lottie
 * views, the head and progress views, the overlay frame and two texts.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.rendanex.video.live.chat.module.card.MatchPageHeadView;
import com.rendanex.video.live.chat.module.card.view.MatchProgressView;
import com.rendanex.video.live.chat.ui.widgets.CustomShapeLottieView;

public abstract class MatchCardBinding4 extends ViewDataBinding {
  public final FrameLayout topFrame;
  public final FrameLayout middleFrame;
  public final FrameLayout bottomFrame;
  public final LinearLayout infoLayout;
  public final FrameLayout badgeFrame;
  public final ConstraintLayout cardLayout;
  public final ConstraintLayout progressLayout;
  public final ConstraintLayout statusLayout;
  public final ImageView avatarImage;
  public final CustomShapeLottieView leftLottie;
  public final CustomShapeLottieView rightLottie;
  public final MatchPageHeadView headView;
  public final MatchProgressView progressView;
  public final FrameLayout overlayFrame;
  public final TextView titleText;
  public final TextView subtitleText;

  /**
   * Each argument is stored as given; nothing here checks for null.
   */
  public MatchCardBinding4(Object bindingComponent, View root
        , FrameLayout topFrame
        , FrameLayout middleFrame
        , FrameLayout bottomFrame
        , LinearLayout infoLayout
        , FrameLayout badgeFrame
        , ConstraintLayout cardLayout
        , ConstraintLayout progressLayout
        , ConstraintLayout statusLayout
        , ImageView avatarImage
        , CustomShapeLottieView leftLottie
        , CustomShapeLottieView rightLottie
        , MatchPageHeadView headView
        , MatchProgressView progressView
        , FrameLayout overlayFrame
        , TextView titleText
        , TextView subtitleText
        ) {
    super(bindingComponent, root, 0);
    this.topFrame = topFrame;
    this.middleFrame = middleFrame;
    this.bottomFrame = bottomFrame;
    this.infoLayout = infoLayout;
    this.badgeFrame = badgeFrame;
    this.cardLayout = cardLayout;
    this.progressLayout = progressLayout;
    this.statusLayout = statusLayout;
    this.avatarImage = avatarImage;
    this.leftLottie = leftLottie;
    this.rightLottie = rightLottie;
    this.headView = headView;
    this.progressView = progressView;
    this.overlayFrame = overlayFrame;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
