/*
 * Abstract binding that holds six views of one layout and a single variable, a click listener,
 * whose setter each subclass must implement.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.rendanex.video.live.chat.ui.widgets.drawable.RoundedImageView;

public abstract class ClickableItemBinding extends ViewDataBinding {

    public final TextView titleText;
    public final ImageView iconView;
    public final RoundedImageView avatarView;
    public final LinearLayout infoRow;
    public final TextView subtitleText;
    public final TextView detailText;

    /**
     * Stays null until setClickListener assigns it; nothing in this class applies it to a view.
     */
    public View.OnClickListener clickListener;

    public ClickableItemBinding(Object dataBindingComponent, View root, TextView titleText, ImageView iconView, RoundedImageView avatarView, LinearLayout infoRow, TextView subtitleText, TextView detailText) {
        super(dataBindingComponent, root, 0);
        this.titleText = titleText;
        this.iconView = iconView;
        this.avatarView = avatarView;
        this.infoRow = infoRow;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
    }

    public abstract void setClickListener( View.OnClickListener clickListener);

}
