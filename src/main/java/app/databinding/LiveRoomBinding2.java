/*
 * Holds typed references to the twenty views of a layout and leaves all binding logic to a
 * subclass. The constructor only stores the views. The one data entry point is the abstract
 * setUser, and what is done with the UserProfile is up to the implementing subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.rendanex.video.live.chat.model.UserProfile;
import com.rendanex.video.live.chat.module.live.fragment.MatchProgress;
import com.rendanex.video.live.chat.module.live.view.LiveViewPager;
import com.rendanex.video.live.chat.module.mine.LineViewPagerIndicator;
import com.rendanex.video.live.chat.ui.widgets.FluidLayout;
import com.rendanex.video.live.chat.ui.widgets.RoundFrameLayout;
import com.rendanex.video.live.chat.ui.widgets.drawable.RoundedImageView;

public abstract class LiveRoomBinding2 extends ViewDataBinding {
    /**
     * This ConstraintLayout is passed separately from _root; only _root goes to the base class as
     * the binding's root view.
     */
    public final ConstraintLayout root;
    public final View divider;
    public final MatchProgress progress;
    public final LineViewPagerIndicator indicator;
    public final ConstraintLayout card;
    public final RoundedImageView avatarOne;
    public final RoundedImageView avatarTwo;
    public final RoundedImageView avatarThree;
    public final ImageView icon;
    public final FluidLayout fluidLayout;
    public final LottieAnimationView animation;
    public final LiveViewPager pager;
    public final LinearLayout infoLayout;
    public final RoundFrameLayout frameLayout;
    public final TextView titleOne;
    public final TextView titleTwo;
    public final TextView titleThree;
    public final TextView titleFour;
    public final FrameLayout container;
    public final ImageView closeIcon;
    /**
     * Parameters must come in the listed order; they map one to one onto the final fields, which
     * do not change after construction.
     */
    public LiveRoomBinding2(Object _bindingComponent, View _root, ConstraintLayout root, View divider, MatchProgress progress, LineViewPagerIndicator indicator, ConstraintLayout card, RoundedImageView avatarOne, RoundedImageView avatarTwo, RoundedImageView avatarThree, ImageView icon, FluidLayout fluidLayout, LottieAnimationView animation, LiveViewPager pager, LinearLayout infoLayout, RoundFrameLayout frameLayout, TextView titleOne, TextView titleTwo, TextView titleThree, TextView titleFour, FrameLayout container, ImageView closeIcon) {
        // The 1 is the local field count: the base class keeps one slot for an observable object
        // it can watch, unlike bindings that pass 0.
        super(_bindingComponent, _root, 1);
        this.root = root;
        this.divider = divider;
        this.progress = progress;
        this.indicator = indicator;
        this.card = card;
        this.avatarOne = avatarOne;
        this.avatarTwo = avatarTwo;
        this.avatarThree = avatarThree;
        this.icon = icon;
        this.fluidLayout = fluidLayout;
        this.animation = animation;
        this.pager = pager;
        this.infoLayout = infoLayout;
        this.frameLayout = frameLayout;
        this.titleOne = titleOne;
        this.titleTwo = titleTwo;
        this.titleThree = titleThree;
        this.titleFour = titleFour;
        this.container = container;
        this.closeIcon = closeIcon;
    }
    /**
     * This class declares no field for the user, so keeping or applying the profile is left to the
     * implementation.
     */
    public abstract void setUser(UserProfile user);

}
