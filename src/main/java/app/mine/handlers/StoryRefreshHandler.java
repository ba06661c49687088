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
            storyFlowViewModel.loadMore(str);
        } else {
            Checks.throwUninitializedPropertyAccessException("mJid");
            throw null;
        }
    }
}
