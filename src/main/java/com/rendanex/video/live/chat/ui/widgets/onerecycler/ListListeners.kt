package com.rendanex.video.live.chat.ui.widgets.onerecycler

/** Told when the user pulls a list down to reload it from its first page. */
interface OnRefreshListener {
    fun onRefresh()
}

/** Told when a list is scrolled to its end and wants its next page. */
interface OnLoadMoreListener {
    fun onLoadMore()
}
