/*
 * Holds the views of a profile detail screen as final fields, filled by the single constructor
 * exactly as given. They include name, follow, level and count texts, an avatar and more icon, and
 * a toolbar inside a CollapsingToolbarLayoutEx. There are also a SmartRefreshLayout, a
 * RecyclerView, a props view, a custom-shaped animation view, header and info containers, and a
 * bottom bar. One field is a nested binding for an included layout rather than a view. No
 * variables or bind logic are declared; concrete subclasses supply both.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rendanex.video.live.chat.module.mine.detail.CollapsingToolbarLayoutEx;
import com.rendanex.video.live.chat.module.story.emoji.StoryPropsView;
import com.rendanex.video.live.chat.ui.widgets.CustomShapeLottieView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ProfileDetailBinding extends ViewDataBinding {
    public final TextView nameText;
    public final View divider;
    public final ConstraintLayout rootLayout;
    public final CollapsingToolbarLayoutEx collapsingToolbar;
    /**
     * This is a nested binding for an included layout, not a view, so callers reach the share
     * bar's views through it.
     */
    public final RtlPagerBinding shareBarInclude;
    public final ImageView avatarImage;
    public final TextView followText;
    public final LinearLayout infoContainer;
    public final FrameLayout headerContainer;
    public final CustomShapeLottieView lottieView;
    public final RecyclerView contentList;
    public final SmartRefreshLayout refreshLayout;
    public final StoryPropsView propsView;
    public final TextView levelText;
    public final Toolbar toolbar;
    public final ConstraintLayout bottomBar;
    public final TextView countText;
    public final ImageView moreIcon;

    public ProfileDetailBinding(Object _bindingComponent, View _root, TextView nameText,
            View divider, ConstraintLayout rootLayout, CollapsingToolbarLayoutEx collapsingToolbar,
            RtlPagerBinding shareBarInclude, ImageView avatarImage, TextView followText,
            LinearLayout infoContainer, FrameLayout headerContainer, CustomShapeLottieView lottieView,
            RecyclerView contentList, SmartRefreshLayout refreshLayout, StoryPropsView propsView,
            TextView levelText, Toolbar toolbar, ConstraintLayout bottomBar, TextView countText,
            ImageView moreIcon) {
        // The 1 is the count of local fields the library observes; this class holds one
        // included-layout binding, shareBarInclude.
        super(_bindingComponent, _root, 1);
        this.nameText = nameText;
        this.divider = divider;
        this.rootLayout = rootLayout;
        this.collapsingToolbar = collapsingToolbar;
        this.shareBarInclude = shareBarInclude;
        this.avatarImage = avatarImage;
        this.followText = followText;
        this.infoContainer = infoContainer;
        this.headerContainer = headerContainer;
        this.lottieView = lottieView;
        this.contentList = contentList;
        this.refreshLayout = refreshLayout;
        this.propsView = propsView;
        this.levelText = levelText;
        this.toolbar = toolbar;
        this.bottomBar = bottomBar;
        this.countText = countText;
        this.moreIcon = moreIcon;
    }
}
