/*
 * Declares one public field for each view that any of several layouts exposes, and lets a subclass
 * fill three of them through the constructor overload that matches its layout. Each overload
 * forwards the binding component, root and observed-field count to ViewDataBinding, then stores
 * its three views. Which fields hold views depends only on the overload the subclass calls. Every
 * other field stays null unless someone assigns it later, since the fields are public and not
 * final.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.rendanex.video.live.chat.ui.widgets.drawable.RoundedImageView;

/**
 * The views that the binding of item_online_friends, no_recommend_empty_view, item_story_float,
 * fragment_mine, double_picture_item_layout, layout_phone_bind_warning, layout_show_support,
 * item_detail_video maps, as its subclass hands them over.
 */
public abstract class ImageDescriptionBindingBase extends ViewDataBinding {
  public RecyclerView friendsList;
  public TextView conversationTitle;
  public TextView friendTitle;
  public TextView descriptionText;
  public ImageView imageView;
  /**
   * Declared as ViewGroup so that both the ConstraintLayout overload and the LinearLayout overload
   * can store their root here. Code that reads it sees only the common type and must cast before
   * using any layout-specific method.
   */
  public ViewGroup rootLayout;
  public ImageView toMessage;
  public ImageView toVideo;
  public RecyclerView recyclerView;
  public TextView payGuideText;
  public FrameLayout payGuideView;
  public RoundedImageView leftImage;
  public RoundedImageView rightImage;
  /**
   * Holds a nested binding rather than a view. Only the overload taking two RoundedImageView and a
   * DetailInfoBinding2 sets it.
   */
  public DetailInfoBinding2 includedBinding;
  public Button requestButton;
  public TextView descText;
  public TextView tipText;
  public ConstraintLayout container;
  public RoundedImageView screenShotImage;
  public TextView supportText;
  public RoundedImageView backgroundImage;
  public ImageView lockIcon;
  public ImageView playIcon;

  /**
   * Overloads are told apart only by the static types of their three view arguments. A subclass
   * must therefore pass typed references, because a bare null literal could match more than one
   * overload and would not compile.
   */
  public ImageDescriptionBindingBase(Object bindingComponent, View root, int localFieldCount, RecyclerView friendsList, TextView conversationTitle, TextView friendTitle) {
    super(bindingComponent, root, localFieldCount);
    this.friendsList = friendsList;
    this.conversationTitle = conversationTitle;
    this.friendTitle = friendTitle;
  }

  public ImageDescriptionBindingBase(Object bindingComponent, View root, int localFieldCount, TextView descriptionText, ImageView imageView, ConstraintLayout rootLayout) {
    super(bindingComponent, root, localFieldCount);
    this.descriptionText = descriptionText;
    this.imageView = imageView;
    this.rootLayout = rootLayout;
  }

  public ImageDescriptionBindingBase(Object bindingComponent, View root, int localFieldCount, LinearLayout rootLayout, ImageView toMessage, ImageView toVideo) {
    super(bindingComponent, root, localFieldCount);
    this.rootLayout = rootLayout;
    this.toMessage = toMessage;
    this.toVideo = toVideo;
  }

  /**
   * Unlike every other overload, this one takes no count and always passes 0 to ViewDataBinding,
   * so a binding built through it observes no fields.
   */
  public ImageDescriptionBindingBase(Object bindingComponent, View root, RecyclerView recyclerView, TextView payGuideText, FrameLayout payGuideView) {
    super(bindingComponent, root, 0);
    this.recyclerView = recyclerView;
    this.payGuideText = payGuideText;
    this.payGuideView = payGuideView;
  }

  public ImageDescriptionBindingBase(Object bindingComponent, View root, int localFieldCount, RoundedImageView leftImage, RoundedImageView rightImage, DetailInfoBinding2 includedBinding) {
    super(bindingComponent, root, localFieldCount);
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.includedBinding = includedBinding;
  }

  public ImageDescriptionBindingBase(Object bindingComponent, View root, int localFieldCount, Button requestButton, TextView descText, TextView tipText) {
    super(bindingComponent, root, localFieldCount);
    this.requestButton = requestButton;
    this.descText = descText;
    this.tipText = tipText;
  }

  public ImageDescriptionBindingBase(Object bindingComponent, View root, int localFieldCount, ConstraintLayout container, RoundedImageView screenShotImage, TextView supportText) {
    super(bindingComponent, root, localFieldCount);
    this.container = container;
    this.screenShotImage = screenShotImage;
    this.supportText = supportText;
  }

  /**
   * This overload and the one taking a DetailInfoBinding2 both begin with a RoundedImageView, so
   * the type of the last two arguments decides which one runs.
   */
  public ImageDescriptionBindingBase(Object bindingComponent, View root, int localFieldCount, RoundedImageView backgroundImage, ImageView lockIcon, ImageView playIcon) {
    super(bindingComponent, root, localFieldCount);
    this.backgroundImage = backgroundImage;
    this.lockIcon = lockIcon;
    this.playIcon = playIcon;
  }
}
