/*
 * Holds typed references to a screen with back and share icons, a support view, a video view, a
 * Lottie animation, two lists, text views and containers, plus two nested bindings for a title
 * header and a support header. The constructor stores each argument in its same-named field. It
 * passes 2 as the count of observable local fields to the base binding, unlike the sibling holders
 * that pass 0. The click listener is kept in a field and set through the abstract
 * setClickListener, so a subclass decides how it reaches the views.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rendanex.video.live.chat.module.billing.ui.support.ShowSupportView;
import com.rendanex.video.live.chat.ui.widgets.AppearLottieAnimationView;
import com.rendanex.video.live.chat.ui.widgets.video.ExoVideoView;

public abstract class ShowSupportBinding extends ViewDataBinding {

    public final ImageView backIcon;
    public final LinearLayout footerContainer;
    public final LinearLayout listContainer;
    public final TextView emptyText;
    public final View dividerView;
    public final TextView textView;
    public final TextView secondTextView;
    public final RecyclerView listView;
    public final RecyclerView secondList;
    public final ConstraintLayout contentLayout;
    public final ImageView coverIcon;
    public final ImageView shareIcon;
    public final FrameLayout frameContainer;
    public final ShowSupportView supportView;
    public final ExoVideoView videoView;
    public final TwoTextBinding5 titleHeader;
    public final SupportHeaderBinding supportHeader;
    public final AppearLottieAnimationView lottieView;
    public View.OnClickListener clickListener;

    /**
     * Parameters come in an order unlike the field list, so callers must follow it exactly; after
     * bindingComponent and root, the two nested bindings come seventh and eighth among the
     * eighteen views.
     */
    public ShowSupportBinding(Object bindingComponent, View root, TextView textView, FrameLayout frameContainer
        , TextView secondTextView, ImageView backIcon, ImageView shareIcon, ShowSupportView supportView
        , TwoTextBinding5 titleHeader, SupportHeaderBinding supportHeader, LinearLayout listContainer
        , LinearLayout footerContainer, AppearLottieAnimationView lottieView, TextView emptyText
        , RecyclerView listView, RecyclerView secondList, ConstraintLayout contentLayout
        , ImageView coverIcon, ExoVideoView videoView, View dividerView) {
        super(bindingComponent, root, 2);
        this.textView = textView;
        this.frameContainer = frameContainer;
        this.secondTextView = secondTextView;
        this.backIcon = backIcon;
        this.shareIcon = shareIcon;
        this.supportView = supportView;
        this.titleHeader = titleHeader;
        this.supportHeader = supportHeader;
        this.listContainer = listContainer;
        this.footerContainer = footerContainer;
        this.lottieView = lottieView;
        this.emptyText = emptyText;
        this.listView = listView;
        this.secondList = secondList;
        this.contentLayout = contentLayout;
        this.coverIcon = coverIcon;
        this.videoView = videoView;
        this.dividerView = dividerView;
    }
    public abstract void setClickListener(View.OnClickListener onClickListener);
}
