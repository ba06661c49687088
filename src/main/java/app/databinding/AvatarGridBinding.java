/*
 * Abstract binding that holds a FrameLayout, four rounded image views and a nested
 * DetailInfoBinding2 for an included layout, all assigned once by a subclass constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.rendanex.video.live.chat.ui.widgets.drawable.RoundedImageView;

public abstract class AvatarGridBinding extends ViewDataBinding {

    public final FrameLayout container;
    public final RoundedImageView avatarOne;
    public final RoundedImageView avatarTwo;
    public final RoundedImageView avatarThree;
    public final RoundedImageView avatarFour;
    public final DetailInfoBinding2 anchorBinding;

    public AvatarGridBinding(Object dataBindingComponent, View root, FrameLayout container, RoundedImageView avatarOne, RoundedImageView avatarTwo, RoundedImageView avatarThree, RoundedImageView avatarFour, DetailInfoBinding2 anchorBinding) {
        // The 1 is the number of observed local fields, where the view-only bindings in this
        // package pass 0.
        super(dataBindingComponent, root, 1);
        this.container = container;
        this.avatarOne = avatarOne;
        this.avatarTwo = avatarTwo;
        this.avatarThree = avatarThree;
        this.avatarFour = avatarFour;
        this.anchorBinding = anchorBinding;
    }
}
