/*
 * Abstract binding that holds twenty-one views of a card layout: two ConstraintLayout cards, two
 * rounded avatars, six icons, three frames, three text views, a row, a spacer, two
 * LottieAnimationViews and one AppearLottieAnimationView. A subclass constructor supplies all of
 * them once, and nothing here binds data or observes fields.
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
import com.rendanex.video.live.chat.ui.widgets.AppearLottieAnimationView;
import com.rendanex.video.live.chat.ui.widgets.drawable.RoundedImageView;

public abstract class MatchCardBinding2 extends ViewDataBinding {

    public final AppearLottieAnimationView appearAnimation;
    public final ConstraintLayout bottomCard;
    public final RoundedImageView avatarLeft;
    public final RoundedImageView avatarRight;
    public final ImageView iconOne;
    public final ImageView iconTwo;
    public final ImageView iconThree;
    public final LottieAnimationView lottieBadge;
    public final TextView nameText;
    public final TextView ageText;
    public final FrameLayout frameOne;
    public final ImageView iconFour;
    public final FrameLayout frameTwo;
    public final ImageView iconFive;
    public final TextView countryText;
    public final LinearLayout statusRow;
    public final FrameLayout frameThree;
    public final ImageView iconSix;
    public final LottieAnimationView lottieView;
    public final View spacer;
    public final ConstraintLayout topCard;

    /**
     * The parameter order does not follow the field order: topCard comes second, right after
     * appearAnimation, while its field is declared last.
     */
    public MatchCardBinding2(Object dataBindingComponent, View root, AppearLottieAnimationView appearAnimation, ConstraintLayout topCard, ConstraintLayout bottomCard, RoundedImageView avatarLeft, RoundedImageView avatarRight, ImageView iconOne, ImageView iconTwo, ImageView iconThree, LottieAnimationView lottieBadge, TextView nameText, TextView ageText, FrameLayout frameOne, ImageView iconFour, FrameLayout frameTwo, ImageView iconFive, TextView countryText, LinearLayout statusRow, FrameLayout frameThree, ImageView iconSix, LottieAnimationView lottieView, View spacer) {
        // The 0 is the number of observed local fields.
        super(dataBindingComponent, root, 0);
        // Each argument is stored as given, with no null check on any view.
        this.appearAnimation = appearAnimation;
        this.topCard = topCard;
        this.bottomCard = bottomCard;
        this.avatarLeft = avatarLeft;
        this.avatarRight = avatarRight;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.lottieBadge = lottieBadge;
        this.nameText = nameText;
        this.ageText = ageText;
        this.frameOne = frameOne;
        this.iconFour = iconFour;
        this.frameTwo = frameTwo;
        this.iconFive = iconFive;
        this.countryText = countryText;
        this.statusRow = statusRow;
        this.frameThree = frameThree;
        this.iconSix = iconSix;
        this.lottieView = lottieView;
        this.spacer = spacer;
    }
}
