/*
 * Holds direct references to the avatar image, badge layout, frame container and two text views of
 * one layout, so callers reach them without view lookups. The zero passed to the superclass means
 * it tracks no observable fields, so nothing here rebinds on its own.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AvatarBadgeBinding extends ViewDataBinding {
    public final ImageView avatarImage;
    public final RelativeLayout badgeLayout;
    public final FrameLayout frameContainer;
    public final TextView subtitleText;
    public final TextView titleText;
    public AvatarBadgeBinding(Object bindingComponent, View root, ImageView avatarImage, RelativeLayout badgeLayout, FrameLayout frameContainer, TextView subtitleText, TextView titleText) {
        super(bindingComponent, root, 0);
        this.avatarImage = avatarImage;
        this.badgeLayout = badgeLayout;
        this.frameContainer = frameContainer;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }
}
