/*
 * Holds references to the six views of a card layout: a divider, a container, two text views, a
 * rounded avatar and a badge image, with no bound variables.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.rendanex.video.live.chat.ui.widgets.drawable.RoundedImageView;

public abstract class ProfileCardBinding5 extends ViewDataBinding {
    public final View divider;
    public final ConstraintLayout container;
    public final TextView title;
    public final TextView subtitle;
    public final RoundedImageView avatar;
    public final AppCompatImageView badge;
    public ProfileCardBinding5(Object _bindingComponent, View _root, View divider, ConstraintLayout container, TextView title, TextView subtitle, RoundedImageView avatar, AppCompatImageView badge) {
        // A local field count of 0 means nothing is observed, so this binding does no change
        // tracking of its own.
        super(_bindingComponent, _root, 0);
        this.divider = divider;
        this.container = container;
        this.title = title;
        this.subtitle = subtitle;
        this.avatar = avatar;
        this.badge = badge;
    }

}
