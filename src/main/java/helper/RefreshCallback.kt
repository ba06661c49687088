package helper

import com.rendanex.video.live.chat.ui.widgets.onerecycler.OnRefreshListener

/** A list's pull-to-refresh handed on to the screen that owns the list. */
class RefreshCallback(private val target: OnRefreshListener) : OnRefreshListener {
    override fun onRefresh() = target.onRefresh()
}
