/*
 * Base binding for an item with an icon, title and subtitle texts, an action text and an appearing
 * Lottie animation inside a frame, all under a constraint-layout root. It only stores the views
 * passed to its constructor and observes no fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.rendanex.video.live.chat.ui.widgets.AppearLottieAnimationView;

public abstract class LottieItemBinding extends ViewDataBinding  {
    public final TextView actionView;
    public final AppearLottieAnimationView lottieView;
    /**
     * The constraint layout handed in as root is kept here, while the superclass keeps rootView
     * separately.
     */
    public final ConstraintLayout root;
    public final FrameLayout container;
    public final ImageView iconView;
    public final TextView subtitleView;
    public final TextView titleView;

    public LottieItemBinding(Object bindingComponent, View rootView, ImageView iconView, TextView titleView, TextView subtitleView, FrameLayout container, AppearLottieAnimationView lottieView, TextView actionView, ConstraintLayout root) {
        super(bindingComponent, rootView, 0);
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.container = container;
        this.lottieView = lottieView;
        this.actionView = actionView;
        this.root = root;
    }
}
