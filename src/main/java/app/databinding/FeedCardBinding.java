/*
 * Abstract binding for a feed card layout that, besides its own views, holds two nested bindings.
 * One is an info section typed MessageFlowItemBinding and the other an action section typed
 * StoryFlowBinding2. Both nested bindings arrive already built, so whoever creates this binding
 * must construct them first.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.rendanex.video.live.chat.module.story.flow.item.ExpandTextView;
import com.rendanex.video.live.chat.ui.widgets.AppearLottieAnimationView;

public abstract class FeedCardBinding extends ViewDataBinding {
  public final FrameLayout actionView;

  public final ConstraintLayout contentLayout;

  public final ExpandTextView expandText;

  /**
   * A binding rather than a view; its own views are reached through its fields.
   */
  public final MessageFlowItemBinding infoBinding;

  public final StoryFlowBinding2 actionBinding;

  public final ImageView avatarImage;

  public final FrameLayout bottomContainer;

  public final AppearLottieAnimationView lottieView;

  public final ImageView iconImage;

  public final FrameLayout coverImage;

  public FeedCardBinding(Object _bindingComponent, View _root, FrameLayout actionView,
      ConstraintLayout contentLayout, ExpandTextView expandText, MessageFlowItemBinding infoBinding,
      StoryFlowBinding2 actionBinding, ImageView avatarImage, FrameLayout bottomContainer,
      AppearLottieAnimationView lottieView, ImageView iconImage, FrameLayout coverImage) {
    // Two local field slots, where the other layouts here pass zero; the base class uses this
    // count to size its array of field observers.
    super(_bindingComponent, _root, 2);
    this.actionView = actionView;
    this.contentLayout = contentLayout;
    this.expandText = expandText;
    this.infoBinding = infoBinding;
    this.actionBinding = actionBinding;
    this.avatarImage = avatarImage;
    this.bottomContainer = bottomContainer;
    this.lottieView = lottieView;
    this.iconImage = iconImage;
    this.coverImage = coverImage;
  }
}
