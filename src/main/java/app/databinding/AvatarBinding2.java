/*
 * Holds the views of an avatar layout (a rounded image, a badge view and a frame) as final fields
 * for subclasses to bind. It declares no variables and no bind logic of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.rendanex.video.live.chat.ui.widgets.drawable.RoundedImageView;

public abstract class AvatarBinding2 extends ViewDataBinding {
    public final RoundedImageView avatarImage;
    public final View badgeView;
    public final FrameLayout frameLayout;

    public AvatarBinding2(Object _bindingComponent, View _root, RoundedImageView avatarImage,
            View badgeView, FrameLayout frameLayout) {
        // Zero local fields, so the library watches nothing observable for this layout.
        super(_bindingComponent, _root, 0);
        this.avatarImage = avatarImage;
        this.badgeView = badgeView;
        this.frameLayout = frameLayout;
    }
}
