/*
 * Holds final references to the twenty-three views of a card layout. Each is assigned once in the
 * constructor, and code holding the binding reads them directly. The 0 passed to ViewDataBinding
 * is the count of observable local fields, so this type sets up no field listeners.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class MatchingCardBaseBinding extends ViewDataBinding {
    /**
     * The fields are final and set only in the constructor, so a null argument stays null for the
     * binding's whole lifetime. Callers must check for null before using a view that may be
     * absent.
     */
    public final android.view.View background;
    public final com.rendanex.video.live.chat.ui.widgets.RoundFrameLayout roundFrame;
    public final android.view.View overlay;
    public final FrameLayout frameContainer;
    public final com.rendanex.video.live.chat.ui.widgets.drawable.RoundedImageView avatarImage;
    public final android.widget.ImageView coverImage;
    public final ImageView genderIcon;
    /** iv_cover: the layout has three images, iv_bg, iv_card and iv_cover, passed in that order. */
    public final ImageView ivCover;
    public final LinearLayout infoLayout;
    public final android.widget.FrameLayout progressFrame;
    public final android.widget.ProgressBar loadingBar;
    public final com.airbnb.lottie.LottieAnimationView lottieView;
    public final com.rendanex.video.live.chat.module.match.MatchingProgress matchingProgress;
    public final android.widget.TextView nameText;
    public final android.widget.TextView ageText;
    public final android.widget.TextView countryText;
    public final android.widget.TextView statusText;
    public final android.widget.TextView hintText;
    public final android.widget.ImageView closeIcon;
    public final com.rendanex.video.live.chat.ui.widgets.video.ExoVideoView videoView;
    public final android.widget.FrameLayout videoFrame;
    public final android.widget.TextView titleText;
    public final android.widget.TextView subtitleText;

    /**
     * Parameters come in the same order as the fields, twenty-three views after the component and
     * root. A caller that swaps two same-typed arguments, for example nameText and ageText, still
     * compiles but points each field at the other view.
     */
    public MatchingCardBaseBinding(Object _bindingComponent, View _root,
        android.view.View background, com.rendanex.video.live.chat.ui.widgets.RoundFrameLayout roundFrame,
        android.view.View overlay, FrameLayout frameContainer,
        com.rendanex.video.live.chat.ui.widgets.drawable.RoundedImageView avatarImage, android.widget.ImageView coverImage,
        ImageView genderIcon, ImageView ivCover, LinearLayout infoLayout, android.widget.FrameLayout progressFrame,
        android.widget.ProgressBar loadingBar, com.airbnb.lottie.LottieAnimationView lottieView,
        com.rendanex.video.live.chat.module.match.MatchingProgress matchingProgress, android.widget.TextView nameText,
        android.widget.TextView ageText, android.widget.TextView countryText, android.widget.TextView statusText,
        android.widget.TextView hintText, android.widget.ImageView closeIcon,
        com.rendanex.video.live.chat.ui.widgets.video.ExoVideoView videoView, android.widget.FrameLayout videoFrame,
        android.widget.TextView titleText, android.widget.TextView subtitleText) {
        // Zero observable local fields, so the superclass allocates no slots for field listeners.
        super(_bindingComponent, _root, 0);
        this.background = background;
        this.roundFrame = roundFrame;
        this.overlay = overlay;
        this.frameContainer = frameContainer;
        this.avatarImage = avatarImage;
        this.coverImage = coverImage;
        this.genderIcon = genderIcon;
        this.ivCover = ivCover;
        this.infoLayout = infoLayout;
        this.progressFrame = progressFrame;
        this.loadingBar = loadingBar;
        this.lottieView = lottieView;
        this.matchingProgress = matchingProgress;
        this.nameText = nameText;
        this.ageText = ageText;
        this.countryText = countryText;
        this.statusText = statusText;
        this.hintText = hintText;
        this.closeIcon = closeIcon;
        this.videoView = videoView;
        this.videoFrame = videoFrame;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
