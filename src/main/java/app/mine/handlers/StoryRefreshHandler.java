/*
 * Bridges refresh-layout callbacks to story view models held by fragments. Pull-to-refresh reloads
 * the story list of a MyStoryFragment, and load-more asks a MineDetailFragment's story model for
 * more stories for its jid. The single fragment field is cast differently in each callback. An
 * instance must therefore be registered only for the callback matching its fragment type, since
 * the other cast would throw ClassCastException.
 */
package app.mine.handlers;

import com.rendanex.video.live.chat.module.mine.detail.MineDetailFragment;
import com.rendanex.video.live.chat.module.story.my.MyStoryFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.story.LoadMoreStoriesCoroutine;
import app.story.StoryFlowViewModel;

import androidx.lifecycle.ViewModelKt;

import base.BaseBindingFragment;

import runtime.Checks;

import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import ui.refresh.RefreshLayout;

public final /* synthetic */ class StoryRefreshHandler implements OnRefreshListener, OnLoadmoreListener {

    public final /* synthetic */ BaseBindingFragment fragment;

    public /* synthetic */ StoryRefreshHandler(BaseBindingFragment baseBindingFragment) {
        this.fragment = baseBindingFragment;
    }

    @Override
    public final void onRefresh(SmartRefreshLayout refreshLayout) {

        MyStoryFragment storyFragment = (MyStoryFragment) fragment;
        Checks.checkNotNullParameter(storyFragment, "this$0");
        StoryFlowViewModel storyFlowViewModel = storyFragment.viewModel;
        if (storyFlowViewModel != null) {
            storyFlowViewModel.refreshStoryList("");
        } else {
            // An unset viewModel ends here; the throw null only marks the branch as terminal and
            // would raise a NullPointerException if the call returned.
            Checks.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {

        MineDetailFragment detailFragment = (MineDetailFragment) fragment;
        Checks.checkNotNullParameter(detailFragment, "this$0");
        StoryFlowViewModel storyFlowViewModel = detailFragment.storyViewModel;
        if (storyFlowViewModel == null) {
            Checks.throwUninitializedPropertyAccessException("storyViewModel");
            throw null;
        }
        // Both the view model and mJid must be set before load-more runs; either one missing ends
        // the same way as in onRefresh.
        String jid = detailFragment.mJid;
        if (jid != null) {
            storyFlowViewModel.loadMore(jid);
        } else {
            Checks.throwUninitializedPropertyAccessException("mJid");
            throw null;
        }
    }
}
