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
import app.init.CallbackDispatcher
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.module.api.ApiDispatchCallback
import com.rendanex.video.live.chat.module.api.ApiProvider
import com.rendanex.video.live.chat.module.api.ApiResultHandler
import com.rendanex.video.live.chat.module.api.ResponseDispatcher
import com.rendanex.video.live.chat.module.api.protocol.nano.VeegoProto
import com.rendanex.video.live.chat.module.chat.MiMessageChatActivity
import app.databinding.FriendRequestLayout
import app.friends.FriendRequestDelegate
import listener.OnItemClickListener
import util.pair.StringPair
import multitype.TypedListAdapter
import app.cachekey.CommonUtils

/**
 * Horizontal strip of friend requests, paged with a jid cursor taken from each response's
 * nextPageJid.
 */
class FriendRequestVH : FrameLayout {
    /**
     * Next-page cursor. Empty means there is no further page, or the first page has not arrived
     * yet.
     */
    private var pageIndexJid = ""
    private var binding: FriendRequestLayout? = null
    var hasLoad = false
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
     * First page: replaces the current rows, then tells the delegate. Later pages go through
     * onMoreFriendsLoaded.
     */
    fun onFriendListLoaded(firendList: VeegoProto.GetFriendRequestListResponse) {
        val ar = ArrayList<Any>()
        for (vfriendOfUser in firendList.vcard) {
            val vcard = vfriendOfUser.toString()
            val avatar = vfriendOfUser.vcard.avatarUrl
            val vjid = vfriendOfUser.jid
            ar.add(StringPair(avatar, vjid))
        }
        pageIndexJid = firendList.nextPageJid
        // Cleared before binding so a reload replaces the list instead of appending to it.
        myAdapter?.items?.clear()
        bindData(ar)
        if (delegate != null) {
            delegate!!.onDataLoaded()
        }
    }

    /**
     * Appends a page to the existing rows. Unlike the first page, the delegate is not told.
     */
    fun onMoreFriendsLoaded(firendList: VeegoProto.GetFriendRequestListResponse) {
        val ar = ArrayList<Any>()
        for (vfriendOfUser in firendList.vcard) {
            val vcard = vfriendOfUser.toString()
            val avatar = vfriendOfUser.vcard.avatarUrl
            val vjid = vfriendOfUser.jid
            ar.add(StringPair(avatar, vjid))
        }
        pageIndexJid = firendList.nextPageJid
        bindData(ar)
    }

    /**
     * An empty bind still marks the strip as loaded. The empty view appears only if the adapter
     * already holds nothing.
     */
    fun onFriendListError(e: Throwable) {
        bindData(ArrayList())
        e.message
    }

    fun onMoreFriendsError(e: Throwable) {
        bindData(ArrayList())
        e.message
    }

    /**
     * The empty state depends on the adapter's total size, not on this batch. An empty page after
     * earlier rows keeps the content shown.
     */
    private fun bindData(ar: ArrayList<Any>) {
        hasLoad = true
        if (ar.size > 0) {
            myAdapter?.items?.addAll(ar)
            myAdapter?.notifyDataSetChanged()
        }
        val size = myAdapter?.items?.size ?: 0
        if (size == 0) {
            showEmpty()
        } else {
            binding!!.emptyView.visibility = GONE
            // The content takes this layout's own visibility instead of being forced to VISIBLE.
            binding!!.contentView.visibility = visibility
        }
    }

    private fun initRoot(context: Context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_half_friends, this, true)
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding?.recyclerView?.layoutManager = layoutManager
        myAdapter = FriendAdapter(ItemClickListener(context))
        binding?.recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val totalItemCount: Int =
                    myAdapter!!.items.size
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
        requestHalfFriendList()
    }

    internal fun loadMoreData() {
        // The cursor is empty until a page has supplied one, so scrolling during the first request
        // asks for nothing.
        if (TextUtils.isEmpty(pageIndexJid)) {
            return
        }
        // Pages are 20 entries, starting after the cursor jid.
        val sourceOne = ApiProvider.getFriendRequestListRequest(pageIndexJid, 20)
        CommonUtils.subscribeWithErrorHandler(
            sourceOne,
            ApiResultHandler(this, 9),
            ApiDispatchCallback(this, 9)
        )
    }

    private fun showEmpty() {
        binding!!.emptyView.visibility = VISIBLE
        binding!!.contentView.visibility = GONE
    }

    fun getAdapterDataSize() = myAdapter?.items?.size ?: 0

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    fun requestHalfFriendList() {
        // The cursor is reset so that no next-page request runs before the new first page sets it
        // again.
        pageIndexJid = ""
        CommonUtils.subscribeWithErrorHandler(
            ApiProvider.getFriendRequestListRequest("", 20),
            CallbackDispatcher(this, 7),
            ResponseDispatcher(this, 11)
        )
    }

    inner class FriendAdapter(itemClickListener: ItemClickListener) :
        TypedListAdapter(ArrayList()) {
        init {
            register(StringPair::class.java, FriendRequestDelegate(itemClickListener))
        }
    }

    class ItemClickListener(private val context: Context) : OnItemClickListener {

        /**
         * Only StringPair rows open a chat. Their second value is the jid built in
         * onFriendListLoaded.
         */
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

    fun setFriendCount(count: Int) {
        // Example: count 3 gives the friends title followed by " (3)".
        binding?.titleView?.text = context.getString(R.string.friends) + " ($count)"
    }

}
