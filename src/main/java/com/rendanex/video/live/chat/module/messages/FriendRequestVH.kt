/*
 * A horizontal strip of friend-request avatars that fetches its data in pages of 20. initRoot
 * inflates the layout, wires the adapter and a scroll listener, then asks for the first page.
 * Scrolling near the end calls loadMoreData, which uses the pageIndexJid cursor and the
 * loadingMore flag to send at most one next-page request at a time. The first page replaces the
 * rows and tells the delegate, while later pages are appended. Both results and both error
 * handlers end in bindData, which chooses between the empty view and the list.
 */
package com.rendanex.video.live.chat.module.messages

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.module.api.ApiProvider
import com.rendanex.video.live.chat.module.api.protocol.nano.VeegoProto
import com.rendanex.video.live.chat.module.chat.MiMessageChatActivity
import app.databinding.FriendRequestLayout
import app.friends.FriendRequestDelegate
import listener.OnItemClickListener
import listeners.PairActionListener
import util.pair.StringPair
import com.drakeet.multitype.MultiTypeAdapter
import io.reactivex.functions.Consumer
import app.cachekey.CommonUtils

class FriendRequestVH : FrameLayout {
    /**
     * Cursor for the next page, taken from each response's nextPageJid; while it is empty,
     * loadMoreData asks for nothing.
     */
    private var pageIndexJid = ""
    /**
     * True while a next-page request is pending, so repeated scroll callbacks don't start a second
     * one; both the success and error handlers clear it.
     */
    private var loadingMore = false
    private var binding: FriendRequestLayout? = null
    /**
     * Set by the first bindData call, even one that brought no rows.
     */
    var hasLoad = false
    /**
     * Told only after a first page is shown, not after later pages or errors.
     */
    var delegate: DataLoadListener? = null
    internal var myAdapter: FriendAdapter? = null

    constructor(context: Context) : super(context) {
        initRoot(context)
    }

    constructor(context: Context, attrs: AttributeSet?) :
            super(context, attrs) {
        initRoot(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr) {
        initRoot(context)
    }

    /**
     * Each request becomes a StringPair of avatar url and jid, and the rows are cleared before
     * bindData appends them.
     */
    fun onFriendListLoaded(friendList: VeegoProto.GetFriendRequestListResponse) {
        val rows = ArrayList<Any>()
        for (friendRequest in friendList.vcard) {
            val avatar = friendRequest.vcard.avatarUrl
            val jid = friendRequest.jid
            rows.add(StringPair(avatar, jid))
        }
        pageIndexJid = friendList.nextPageJid
        // Clearing first makes a refresh through requestHalfFriendList replace the rows instead of
        // repeating them.
        myAdapter?.rows?.clear()
        myAdapter?.notifyDataSetChanged()
        bindData(rows)
        if (delegate != null) {
            delegate!!.onDataLoaded()
        }
    }

    fun onMoreFriendsLoaded(friendList: VeegoProto.GetFriendRequestListResponse) {
        // Reset first so the next scroll can ask for the page after this one.
        loadingMore = false
        val rows = ArrayList<Any>()
        for (friendRequest in friendList.vcard) {
            val avatar = friendRequest.vcard.avatarUrl
            val jid = friendRequest.jid
            rows.add(StringPair(avatar, jid))
        }
        pageIndexJid = friendList.nextPageJid
        bindData(rows)
    }

    fun onFriendListError(e: Throwable) {
        // An empty batch keeps any rows already shown and switches to the empty view only if there
        // are none.
        bindData(ArrayList())
        e.message
    }

    fun onMoreFriendsError(e: Throwable) {
        loadingMore = false
        bindData(ArrayList())
        e.message
    }

    /**
     * Which view shows depends on the adapter's total row count, not on this batch. For example,
     * an empty second page after 20 rows keeps the list visible.
     */
    private fun bindData(ar: ArrayList<Any>) {
        hasLoad = true
        if (ar.size > 0) {
            myAdapter?.rows?.addAll(ar)
            myAdapter?.notifyDataSetChanged()
        }
        val size = myAdapter?.rows?.size ?: 0
        if (size == 0) {
            showEmpty()
        } else {
            binding!!.emptyView.visibility = GONE
            binding!!.contentView.visibility = visibility
        }
    }

    private fun initRoot(context: Context) {
        // The layout is inflated into this FrameLayout with attachToRoot true, so the binding's
        // views become its children.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_half_friends, this, true)
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding?.recyclerView?.layoutManager = layoutManager
        myAdapter = FriendAdapter(ItemClickListener(context))
        binding?.recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val totalItemCount: Int =
                    myAdapter!!.rows.size
                // With 20 rows, a last visible position of 17 or more passes the check below. With
                // no rows, findLastVisibleItemPosition gives -1, which still passes, and
                // loadMoreData then returns because the cursor is empty.
                val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
                // Load the next page once one of the last three items is visible
                if (lastVisibleItemPosition >= totalItemCount - 3) {
                    loadMoreData()
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            }
        })
        binding?.recyclerView?.adapter = myAdapter
        // The first page is requested as soon as the view is built.
        requestHalfFriendList()
    }

    internal fun loadMoreData() {
        if (TextUtils.isEmpty(pageIndexJid) || loadingMore) {
            return
        }
        loadingMore = true
        // Asks for 20 requests starting after the cursor.
        val sourceOne = ApiProvider.getFriendRequestListRequest(pageIndexJid, 20)
        CommonUtils.subscribeWithErrorHandler(
            sourceOne,
            Consumer<VeegoProto.GetFriendRequestListResponse> { onMoreFriendsLoaded(it) },
            Consumer<Throwable> { onMoreFriendsError(it) }
        )
    }

    private fun showEmpty() {
        binding!!.emptyView.visibility = VISIBLE
        binding!!.contentView.visibility = GONE
    }

    /**
     * Row count, or 0 while there is no adapter.
     */
    val adapterDataSize: Int get() = myAdapter?.rows?.size ?: 0

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    /**
     * Clearing the cursor first makes loadMoreData return early until the first page brings a new
     * cursor.
     */
    fun requestHalfFriendList() {
        pageIndexJid = ""
        CommonUtils.subscribeWithErrorHandler(
            ApiProvider.getFriendRequestListRequest("", 20),
            Consumer<VeegoProto.GetFriendRequestListResponse> { onFriendListLoaded(it) },
            Consumer<Throwable> { onFriendListError(it) }
        )
    }

    /**
     * StringPair rows are drawn by FriendRequestDelegate, which routes taps to the given listener.
     * The adapter starts with an ArrayList, so the cast in rows holds.
     */
    inner class FriendAdapter(itemClickListener: ItemClickListener) :
        MultiTypeAdapter(ArrayList<Any>()) {
        /** The rows, as the list the adapter shows. */
        @Suppress("UNCHECKED_CAST")
        val rows: MutableList<Any> get() = items as MutableList<Any>

        init {
            register(StringPair::class.java, FriendRequestDelegate(itemClickListener))
        }
    }

    /**
     * A tap on a StringPair row opens a chat with its jid (the pair's second value), passing
     * "active_friend" for the last two arguments. Taps on other row types do nothing.
     */
    class ItemClickListener(private val context: Context) : OnItemClickListener, PairActionListener {

        /** A tapped request's avatar: the same as tapping its row. */
        override fun onAction(pair: StringPair) = onItemClick(pair)

        override fun onItemClick(google: Any) {
            if (google is StringPair) {
                MiMessageChatActivity.startChat(
                    context,
                    google.second,
                    "active_friend",
                    "active_friend"
                )
            }
        }

        override fun onItemViewClick(view: View, conversationModel: Any) {
        }
    }

    /**
     * For example, a count of 3 shows the friends string followed by " (3)".
     */
    fun setFriendCount(count: Int) {
        binding?.titleView?.text = context.getString(R.string.friends) + " ($count)"
    }

    companion object {
        // The api's dispatcher classes hand the friend request pages back through these.
        @JvmStatic
        fun onFriendListLoaded(view: FriendRequestVH, response: VeegoProto.GetFriendRequestListResponse) = view.onFriendListLoaded(response)

        @JvmStatic
        fun onFriendRequestsLoaded(view: FriendRequestVH, response: VeegoProto.GetFriendRequestListResponse) = view.onMoreFriendsLoaded(response)

        @JvmStatic
        fun onFriendListError(view: FriendRequestVH, e: Throwable) = view.onFriendListError(e)

        @JvmStatic
        fun onMoreFriendsError(view: FriendRequestVH, e: Throwable) = view.onMoreFriendsError(e)
    }
}
