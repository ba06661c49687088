package com.rendanex.video.live.chat.ui.widgets.onerecycler

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * The friend list: a RecyclerView of OneRecyclerAdapter rows under a pull-to-refresh, with header views above its rows, an
 * empty view over it and a next page asked for when the list is scrolled to its end. The empty
 * view's visibility is its owner's to set (the friend list weighs its header in).
 */
open class CustomForFriendOneRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    val refreshLayout = SwipeRefreshLayout(context)
    val recyclerView = RecyclerView(context)
    private val emptyView = FrameLayout(context)
    private var emptyText: TextView? = null
    private val headers = HeaderAdapter()
    private var adapter: OneRecyclerAdapter = OneRecyclerAdapter(emptyList())
    private var refreshListener: OnRefreshListener? = null
    private var loadMoreListener: OnLoadMoreListener? = null
    private var loadMoreEnabled = true
    private var loadingMore = false

    init {
        recyclerView.layoutManager = LinearLayoutManager(context)
        refreshLayout.addView(recyclerView, ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(refreshLayout, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        emptyView.visibility = View.GONE
        addView(emptyView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        refreshLayout.setOnRefreshListener { refreshListener?.onRefresh() }
        refreshLayout.isEnabled = false
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
                if (dy <= 0) return
                val manager = view.layoutManager as? LinearLayoutManager ?: return
                val total = view.adapter?.itemCount ?: 0
                if (manager.findLastVisibleItemPosition() >= total - 1) loadMore()
            }
        })
    }

    /**
     * Sets the listeners (either may be null: no pull-to-refresh, or no paging) and the factories
     * of the rows.
     */
    fun init(refresh: OnRefreshListener?, loadMore: OnLoadMoreListener?, vararg factories: ItemFactory<*>) {
        refreshListener = refresh
        loadMoreListener = loadMore
        refreshLayout.isEnabled = refresh != null
        adapter = OneRecyclerAdapter(factories.toList())
        recyclerView.adapter = ConcatAdapter(headers, adapter)
    }

    /** Adds a view above the rows; it scrolls with them. */
    fun addHeader(view: View?) {
        if (view == null) return
        headers.views.add(view)
        headers.notifyItemInserted(headers.views.size - 1)
    }

    /** The adapter of the rows (headers not counted). */
    fun getAdapter(): OneRecyclerAdapter = adapter

    fun getEmptyView(): View = emptyView

    /** Replaces the rows (a first page): ends the refresh. */
    fun setData(items: List<Any?>?) {
        adapter.data = ArrayList(items?.filterNotNull() ?: emptyList())
        adapter.notifyDataSetChanged()
        stopRefreshing()
    }

    /** Appends a page: ends the load-more. */
    fun addData(items: List<Any?>?) {
        stopLoadingMore()
        val add = items?.filterNotNull() ?: return
        val start = adapter.data.size
        adapter.data.addAll(add)
        adapter.notifyItemRangeInserted(start, add.size)
    }

    fun setLoadMoreEnabled(enabled: Boolean) {
        loadMoreEnabled = enabled
    }

    fun stopRefreshing() {
        refreshLayout.isRefreshing = false
    }

    fun stopLoadingMore() {
        loadingMore = false
    }

    /** Shows the refresh spinner and reloads as a pull would. */
    fun onRefresh() {
        if (refreshListener != null) refreshLayout.isRefreshing = true
        refreshListener?.onRefresh()
    }

    /** A line of text in the empty view. */
    fun setEmptyText(resId: Int) {
        val text = emptyText ?: TextView(context).also {
            it.gravity = Gravity.CENTER
            emptyView.addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
            emptyText = it
        }
        text.setText(resId)
    }

    private fun loadMore() {
        if (!loadMoreEnabled || loadingMore || refreshLayout.isRefreshing) return
        val listener = loadMoreListener ?: return
        loadingMore = true
        listener.onLoadMore()
    }

    private class HeaderAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        val views = ArrayList<View>()

        override fun getItemCount(): Int = views.size

        override fun getItemViewType(position: Int): Int = position

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = views[viewType]
            (view.parent as? ViewGroup)?.removeView(view)
            if (view.layoutParams == null) {
                view.layoutParams = RecyclerView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            }
            return object : RecyclerView.ViewHolder(view) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
    }
}
