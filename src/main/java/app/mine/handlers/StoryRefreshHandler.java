package app.mine.handlers;

import com.facebook.react.uimanager.c0_2;
import com.rendanex.video.live.chat.module.mine.detail.MineDetailFragment;
import com.rendanex.video.live.chat.module.story.my.MyStoryFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.story.LoadMoreStoriesCoroutine;
import app.story.StoryFlowViewModel;

import gf.BaseBindingFragment;

import runtime.Checks;

import pp.CoroutineScope;

import s4.AuthManager;

import ui.refresh.RefreshLayout;

import vm.LoadListener;
import vm.RefreshListener;

public final /* synthetic */ class StoryRefreshHandler implements RefreshListener, LoadListener {

    public final /* synthetic */ BaseBindingFragment fragment;

    public /* synthetic */ StoryRefreshHandler(BaseBindingFragment baseBindingFragment) {
        this.fragment = baseBindingFragment;
    }

    @Override
    public final void onRefresh(SmartRefreshLayout refreshLayout) {

        Object obj = fragment;
        int i = MyStoryFragment.DEFAULT_TYPE;
        Checks.checkNotNullParameter((MyStoryFragment) obj, "this$0");
        StoryFlowViewModel storyFlowViewModel = ((MyStoryFragment) obj).viewModel;
        if (storyFlowViewModel != null) {
            storyFlowViewModel.refreshStoryList("");
        } else {
            Checks.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {

        Object obj = fragment;
        int i = MineDetailFragment.DEFAULT_VALUE;
        Checks.checkNotNullParameter((MineDetailFragment) obj, "this$0");
        StoryFlowViewModel storyFlowViewModel = ((MineDetailFragment) obj).storyViewModel;
        if (storyFlowViewModel == null) {
            Checks.throwUninitializedPropertyAccessException("storyViewModel");
            throw null;
        }
        String str = ((MineDetailFragment) obj).mJid;
        if (str != null) {
            CoroutineScope scope = AuthManager.getScope(storyFlowViewModel);
            LoadMoreStoriesCoroutine loadMore = new LoadMoreStoriesCoroutine(storyFlowViewModel, str, null);
            c0_2.E(scope, storyFlowViewModel.coroutineContext, loadMore, 2);
        } else {
            Checks.throwUninitializedPropertyAccessException("mJid");
            throw null;
        }
    }
}
