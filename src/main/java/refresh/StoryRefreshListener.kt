package refresh

import com.rendanex.video.live.chat.module.story.StoryFlowFragment
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import ui.refresh.RefreshLayout

/**
 * The story list's pull and scroll-end: a refresh reloads the list from the start, a load-more
 * fetches the next page.
 */
class StoryRefreshListener(private val fragment: StoryFlowFragment) : OnRefreshListener, OnLoadmoreListener {
    override fun onRefresh(refreshLayout: SmartRefreshLayout) {
        fragment.viewModel.refreshStoryList("")
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        fragment.viewModel.loadMore("")
    }
}
