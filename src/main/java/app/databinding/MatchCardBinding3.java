/*
 * Holds the views of a match card for generated subclasses. A single constructor takes the binding
 * component, the root and ten views in a fixed order, and stores each one in a public final field.
 * The class has no variables and registers no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.rendanex.video.live.chat.module.card.MatchAvatarView;
import com.rendanex.video.live.chat.module.match.MatchSexFilterView;
import com.rendanex.video.live.chat.ui.widgets.AppearLottieAnimationView;

public abstract class MatchCardBinding3 extends ViewDataBinding {

    // variables
    public final ImageView leftImage;
    public final ImageView rightImage;
    public final AppearLottieAnimationView lottieView;
    public final LinearLayout contentLayout;
    public final MatchAvatarView avatarView;
    public final ConstraintLayout rootLayout;
    public final View divider;
    public final TextView titleText;
    public final TextView subtitleText;
    public final MatchSexFilterView sexFilterView;

    // methods
    public MatchCardBinding3(
            Object bindingComponent,
            android.view.View view,
            ImageView leftImage,
            ImageView rightImage,
            AppearLottieAnimationView lottieView,
            LinearLayout contentLayout,
            MatchAvatarView avatarView,
            ConstraintLayout rootLayout,
            View divider,
            TextView titleText,
            TextView subtitleText,
            MatchSexFilterView sexFilterView) {
        // The count 0 means no observable fields are tracked at this level.
        super(bindingComponent, view, 0);
        // Each field is stored as given, without null checks, so a view absent from a layout
        // variant stays null.
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.lottieView = lottieView;
        this.contentLayout = contentLayout;
        this.avatarView = avatarView;
        this.rootLayout = rootLayout;
        this.divider = divider;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.sexFilterView = sexFilterView;
    }

}
