package com.rendanex.video.live.chat.ui.widgets.onerecycler

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A vertical list set up with item factories (init) and filled with setData; with a load-more
 * listener it asks for the next page when scrolled to its end (addData appends that page).
 */
class OneRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RecyclerView(context, attrs) {

    private var loadMoreListener: OnLoadMoreListener? = null
    private var loadMoreEnabled = true
    private var loadingMore = false

    fun init(vararg factories: ItemFactory<*>) {
        if (layoutManager == null) {
            layoutManager = LinearLayoutManager(context)
        }
        super.setAdapter(OneRecyclerAdapter(factories.toList()))
    }

    /**
     * As init(factories), with the listener of the next page (this list has no pull-to-refresh:
     * refresh is not used).
     */
    fun init(refresh: OnRefreshListener?, loadMore: OnLoadMoreListener?, vararg factories: ItemFactory<*>) {
        init(*factories)
        loadMoreListener = loadMore
        addOnScrollListener(object : OnScrollListener() {
            override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
                if (dy <= 0 || !loadMoreEnabled || loadingMore) return
                val manager = layoutManager as? LinearLayoutManager ?: return
                if (manager.findLastVisibleItemPosition() >= (adapter?.itemCount ?: 0) - 1) {
                    val listener = loadMoreListener ?: return
                    loadingMore = true
                    listener.onLoadMore()
                }
            }
        })
    }

    override fun getAdapter(): OneRecyclerAdapter? = super.getAdapter() as OneRecyclerAdapter?

    /** The list itself (callers written for a list inside a wrapper reach it as recyclerView). */
    val recyclerView: RecyclerView
        get() = this

    fun setData(list: List<Any>) {
        val adapter = getAdapter() ?: return
        adapter.data = ArrayList(list)
        adapter.notifyDataSetChanged()
    }

    /** Appends a page and ends the load-more. */
    fun addData(list: List<Any>) {
        loadingMore = false
        val adapter = getAdapter() ?: return
        val start = adapter.data.size
        adapter.data.addAll(list)
        adapter.notifyItemRangeInserted(start, list.size)
    }

    fun setLoadMoreEnabled(enabled: Boolean) {
        loadMoreEnabled = enabled
    }

    /** This list has no pull-to-refresh spinner to stop. */
    fun stopRefreshing() {}

    fun stopLoadingMore() {
        loadingMore = false
    }
}
