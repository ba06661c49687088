/*
 * Holds the views of a layout built around a RecyclerView list: header, loading and overlay
 * frames, a bottom bar, an expandable text, an empty-state text, an icon, an appear animation and
 * two nested bindings. The constructor passes 2 to the base, giving two observable local field
 * slots, which matches the number of nested bindings. Every view is kept in a final field.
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

import com.rendanex.video.live.chat.module.story.flow.item.ExpandTextView;
import com.rendanex.video.live.chat.ui.widgets.AppearLottieAnimationView;

public abstract class StoryFlowBinding extends ViewDataBinding {
    public final LinearLayout bottomBar;
    public final StoryFlowBinding2 footerBinding;
    public final FrameLayout headerFrame;
    public final MessageFlowItemBinding headerBinding;
    public final FrameLayout loadingFrame;
    public final ImageView topIcon;
    public final AppearLottieAnimationView appearAnimation;
    public final ExpandTextView expandText;
    public final TextView emptyText;
    public final FrameLayout overlayFrame;
    public final RecyclerView flowList;
    public final ConstraintLayout rootLayout;

    /**
     * The three FrameLayout parameters are easy to mix up: the first becomes headerFrame, the
     * second loadingFrame and the third overlayFrame.
     */
    public StoryFlowBinding(Object obj, View view, FrameLayout frameLayout, ConstraintLayout constraintLayout, ExpandTextView expandTextView, MessageFlowItemBinding messageFlowItemBinding, StoryFlowBinding2 storyFlowBinding2, TextView textView, RecyclerView recyclerView, FrameLayout frameLayout2, AppearLottieAnimationView appearLottieAnimationView, LinearLayout linearLayout, ImageView imageView, FrameLayout frameLayout3) {
        super(obj, view, 2);
        this.bottomBar = linearLayout;
        this.footerBinding = storyFlowBinding2;
        this.headerFrame = frameLayout;
        this.headerBinding = messageFlowItemBinding;
        this.loadingFrame = frameLayout2;
        this.topIcon = imageView;
        this.appearAnimation = appearLottieAnimationView;
        this.expandText = expandTextView;
        this.emptyText = textView;
        this.overlayFrame = frameLayout3;
        this.flowList = recyclerView;
        this.rootLayout = constraintLayout;
    }
}
