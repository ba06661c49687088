package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.rendanex.video.live.chat.ui.widgets.drawable.RoundedImageView;

/**
 * The views that the binding of item_story_image maps, as its subclass hands them over.
 */
public abstract class AvatarBindingBase extends ViewDataBinding {
  public final RoundedImageView avatarImage;

  public AvatarBindingBase(Object bindingComponent, View root, RoundedImageView avatarImage) {
    super(bindingComponent, root, 0);
    this.avatarImage = avatarImage;
  }
}
