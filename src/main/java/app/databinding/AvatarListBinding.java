/*
 * Holds typed references to the views of a list item: an avatar, a badge icon, a name, a time and
 * other text and image views. The constructor stores each view in its matching field and reports
 * zero observable local fields to the base binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.rendanex.video.live.chat.ui.widgets.drawable.RoundedImageView;

public abstract class AvatarListBinding extends ViewDataBinding {

    public final TextView timeText;
    public final LinearLayout itemContainer;
    public final TextView textView;
    public final ImageView imageView;
    public final RoundedImageView roundedImageView;
    public final ImageView badgeIcon;
    public final TextView nameText;

    /**
     * Arguments arrive in a different order from the field declarations, so callers must match
     * them by parameter position, not by field order.
     */
    public AvatarListBinding(Object bindingComponent, View root, TextView textView, ImageView imageView
        , RoundedImageView roundedImageView, ImageView badgeIcon, LinearLayout itemContainer, TextView nameText
        , TextView timeText) {
        super(bindingComponent, root, 0);
        this.textView = textView;
        this.imageView = imageView;
        this.roundedImageView = roundedImageView;
        this.badgeIcon = badgeIcon;
        this.itemContainer = itemContainer;
        this.nameText = nameText;
        this.timeText = timeText;
    }
}
