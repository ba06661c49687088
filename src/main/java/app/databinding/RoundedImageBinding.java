/*
 * Keeps a card's RoundedImageView avatar together with its name, age and badge texts, and the
 * FrameLayout that contains the badge. The constructor stores each view once and registers no
 * observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.rendanex.video.live.chat.ui.widgets.drawable.RoundedImageView;

public abstract class RoundedImageBinding extends ViewDataBinding {
    public RoundedImageBinding(Object bindingComponent, View root
            , RoundedImageView avatarImage, TextView badgeText
            , TextView nameText, FrameLayout badgeContainer, TextView ageText
            ) {
        // Zero local fields: no observable changes reach this binding.
        super(bindingComponent, root, 0);
        this.avatarImage = avatarImage;
        this.badgeText = badgeText;
        this.nameText = nameText;
        this.badgeContainer = badgeContainer;
        this.ageText = ageText;
    }

    public final RoundedImageView avatarImage;

    public final TextView badgeText;

    public final TextView nameText;

    public final FrameLayout badgeContainer;

    public final TextView ageText;

}
