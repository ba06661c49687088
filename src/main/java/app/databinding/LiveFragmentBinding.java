/*
 * Holds the final references to the views of one layout, which a concrete subclass finds in the
 * inflated hierarchy and hands to the single constructor in one positional list. Besides plain
 * views it keeps two nested bindings, one for an included header and one for an included footer,
 * whose own views are reached through them. The fields are written once in the constructor and
 * never reassigned. Nothing here sets text, images or visibility; it only stores what it is given.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.rendanex.video.live.chat.module.live.fragment.MatchProgress;
import com.rendanex.video.live.chat.module.live.view.CallingErrorView;
import com.rendanex.video.live.chat.module.live.view.LiveViewPager;
import com.rendanex.video.live.chat.module.mine.LineViewPagerIndicator;
import com.rendanex.video.live.chat.ui.widgets.AppearFrameLayout;
import com.rendanex.video.live.chat.ui.widgets.FluidLayout;
import com.rendanex.video.live.chat.ui.widgets.RoundFrameLayout;
import com.rendanex.video.live.chat.ui.widgets.drawable.RoundedImageView;

public abstract class LiveFragmentBinding extends ViewDataBinding {

    /**
     * Each field is public and final and holds whatever the subclass passed for it, null included,
     * since nothing here checks the values.
     */
    public final FrameLayout rootFrame;
    public final TextView titleText;
    public final CheckedTextView checkedTab;
    public final TextView subtitleText;
    public final ConstraintLayout contentLayout;
    public final View dividerView;
    public final MatchProgress matchProgress;
    public final LineViewPagerIndicator pagerIndicator;
    public final ConstraintLayout leftPanel;
    public final ConstraintLayout rightPanel;
    public final FrameLayout overlayFrame;
    /**
     * This is a nested binding rather than a View, so the included header's views are reached as
     * fields of this object.
     */
    public final LiveUserProfileBinding includedHeader;
    public final FrameLayout bottomFrame;
    public final RoundedImageView avatarImage;
    public final RoundedImageView coverImage;
    public final ImageView genderIcon;
    public final ImageView levelIcon;
    public final CallingErrorView errorView;
    public final FluidLayout fluidLayout;
    public final LiveViewPager viewPager;
    public final LinearLayout headRow;
    public final LinearLayout infoRow;
    public final RoundFrameLayout roundFrame;
    public final TextView nameText;
    public final TextView ageText;
    public final TextView cityText;
    public final ImageView closeIcon;
    public final AppearFrameLayout appearFrame;
    public final TextView statusText;
    public final TextView countText;
    public final TextView timeText;
    public final TextView priceText;
    public final TextView tipText;
    public final FrameLayout emptyFrame;
    public final View shadowView;
    public final FrameLayout loadingFrame;
    public final View maskView;
    public final LottieAnimationView animationView;
    public final View backgroundView;
    public final ImageView moreIcon;
    /**
     * This is the second nested binding, for the included footer; with includedHeader it is one of
     * the two members of the constructor's list that are not Views.
     */
    public final ScrollProfileBinding includedFooter;

    /**
     * Parameters arrive by position, and many share a type (ten TextViews, five FrameLayouts, four
     * ImageViews, four plain Views). A subclass that swaps two of them still compiles but wires
     * each field to the wrong view, so keep the subclass's call in exactly this order.
     */
    public LiveFragmentBinding(Object _bindingComponent, View _root
            , FrameLayout rootFrame,
                           TextView titleText,
                           CheckedTextView checkedTab,
                           TextView subtitleText,
                           ConstraintLayout contentLayout,
                           View dividerView,
                           MatchProgress matchProgress,
                           LineViewPagerIndicator pagerIndicator,
                           ConstraintLayout leftPanel,
                           ConstraintLayout rightPanel,
                           FrameLayout overlayFrame,
                           LiveUserProfileBinding includedHeader,
                           FrameLayout bottomFrame,
                           RoundedImageView avatarImage,
                           RoundedImageView coverImage,
                           ImageView genderIcon,
                           ImageView levelIcon,
                           CallingErrorView errorView,
                           FluidLayout fluidLayout,
                           LiveViewPager viewPager,
                           LinearLayout headRow,
                           LinearLayout infoRow,
                           RoundFrameLayout roundFrame,
                           TextView nameText,
                           TextView ageText,
                           TextView cityText,
                           ImageView closeIcon,
                           AppearFrameLayout appearFrame,
                           TextView statusText,
                           TextView countText,
                           TextView timeText,
                           TextView priceText,
                           TextView tipText,
                           FrameLayout emptyFrame, 
                           View shadowView,
                           FrameLayout loadingFrame,
                           View maskView,
                           LottieAnimationView animationView,
                           View backgroundView,
                           ImageView moreIcon,
                           ScrollProfileBinding includedFooter
                           ) {
        // ViewDataBinding sizes its table of observed local fields from this count, so the
        // subclass may register observers in at most two slots (indexes 0 and 1). The package's
        // other bindings pass 0 and have no such slots.
        super(_bindingComponent, _root, 2);

        // The assignments run in a different order from the parameters (dividerView,
        // pagerIndicator and contentLayout, for one). This is harmless because each field takes
        // the parameter of its own name; only the parameter positions have to match the caller.
        this.rootFrame = rootFrame;
        this.titleText = titleText;
        this.checkedTab = checkedTab;
        this.subtitleText = subtitleText;
        this.dividerView = dividerView;
        this.pagerIndicator = pagerIndicator;
        this.contentLayout = contentLayout;
        this.matchProgress = matchProgress;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.overlayFrame = overlayFrame;
        this.bottomFrame = bottomFrame;
        this.includedHeader = includedHeader;
        this.avatarImage = avatarImage;
        this.coverImage = coverImage;
        this.genderIcon = genderIcon;
        this.levelIcon = levelIcon;
        this.errorView = errorView;
        this.fluidLayout = fluidLayout;
        this.viewPager = viewPager;
        this.headRow = headRow;
        this.infoRow = infoRow;
        this.roundFrame = roundFrame;
        this.nameText = nameText;
        this.ageText = ageText;
        this.cityText = cityText;
        this.closeIcon = closeIcon;
        this.appearFrame = appearFrame;
        this.statusText = statusText;
        this.countText = countText;
        this.timeText = timeText;
        this.priceText = priceText;
        this.tipText = tipText;
        this.emptyFrame = emptyFrame;
        this.shadowView = shadowView;
        this.loadingFrame = loadingFrame;
        this.maskView = maskView;
        this.animationView = animationView;
        this.backgroundView = backgroundView;
        this.moreIcon = moreIcon;
        this.includedFooter = includedFooter;
    }
}
