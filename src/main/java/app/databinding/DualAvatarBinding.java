/*
 * Holds references to two rounded avatar images, the two LinearLayouts that contain them, and a
 * name text and a description text. Subclasses supply these views from their mapped bindings
 * array.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.rendanex.video.live.chat.ui.widgets.drawable.RoundedImageView;

public abstract class DualAvatarBinding extends ViewDataBinding {
  // views
  @NonNull
  public final RoundedImageView avatarLeft;
  @NonNull
  public final RoundedImageView avatarRight;
  @NonNull
  public final LinearLayout layoutLeft;
  @NonNull
  public final LinearLayout layoutRight;
  @NonNull
  public final TextView textName;
  @NonNull
  public final TextView textDesc;

  public DualAvatarBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      @NonNull RoundedImageView avatarLeft,
      @NonNull RoundedImageView avatarRight, @NonNull LinearLayout layoutLeft,
      @NonNull LinearLayout layoutRight, @NonNull TextView textName, @NonNull TextView textDesc) {
      // Passing 0 as the local field count means this binding registers no observable fields of
      // its own.
      super(_bindingComponent, _root, 0);
        this.avatarLeft = avatarLeft;
        this.avatarRight = avatarRight;
        this.layoutLeft = layoutLeft;
        this.layoutRight = layoutRight;
        this.textName = textName;
        this.textDesc = textDesc;
  }
}
