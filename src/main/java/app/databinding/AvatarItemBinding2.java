/*
 * Base binding for an item with a linear-layout container, a rounded avatar, a badge icon, a
 * rounded banner and name, subtitle and time texts. It only keeps the views that the subclass
 * constructor passes in, under the names given here, and asks the superclass for no observed
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.rendanex.video.live.chat.ui.widgets.drawable.RoundedImageView;

public abstract class AvatarItemBinding2 extends ViewDataBinding  {
    public final RoundedImageView avatar;
    public final ImageView badge;
    public final RoundedImageView banner;
    public final LinearLayout container;
    public final TextView nameView;
    public final TextView subtitleView;
    public final TextView timeView;

    public AvatarItemBinding2(Object bindingComponent, View root, LinearLayout container, RoundedImageView avatar, ImageView badge, RoundedImageView banner, TextView nameView, TextView subtitleView, TextView timeView) {
        super(bindingComponent, root, 0);
        this.container = container;
        this.avatar = avatar;
        this.badge = badge;
        this.banner = banner;
        this.nameView = nameView;
        this.subtitleView = subtitleView;
        this.timeView = timeView;
    }
}
