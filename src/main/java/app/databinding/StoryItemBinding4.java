/*
 * Abstract base for a story item layout that keeps ten views as public final fields. Two of them,
 * leftInclude and rightInclude, are child bindings of included layouts. Passing 2 to the
 * ViewDataBinding constructor sets up two local field slots for observed objects that a subclass
 * can register.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.rendanex.video.live.chat.module.story.flow.item.ExpandTextView;
import com.rendanex.video.live.chat.ui.widgets.AppearLottieAnimationView;

public abstract class StoryItemBinding4 extends ViewDataBinding {
    public final ConstraintLayout contentLayout;
    public final ExpandTextView descriptionText;
    public final MessageFlowItemBinding leftInclude;
    public final AppearLottieAnimationView animationView;
    public final StoryFlowBinding2 rightInclude;
    public final ImageView coverImage;
    public final ImageView badgeImage;
    public final FrameLayout footerFrame;
    public final FrameLayout rootFrame;
    public final FrameLayout extraFrame;
    /**
     * rootFrame is the first view parameter, but the fields are assigned in another order;
     * subclasses must follow this parameter order.
     */
    public StoryItemBinding4(Object bindingComponent, View view, FrameLayout rootFrame, ConstraintLayout contentLayout,
            ExpandTextView descriptionText, MessageFlowItemBinding leftInclude, StoryFlowBinding2 rightInclude,
            ImageView coverImage, FrameLayout footerFrame, AppearLottieAnimationView animationView, ImageView badgeImage, FrameLayout extraFrame) {
        super(bindingComponent, view, 2);
        this.contentLayout = contentLayout;
        this.descriptionText = descriptionText;
        this.leftInclude = leftInclude;
        this.rightInclude = rightInclude;
        this.coverImage = coverImage;
        this.footerFrame = footerFrame;
        this.rootFrame = rootFrame;
        this.animationView = animationView;
        this.badgeImage = badgeImage;
        this.extraFrame = extraFrame;
    }
}
