/*
 * Keeps final references to the five views of an avatar row (root layout, rounded avatar image,
 * name and subtitle texts, divider) so code can reach them without view lookups; it declares no
 * variables and no binding logic of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.rendanex.video.live.chat.ui.widgets.drawable.RoundedImageView;

public abstract class AvatarItemBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final RoundedImageView avatarImage;
    public final TextView nameText;
    public final View divider;
    public final TextView subtitleText;

    public AvatarItemBinding(Object bindingComponent, View root, ConstraintLayout rootLayout
        , RoundedImageView avatarImage, TextView nameText, View divider, TextView subtitleText
    ) {
        // Zero observable fields are registered, so no field change can trigger a rebind from this
        // base.
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.divider = divider;
        this.subtitleText = subtitleText;
    }
}
