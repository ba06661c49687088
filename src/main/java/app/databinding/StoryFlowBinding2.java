/*
 * Holds the views of a story feed item: name, tag and subtitle in AppCompatTextWrap views, a
 * rounded avatar, cover and badge images, a divider and a count TextView. All are final fields set
 * once by the constructor. With no variables or observable field slots, the class only gives typed
 * access to them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.rendanex.video.live.chat.module.story.flow.AppCompatTextWrap;
import com.rendanex.video.live.chat.ui.widgets.drawable.RoundedImageView;

public abstract class StoryFlowBinding2 extends ViewDataBinding {
  public final AppCompatTextWrap nameText;

  public final RoundedImageView avatarImage;

  public final ImageView coverImage;

  public final ImageView badgeImage;

  public final AppCompatTextWrap tagText;

  public final View dividerView;

  public final AppCompatTextWrap subtitleText;

  public final TextView countText;

  public StoryFlowBinding2(Object _bindingComponent, View _root, AppCompatTextWrap nameText,
      RoundedImageView avatarImage, ImageView coverImage, ImageView badgeImage,
      AppCompatTextWrap tagText, View dividerView, AppCompatTextWrap subtitleText,
      TextView countText) {
    super(_bindingComponent, _root, 0);
    this.nameText = nameText;
    this.avatarImage = avatarImage;
    this.coverImage = coverImage;
    this.badgeImage = badgeImage;
    this.tagText = tagText;
    this.dividerView = dividerView;
    this.subtitleText = subtitleText;
    this.countText = countText;
  }
}
