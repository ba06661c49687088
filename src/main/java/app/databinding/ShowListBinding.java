/*
 * Abstract binding that holds the views of one layout: a refresh layout, two RecyclerViews, a
 * status view, two appearing Lottie views, containers, a match entry view and a divider. It also
 * holds a nested ItemCardBinding for an included layout. A subclass constructor supplies them all
 * once.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rendanex.video.live.chat.module.show.view.ShowMatchEntryView;
import com.rendanex.video.live.chat.ui.widgets.AppearLottieAnimationView;
import com.rendanex.video.live.chat.ui.widgets.refreshlayout.MultipleStatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ShowListBinding extends ViewDataBinding {

    public final ConstraintLayout contentLayout;
    public final ShowMatchEntryView matchEntry;
    public final RecyclerView secondListView;
    public final ItemCardBinding showListHandler;
    public final AppearLottieAnimationView appearLottieOne;
    public final RecyclerView listView;
    public final ConstraintLayout bottomBar;
    public final FrameLayout overlayFrame;
    public final AppearLottieAnimationView appearLottieTwo;
    public final SmartRefreshLayout refreshLayout;
    public final MultipleStatusView statusView;
    public final View divider;

    public ShowListBinding(Object dataBindingComponent, View root, ConstraintLayout contentLayout, ShowMatchEntryView matchEntry, ConstraintLayout bottomBar, FrameLayout overlayFrame, AppearLottieAnimationView appearLottieOne, AppearLottieAnimationView appearLottieTwo, RecyclerView listView, SmartRefreshLayout refreshLayout, MultipleStatusView statusView, RecyclerView secondListView, ItemCardBinding showListHandler, View divider) {
        // The 1 is the number of observed local fields, matching the one nested binding; the
        // view-only bindings here pass 0.
        super(dataBindingComponent, root, 1);
        // Arguments are assigned by name, so their order need not match the field declarations.
        this.contentLayout = contentLayout;
        this.matchEntry = matchEntry;
        this.bottomBar = bottomBar;
        this.overlayFrame = overlayFrame;
        this.appearLottieOne = appearLottieOne;
        this.appearLottieTwo = appearLottieTwo;
        this.listView = listView;
        this.refreshLayout = refreshLayout;
        this.statusView = statusView;
        this.secondListView = secondListView;
        // showListHandler is a binding object, not a view; its own views are reached through it.
        this.showListHandler = showListHandler;
        this.divider = divider;
    }
}
