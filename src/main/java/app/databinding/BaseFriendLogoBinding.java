package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.rendanex.video.live.chat.ui.widgets.drawable.RoundedImageView;

/**
 * The views that the binding of item_friend_request_item maps, as its subclass hands them over.
 */
public abstract class BaseFriendLogoBinding extends ViewDataBinding {
  public final RoundedImageView friendLogo;

  public BaseFriendLogoBinding(Object bindingComponent, View root, RoundedImageView friendLogo) {
    super(bindingComponent, root, 0);
    this.friendLogo = friendLogo;
  }
}
