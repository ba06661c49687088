/*
 * Holds typed references to the nineteen views of a layout, including a video view, a progress bar
 * and a custom progress view, and leaves binding to a subclass through the abstract setUser.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.rendanex.video.live.chat.model.UserProfile;
import com.rendanex.video.live.chat.module.card.view.MatchProgressView;
import com.rendanex.video.live.chat.ui.widgets.drawable.RoundedImageView;
import com.rendanex.video.live.chat.ui.widgets.video.ExoVideoView;

public abstract class MatchBinding3 extends ViewDataBinding {
    public final View topDivider;
    public final View bottomDivider;
    public final FrameLayout frame;
    public final ImageView icon;
    public final RoundedImageView avatar;
    public final ImageView image;
    public final ProgressBar progress;
    public final LinearLayout layoutOne;
    public final LinearLayout layoutTwo;
    public final LottieAnimationView animation;
    public final ConstraintLayout constraint;
    public final MatchProgressView progressView;
    public final TextView textOne;
    public final TextView textTwo;
    public final TextView textThree;
    public final ExoVideoView video;
    public final FrameLayout frameTwo;
    public final TextView textFour;
    public final TextView textFive;
    /**
     * Arguments must follow the listed order; each is stored unchanged in the matching final
     * field, so a swapped pair of same-typed views, such as textOne and textTwo, would compile but
     * point the fields at the wrong views.
     */
    public MatchBinding3(Object _bindingComponent, View _root, View topDivider, View bottomDivider, FrameLayout frame, ImageView icon, RoundedImageView avatar, ImageView image, ProgressBar progress, LinearLayout layoutOne, LinearLayout layoutTwo, LottieAnimationView animation, ConstraintLayout constraint, MatchProgressView progressView, TextView textOne, TextView textTwo, TextView textThree, ExoVideoView video, FrameLayout frameTwo, TextView textFour, TextView textFive) {
        // The 1 reserves one observable local field in the base class, so a subclass can register
        // one watched object, with local id 0.
        super(_bindingComponent, _root, 1);
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.frame = frame;
        this.icon = icon;
        this.avatar = avatar;
        this.image = image;
        this.progress = progress;
        this.layoutOne = layoutOne;
        this.layoutTwo = layoutTwo;
        this.animation = animation;
        this.constraint = constraint;
        this.progressView = progressView;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.video = video;
        this.frameTwo = frameTwo;
        this.textFour = textFour;
        this.textFive = textFive;
    }
    /**
     * This class declares no field for the user, so keeping or applying the profile is left to the
     * implementation.
     */
    public abstract void setUser(UserProfile user);

}
