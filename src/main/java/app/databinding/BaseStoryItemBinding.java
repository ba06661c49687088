/*
 * Abstract data binding base for a story item's views: plain and custom views such as
 * ExpandTextView and an AppearLottieAnimationView, plus nested header and footer bindings.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.rendanex.video.live.chat.module.story.flow.item.ExpandTextView;
import com.rendanex.video.live.chat.ui.widgets.AppearLottieAnimationView;

/**
 * The views that the binding of item_story_no_picture maps, as its subclass hands them over.
 */
public abstract class BaseStoryItemBinding extends ViewDataBinding {
  public final FrameLayout actionContentWrap;
  public final ConstraintLayout rootLayout;
  public final ExpandTextView desc;
  /**
   * storyFoot and storyHeader hold nested binding objects of different types, so their inner views
   * are reached through them.
   */
  public final MessageFlowItemBinding storyFoot;
  public final StoryFlowBinding2 storyHeader;
  public final AppearLottieAnimationView sendLottie;
  public final ImageView toMessage;
  public final FrameLayout toVideo;

  public BaseStoryItemBinding(Object bindingComponent, View root, FrameLayout actionContentWrap, ConstraintLayout rootLayout, ExpandTextView desc, MessageFlowItemBinding storyFoot, StoryFlowBinding2 storyHeader, AppearLottieAnimationView sendLottie, ImageView toMessage, FrameLayout toVideo) {
    // No observable local fields are registered (the 0); each argument is stored as passed, in
    // order.
    super(bindingComponent, root, 0);
    this.actionContentWrap = actionContentWrap;
    this.rootLayout = rootLayout;
    this.desc = desc;
    this.storyFoot = storyFoot;
    this.storyHeader = storyHeader;
    this.sendLottie = sendLottie;
    this.toMessage = toMessage;
    this.toVideo = toVideo;
  }
}
