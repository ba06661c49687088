/*
 * Abstract binding that keeps eleven views of a message-flow item as final public fields, from the
 * appearing Lottie animation and background to the name, time, status and scrolling message views.
 * The constructor forwards the component and root to ViewDataBinding with 0 observed local fields.
 * It then copies each argument to its matching field, so subclasses must pass the views in
 * parameter order. Two of the slots take AppCompatTextWrap and one takes MessageWithScrollView
 * rather than plain widgets.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.rendanex.video.live.chat.module.story.flow.AppCompatTextWrap;
import com.rendanex.video.live.chat.module.story.flow.item.MessageWithScrollView;
import com.rendanex.video.live.chat.ui.widgets.AppearLottieAnimationView;

public abstract class MessageFlowItemBinding extends ViewDataBinding {
  public final AppearLottieAnimationView animationView;
  /**
   * Typed as plain View, so any view type can fill the background slot.
   */
  public final View backgroundView;
  public final ConstraintLayout rootLayout;
  public final AppCompatTextWrap titleText;
  public final ImageView avatarImage;
  public final LinearLayout container;
  public final AppCompatTextWrap contentText;
  public final TextView timeText;
  public final TextView nameText;
  public final MessageWithScrollView scrollMessage;
  public final TextView statusText;

  public MessageFlowItemBinding(Object bindingComponent, View root
        , AppearLottieAnimationView animationView
        , View backgroundView
        , ConstraintLayout rootLayout
        , AppCompatTextWrap titleText
        , ImageView avatarImage
        , LinearLayout container
        , AppCompatTextWrap contentText
        , TextView timeText
        , TextView nameText
        , MessageWithScrollView scrollMessage
        , TextView statusText
        ) {
    super(bindingComponent, root, 0);
    this.animationView = animationView;
    this.backgroundView = backgroundView;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.avatarImage = avatarImage;
    this.container = container;
    this.contentText = contentText;
    this.timeText = timeText;
    this.nameText = nameText;
    this.scrollMessage = scrollMessage;
    this.statusText = statusText;
  }
}
