/*
 * Holds final references to an avatar image and three text views so callers reach them without
 * view lookups; it binds no variables and observes no fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.rendanex.video.live.chat.ui.widgets.drawable.RoundedImageView;

public abstract class AvatarInfoBinding extends ViewDataBinding {
  public final RoundedImageView avatar;

  public final TextView levelText;

  public final TextView nameText;

  public final TextView statusText;

  /**
   * Takes the root view first and the binding component last, then forwards both to the base in
   * the other order, with zero observable local fields.
   */
  public AvatarInfoBinding(View _root, TextView levelText, TextView nameText, TextView statusText,
      RoundedImageView avatar, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.avatar = avatar;
    this.levelText = levelText;
    this.nameText = nameText;
    this.statusText = statusText;
  }
}
