/*
 * Holds the views of a profile card for generated subclasses. The constructor takes the binding
 * component, the root and 26 views in a fixed order, and stores each one in a public final field
 * with no checks. Two members are left to subclasses and callers: the mutable position field,
 * which is never set here, and the abstract setGender.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.rendanex.video.live.chat.ui.widgets.CountDownLineView;
import com.rendanex.video.live.chat.ui.widgets.RoundFrameLayout;
import com.rendanex.video.live.chat.ui.widgets.ShimmerFrameLayout;
import com.rendanex.video.live.chat.ui.widgets.drawable.RoundedImageView;

public abstract class ProfileCardBinding4 extends ViewDataBinding {

    // variables
    public final ImageView avatarImage;
    public final View coverView;
    public final CountDownLineView countDownLine;
    public final View overlayView;
    public final ConstraintLayout rootLayout;
    public final ImageView badgeImage;
    public final RoundedImageView cornerImage;
    public final ImageView leftIcon;
    public final ImageView rightIconOne;
    public final ImageView rightIconTwo;
    public final ImageView rightIconThree;
    public final TextView nameText;
    public final TextView ageText;
    public final TextView priceText;
    public final TextView levelText;
    public final TextView statusText;
    public final TextView countText;
    public final RoundedImageView frameImage;
    /**
     * A ConstraintLayout Group applies its visibility to every view it references, so showing or
     * hiding it affects more than one view.
     */
    public final Group group;
    public final RoundFrameLayout roundFrame;
    public final FrameLayout cardFrame;
    public final ShimmerFrameLayout shimmerFrame;
    public final View shadowView;
    public final LinearLayout infoLayout;
    /**
     * A Space only takes up layout room and draws nothing.
     */
    public final Space spacer;
    public final FrameLayout coverFrame;
    /**
     * This field is neither final nor set by the constructor, so it reads 0 until something
     * assigns it.
     */
    public int position;

    // methods
    public ProfileCardBinding4(
            Object bindingComponent,
            android.view.View view,
            ImageView avatarImage,
            View coverView,
            CountDownLineView countDownLine,
            View overlayView,
            ConstraintLayout rootLayout,
            ImageView badgeImage,
            RoundedImageView cornerImage,
            ImageView leftIcon,
            ImageView rightIconOne,
            ImageView rightIconTwo,
            ImageView rightIconThree,
            TextView nameText,
            TextView ageText,
            TextView priceText,
            TextView levelText,
            TextView statusText,
            TextView countText,
            RoundedImageView frameImage,
            Group group,
            RoundFrameLayout roundFrame,
            FrameLayout cardFrame,
            ShimmerFrameLayout shimmerFrame,
            View shadowView,
            LinearLayout infoLayout,
            Space spacer,
            FrameLayout coverFrame) {
        // The count 0 means this class registers no observable fields.
        super(bindingComponent, view, 0);
        // Arguments are stored in parameter order without null checks, so a view missing from the
        // layout leaves its field null.
        this.avatarImage = avatarImage;
        this.coverView = coverView;
        this.countDownLine = countDownLine;
        this.overlayView = overlayView;
        this.rootLayout = rootLayout;
        this.badgeImage = badgeImage;
        this.cornerImage = cornerImage;
        this.leftIcon = leftIcon;
        this.rightIconOne = rightIconOne;
        this.rightIconTwo = rightIconTwo;
        this.rightIconThree = rightIconThree;
        this.nameText = nameText;
        this.ageText = ageText;
        this.priceText = priceText;
        this.levelText = levelText;
        this.statusText = statusText;
        this.countText = countText;
        this.frameImage = frameImage;
        this.group = group;
        this.roundFrame = roundFrame;
        this.cardFrame = cardFrame;
        this.shimmerFrame = shimmerFrame;
        this.shadowView = shadowView;
        this.infoLayout = infoLayout;
        this.spacer = spacer;
        this.coverFrame = coverFrame;
    }

    /**
     * Subclasses decide how the gender value is stored and whether setting it schedules a rebind.
     */
    public abstract void setGender(int gender);
}
