/*
 * Holds the views of a story item with pictures as final fields, each set once by a subclass,
 * including nested bindings for the header and the footer. Zero observable fields go to the
 * superclass, so this class reacts to no data itself.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.rendanex.video.live.chat.module.story.flow.item.ExpandTextView;

/**
 * The views that the binding of item_story_pictures3 maps, as its subclass hands them over.
 */
public abstract class StoryDetailLayout extends ViewDataBinding {
  public final LinearLayout actionContentWrap;
  public final ConstraintLayout rootLayout;
  public final ExpandTextView desc;
  /**
   * A nested binding, not a view: the footer's own views are reached through this field's fields.
   */
  public final MessageFlowItemBinding footBinding;
  public final StoryFlowBinding2 headerBinding;
  public final ImageView iconOne;
  public final ImageView iconTwo;
  public final ImageView iconThree;
  public final ImageView toMessage;
  public final ImageView toVideo;

  /**
   * The five ImageViews can be swapped in the argument list without a compile error, so their
   * order must match the fields.
   */
  public StoryDetailLayout(Object bindingComponent, View root, LinearLayout actionContentWrap, ConstraintLayout rootLayout, ExpandTextView desc, MessageFlowItemBinding footBinding, StoryFlowBinding2 headerBinding, ImageView iconOne, ImageView iconTwo, ImageView iconThree, ImageView toMessage, ImageView toVideo) {
    super(bindingComponent, root, 0);
    this.actionContentWrap = actionContentWrap;
    this.rootLayout = rootLayout;
    this.desc = desc;
    this.footBinding = footBinding;
    this.headerBinding = headerBinding;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.toMessage = toMessage;
    this.toVideo = toVideo;
  }
}
