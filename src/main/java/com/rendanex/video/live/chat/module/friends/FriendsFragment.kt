/*
 * Shows a paged list of friends under a header of pending friend requests, and keeps their online
 * status current. initView builds the list, header and empty view, registers this fragment with
 * FriendManager and a local broadcast receiver, and then requests the first page. loadFriends
 * fills the list page by page, using the jid cursor kept in nextPageJid. Each successful page
 * starts an online-status check, which redraws the list when a status changed. Message events and
 * the broadcast call recyclerView.onRefresh. onDestroy undoes the registrations, and onDestroyView
 * cancels the running status check.
 */
package com.rendanex.video.live.chat.module.friends

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope

import com.facebook.login.p_2
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.module.api.ApiCallback
import com.rendanex.video.live.chat.module.api.ApiHelper
import com.rendanex.video.live.chat.module.messages.FriendRequestVH
import com.rendanex.video.live.chat.module.messages.FriendViewHolder
import com.rendanex.video.live.chat.module.messages.FriendsData
import com.rendanex.video.live.chat.module.notify.NotifyRequestDialogActivity
import com.rendanex.video.live.chat.ui.widgets.onerecycler.ItemFactory
import com.rendanex.video.live.chat.ui.widgets.onerecycler.ItemHolder
import com.rendanex.video.live.chat.utility.DimensionUtils
import com.rendanex.video.live.chat.utility.UIHelper

import base.BaseBindingFragment

import java.util.concurrent.TimeUnit

import app.databinding.PlaceholderBinding
import app.databinding.TitleTextBinding2
import app.databinding.TwoTextBinding
import app.databinding.RecyclerBinding5

import listener.ClickDispatcher

import io.reactivex.disposables.CompositeDisposable

import model.FriendWrapper

import helper.RefreshCallback
import androidx.core.app.NotificationManagerCompat
import com.rendanex.video.live.chat.ui.widgets.onerecycler.OnLoadMoreListener
import com.rendanex.video.live.chat.ui.widgets.onerecycler.OnRefreshListener

import app.friend.FriendManager

import app.SessionManager.SessionHelper

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import app.onlinestatus.ContactOnlineStatus
import onlinestatus.updateOnlineStatusBatch

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

/**
 * Acts as its own FriendManager listener and as the list's refresh and load-more listener, so both
 * list gestures and friend events arrive in the methods below.
 */
class FriendsFragment : BaseBindingFragment<PlaceholderBinding?>() ,
    FriendManager.FriendEventListener, OnRefreshListener, OnLoadMoreListener {
    /**
     * Wall-clock time of the last online-status check. It starts at 0, so the first refreshIfStale
     * call always runs a check.
     */
    private var lastRefreshTime: Long = 0
    /**
     * Header row that holds friend requests, shown above the friends. It stays null if initView
     * ran without a context, and updateEmptyView then does nothing.
     */
    private var friendRequestHeader: FriendRequestVH? = null
    private var listBinding: RecyclerBinding5? = null
    /**
     * The running online-status check, kept so that a newer check or the teardown of the view can
     * cancel it.
     */
    internal var refreshJob: Job?= null

    /**
     * Paging cursor: the jid the server returned for the next page. While it is empty, the next
     * request fetches the first page and replaces the list instead of appending to it.
     */
    private var nextPageJid = ""
    /**
     * Holds the friend-list requests so that onDestroy can clear them.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()

    override fun initView() {
        val inflater = LayoutInflater.from(getContext())
        val container = binding!!.root as ViewGroup
        // Inflated with attachToRoot set to true, so the list view is added into the placeholder
        // root.
        listBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.view_friend_list,
            container,
            true
        )
        listBinding!!.root.setBackgroundColor(Color.TRANSPARENT)
        // Server time from the session, or 0 when no main info is available yet. It is captured
        // once here, and every friend row created later receives this same value.
        val current =
            SessionHelper.getInstance().mainInfo?.serverTime
                ?: 0L
        listBinding!!.recyclerView.init(
            RefreshCallback(
                this
            ),
            p_2(
                this
            ),
            FriendListItemFactory(current)
        )



        context?.let {
            friendRequestHeader = FriendRequestVH(it)
            listBinding!!.recyclerView.addHeader(friendRequestHeader)
            // When the request header finishes loading, the empty view is checked again, because
            // its visibility depends on both the header and the list.
            friendRequestHeader?.delegate = object : com.rendanex.video.live.chat.module.messages.DataLoadListener {
                override fun onDataLoaded() = updateEmptyView()
            }
        }

        val layoutParams =
            listBinding!!.recyclerView.getEmptyView().layoutParams as FrameLayout.LayoutParams
        listBinding!!.recyclerView.getEmptyView().layoutParams = layoutParams
        val layoutInflater = layoutInflater
        val emptyBinding: TwoTextBinding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.layout_friend_empty,
            listBinding!!.recyclerView.getEmptyView() as ViewGroup,
            true
        )
        emptyBinding.secondText.setOnClickListener(ClickDispatcher(this, 10))


        //添加好友状态回调
        FriendManager.getInstance().removeListener(this)
        // Pairs with the removal just above, so repeated initView calls leave a single
        // registration; onDestroy removes it.
        FriendManager.getInstance().addListener(this)

        val footerBinding: TitleTextBinding2 = DataBindingUtil.inflate(
            layoutInflater, R.layout.item_friends_footer, null, false
        )
        footerBinding.root.layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            DimensionUtils.dpToPx(56)
        )
        // Any earlier registration is removed first, so a recreated view registers only once.
        context?.let {
            val filter = IntentFilter("com.rendanex.video.live.chat.ACTION_REFRESH_VIDEO_HISTORY")
            LocalBroadcastManager.getInstance(it)
                .unregisterReceiver(localReceiver)
            LocalBroadcastManager.getInstance(it)
                .registerReceiver(localReceiver, filter)
        }
        // On a new fragment nextPageJid is still empty here, so the result of this load replaces
        // the list.
        loadFriends()

        //检查通知权限
        activity?.let {
            if (UIHelper.isValidActivity(it)) {
                val checker =
                    NotificationManagerCompat.from(it)
                // The prompt opens only when notifications are off and the session's notification
                // manager reports that no request was made before.
                if (!checker.areNotificationsEnabled() && !SessionHelper.getInstance().notificationManager.hasRequested
                ) {
                    val intent = Intent(it, NotifyRequestDialogActivity::class.java)
                    intent.putExtra("type", 1002)
                    it.startActivity(intent)
                }
            }
        }

    }

    /**
     * Builds a friend row for each FriendWrapper item and passes it the server time captured in
     * initView.
     */
    class FriendListItemFactory internal constructor(
        private val currentTime: Long
    ) :
        ItemFactory<ItemHolder<*>?> {
        override fun create(parent: ViewGroup): ItemHolder<*> {
            return FriendViewHolder(
                parent,
                currentTime
            )
        }

        override fun isSupported(item: Any): Boolean {
            return item is FriendWrapper
        }
    }



    /**
     * Shows the empty view only when the list holds no friends, the request header has finished
     * loading and the header holds no requests; any other combination hides it. For example, zero
     * friends with two pending requests keeps it hidden.
     */
    private fun updateEmptyView() {
        if (friendRequestHeader == null) return
        if (listBinding!!.recyclerView.getAdapter().data.size == 0
            && friendRequestHeader!!.hasLoad
            && friendRequestHeader!!.adapterDataSize == 0
        ) {
            listBinding!!.recyclerView.getEmptyView().visibility = View.VISIBLE
        } else {
            listBinding!!.recyclerView.getEmptyView().visibility = View.GONE
        }
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Checks online status for each list item that implements ContactOnlineStatus. It returns
     * early, without updating lastRefreshTime, when the view is gone or the list is empty.
     */
    private fun updateOnlineStatus() {
        if (listBinding == null) return
        val adapter = listBinding!!.recyclerView.getAdapter()
        if (adapter.data.isEmpty()) {
            return
        }
        // Stop the previous status refresh before starting a new one
        lifecycleScope.launch {
            refreshJob?.cancelAndJoin()
        }


        // The time is recorded before the check runs, so refreshIfStale counts from the start of
        // this attempt even if the check later fails.
        lastRefreshTime = System.currentTimeMillis()

        val list = arrayListOf<ContactOnlineStatus>()

        for (item in listBinding!!.recyclerView.getAdapter().data) {
            if (item is ContactOnlineStatus) list.add(item)
        }

        refreshJob = lifecycleScope.launch {
            try {
                val statuses = ArrayList(list)
                val statusFlow = if (statuses.isEmpty()) {
                    flow { emit(false) }
                } else {
                    // The batch call runs on the IO dispatcher, while the result is collected and
                    // the list redrawn in the lifecycle scope.
                    flow { emit(updateOnlineStatusBatch(statuses)) }.flowOn(Dispatchers.IO)
                }
                // Redraw the list only when the status check reports a change
                if (statusFlow.firstOrNull() == true) {
                    listBinding?.recyclerView?.getAdapter()?.notifyDataSetChanged()
                }
            } catch (e: Throwable) {
                // Failures are only logged and leave the list as it was.
                e.printStackTrace()
            }
        }
    }

    /**
     * Undoes the FriendManager and broadcast registrations made in initView and drops the pending
     * friend-list requests.
     */
    override fun onDestroy() {
        super.onDestroy()
        disposables.clear()
        FriendManager.getInstance().removeListener(this)
        context?.let {
            LocalBroadcastManager.getInstance(it)
                .unregisterReceiver(localReceiver)
        }

    }

    /**
     * Cancels any status check still running when the view is torn down.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        lifecycleScope.launch {
            refreshJob?.cancelAndJoin()
        }
    }



    override fun onStart() {
        super.onStart()
    }

    /**
     * Requests one page of 20 friends after the cursor in nextPageJid. The cursor is read into a
     * local first, so the response is handled against the cursor it was sent with.
     */
    private fun loadFriends() {
        val requestJid = nextPageJid
        val disposable = ApiHelper.requestFriendsList(
            bindUntilDestroy<Any>(),
            requestJid,
            20,
            object : ApiCallback<FriendsData?> {
                override fun onFail(reason: String?) {
                    // A failure only stops the refresh and load-more spinners. The list and cursor
                    // stay as they are, so the next load asks for the same page again.
                    if (binding == null) return
                    if (listBinding != null) {
                        listBinding!!.recyclerView.stopRefreshing()
                        listBinding!!.recyclerView.stopLoadingMore()
                    }
                }

                override fun onSuccess(data: FriendsData?) {
                    // A response that arrives after the view or list binding is gone, or that has
                    // no friends response, is dropped.
                    if (data == null) return
                    if (binding == null) return
                    if (listBinding == null) return
                    if (data.friendsResponse == null) return
                    // An empty or missing next cursor marks the last page, so load-more is turned
                    // off.
                    val hasNext = !TextUtils.isEmpty(data.friendsResponse?.nextPageJid)
                    listBinding!!.recyclerView.setLoadMoreEnabled(hasNext)
                    val listData = arrayListOf<Any?>()

                    for (friend in data.friendsResponse?.friends!!) {
                        // Blocked jids are left out of the list, but the loop further down still
                        // passes every returned jid to UIHelper.addFriend.
                        if(!ApiHelper.isBlocked(friend.jid)){
                            val wrapper = FriendWrapper()
                            wrapper.card = friend
                            listData.add(wrapper)
                        }
                    }

                    if (TextUtils.isEmpty(data.friendsResponse?.nextPageJid)){
                    }

                    // The cursor this request was sent with decides between replacing and
                    // appending.
                    if (TextUtils.isEmpty(requestJid)) {
                        listBinding!!.recyclerView.setData(listData)
                        // An empty first page checks the empty view again and stops any load-more
                        // spinner.
                        if (listData.isEmpty()) {
                            updateEmptyView()

                            listBinding!!.recyclerView.stopLoadingMore()
                        }
                    } else {
                        listBinding!!.recyclerView.addData(listData)
                    }
                    // Saved after the list is updated. An empty value makes the next load start
                    // again from the first page.
                    nextPageJid = data.friendsResponse!!.nextPageJid

                    for (friend in data.friendsResponse?.friends!!) {
                        UIHelper.addFriend(friend.jid)
                    }

                    updateOnlineStatus()
                    // The header receives the number of friends shown from this page alone, after
                    // blocked ones are removed; for example, 20 returned with 2 blocked gives 18.
                    friendRequestHeader?.setFriendCount(listData.size)
                }
            })
        disposables.add(disposable)

    }

    /**
     * Only message removal and message addition are acted on. The other FriendManager events are
     * ignored, and handlesEvent claims none.
     */
    override fun onSessionChanged(friendId: String?) {}

    override fun onEventDispatched(friendId: String?, eventType: String?) {}

    override fun handlesEvent(eventType: String?): Boolean {
        return false
    }


    /**
     * Removes the first row whose friend jid matches friendId and notifies only that row. If the
     * list is left empty, it is reset to a new empty list, the spinners stop and the empty text is
     * set.
     */
    override fun onMessageRemoved(friendId: String?) {
        if (!UIHelper.isValidActivity(activity)) return
        if (listBinding == null) {
            return
        }
        val list = listBinding!!.recyclerView.getAdapter().data
        if (list.isEmpty()) {
            return
        }
        var removeItem: FriendWrapper? = null
        for (o in list) {
            if (o is FriendWrapper) {
                val friendWrapper = o
                if (TextUtils.equals(friendWrapper.card.jid, friendId)) {
                    removeItem = friendWrapper
                    break
                }
            }
        }
        if (removeItem != null) {
            val index = list.indexOf(removeItem)
            if (index >= 0) {
                list.removeAt(index)
                listBinding!!.recyclerView.getAdapter().notifyItemRemoved(index)
            }
        }

        if (listBinding!!.recyclerView.getAdapter().data.isEmpty()) {

            val chatMsgListData: ArrayList<Any?> = arrayListOf()
            listBinding!!.recyclerView.setData(chatMsgListData)
            if (chatMsgListData.isEmpty()) {
                updateEmptyView()
                listBinding!!.recyclerView.stopRefreshing()
                listBinding!!.recyclerView.stopLoadingMore()

            }

            listBinding!!.recyclerView.setEmptyText(R.string.friends_empty)

        }
    }

    /**
     * Reacts only to the refresh action registered in initView, and only when the intent carries a
     * non-empty jid extra; it then refreshes the whole list.
     */
    private val localReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(
            context: Context,
            intent: Intent
        ) {
            if (TextUtils.isEmpty(intent.action)) return
            if (!TextUtils.equals(
                    intent.action,
                    "com.rendanex.video.live.chat.ACTION_REFRESH_VIDEO_HISTORY"
                )
            ) return
            if (TextUtils.isEmpty(intent.getStringExtra("jid"))) return

            if (listBinding != null) {
                listBinding!!.recyclerView.onRefresh()
            }
        }
    }
    /**
     * Every added message refreshes the whole list, provided the activity is still valid and the
     * list binding exists.
     */
    override fun onMessageAdded(friendId: String?, messageId: String?) {
        if (!UIHelper.isValidActivity(activity)) return
        if (listBinding == null || listBinding!!.recyclerView == null) {
            return
        }
        listBinding!!.recyclerView.onRefresh()
    }

    override fun onVisibilityChanged(visibleToUser: Boolean) {
        super.onVisibilityChanged(visibleToUser)
        if (visibleToUser) {
            refreshIfStale()
        }
    }

    /**
     * Runs the status check once at least 10 seconds have passed since the last one. For example,
     * a last check at 5,000 ms and a current time of 17,000 ms gives 12 s, so the check runs; a
     * current time of 12,000 ms gives 7 s, so it does not. Taking the absolute value makes a
     * backward clock change count as elapsed time.
     */
    fun refreshIfStale() {
        val lastFreshInterval: Long =
            Math.abs(System.currentTimeMillis() - lastRefreshTime)
        val seconds: Long = TimeUnit.MILLISECONDS.toSeconds(lastFreshInterval)
        if (seconds >= 10) {
            updateOnlineStatus()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_friend_list
    }

    /** Pull-to-refresh: the friend list from its first page, and the friend requests above it. */
    override fun onRefresh() {
        // Clearing the cursor makes loadFriends treat the result as a first page and replace the
        // list.
        nextPageJid = ""
        friendRequestHeader?.requestHalfFriendList()
        loadFriends()
    }

    /** The list reached its end: the next page after nextPageJid. */
    override fun onLoadMore() {
        loadFriends()
    }
}
