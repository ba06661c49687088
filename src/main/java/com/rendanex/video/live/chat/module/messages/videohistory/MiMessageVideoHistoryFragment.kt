/*
 * Shows one page type of video call history, either the "match" or the "video" list, and pages
 * through it twenty rows at a time. An observer on the shared history cache fills allItems.
 * reloadFirstPage resets the paging state, and loadVideoHistory cuts the next slice, hands it to
 * the main thread through an Rx chain and then sets or appends it in the list. Message events, a
 * local refresh broadcast and the page becoming visible each trigger a reload or an online status
 * refresh. A popup on a row deletes it from the list, the cached lists and the database.
 */
package com.rendanex.video.live.chat.module.messages.videohistory

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import base.BaseBindingFragment
import co.chatsdk.core.dao.VideoHistoryInfo
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.module.api.ApiCallback
import com.rendanex.video.live.chat.module.mine.MineDetailActivity
import com.rendanex.video.live.chat.utility.DimensionUtils
import com.rendanex.video.live.chat.utility.UIHelper
import app.databinding.PlainViewBinding
import app.databinding.RecyclerBinding
import app.friend.FriendManager
import app.chat.friends.FriendsStateCache
import greet.AutoGreetFunction
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import app.onlinestatus.ContactOnlineStatus
import onlinestatus.updateOnlineStatusBatch
import common.Resource
import co.chatsdk.core.dao.DaoCore
import app.call.video.VideoHistoryManager
import videohistory.UserInfoItem
import videohistory.VideoHistoryViewHolderFactory
import com.rendanex.video.live.chat.base.MiVideoChatActivity
import com.rendanex.video.live.chat.ui.widgets.onerecycler.OnLoadMoreListener
import analytics.EventReporter
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlin.math.min

class MiMessageVideoHistoryFragment : BaseBindingFragment<RecyclerBinding>(), AutoGreetFunction,
    FriendManager.FriendEventListener, OnLoadMoreListener {
    /**
     * Handle of the latest online status coroutine, replaced on every call of updateOnlineStatus
     * that reaches the launch.
     */
    internal var onlineStatusJob: Job? = null
    private val disposables: CompositeDisposable = CompositeDisposable()
    /**
     * Read from the "EXTRA_IS_MATCH" argument in initView; it picks which list of the cache map
     * this page shows.
     */
    internal var isMatch = false
    private val pageSize = 20
    /**
     * Index in allItems where the next page starts. It is set to loadedItems.size after each page
     * and each deletion, so with 45 items the pages cover 0–20, 20–40 and 40–45.
     */
    private var offset = INITIAL_OFFSET

    /**
     * The whole history for this page as the cache last reported it, replaced on every successful
     * cache answer.
     */
    internal val allItems = ArrayList<Any>()
    /**
     * Rows already handed to the list, in order; its size is the paging offset.
     */
    private val loadedItems = ArrayList<Any>()

    /**
     * Becomes true once the list and empty view have been set up by the first cache answer, so
     * later answers only reload.
     */
    @Volatile internal var updating = false
    private var popupBinding: PlainViewBinding? = null
    internal var popupWindow: PopupWindow? = null

    override fun getLayoutId() = R.layout.fragment_message_video_history

    override fun showPopupMenu(
        view: View,
        `object`: Any
    ) {
        // 初始化 popupWindow（如有必要）
        if (popupWindow == null) {
            // The popup and its binding are built only once and then reused for every row; only
            // the listeners below are bound again on each call.
            popupBinding =
                DataBindingUtil.inflate<PlainViewBinding>(
                    layoutInflater,
                    R.layout.popwindow_delete_conversation,
                    null,
                    false
                )
            popupWindow =
                PopupWindow(
                    popupBinding!!.root,
                    DimensionUtils.dpToPx(122),
                    DimensionUtils.dpToPx(64)
                ).apply {
                    setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                }
            popupWindow?.apply {
                isFocusable = true
                isOutsideTouchable = true
                update()
            }
        }

        // The anchor row stays disabled while its menu is open and is enabled again on dismissal,
        // so it can't open a second menu meanwhile.
        popupWindow?.setOnDismissListener { view.isEnabled = true }
        // Bound again on each call, so a tap deletes the row the menu was most recently opened
        // for.
        popupBinding?.root?.setOnClickListener { deleteHistory(`object`) }
        view.isEnabled = false

        val location = IntArray(2)
        view.getLocationOnScreen(location)
        // X is half the view's width rather than its screen position, and Y is the screen Y of the
        // view's vertical centre. For example, a view 200 wide and 100 high at screen y=300 puts
        // the popup at (100, 350) from the top-start corner.
        val offsetX = view.measuredWidth / 2
        val offsetY = location[1] + view.measuredHeight / 2
        val gravity: Int = Gravity.TOP or Gravity.START
        location[0] = offsetX
        location[1] = offsetY

        popupWindow?.showAtLocation(view, gravity, location[0], location[1])
    }

    /**
     * The delete menu of a row was tapped: the row leaves the list (after this click returns) and
     * its call record leaves the database; the video history listeners hear of it. A row no longer
     * in the list only closes the menu.
     */
    fun deleteHistory(item: Any) {
        val viewBinding = binding ?: return
        val adapter = viewBinding.recyclerView.adapter
        // Falls back to -1 when there is no adapter, so only the menu is closed.
        val index = adapter?.data?.indexOf(item) ?: -1
        if (index >= 0) {
            // The removal is posted, so it runs after the click returns, and the index is looked
            // up again because the list may have changed by then.
            viewBinding.recyclerView.post {
                val current = binding?.recyclerView?.adapter ?: return@post
                val at = current.data.indexOf(item)
                if (at >= 0) {
                    current.data.removeAt(at)
                    current.notifyItemRemoved(at)
                }
                allItems.remove(item)
                loadedItems.remove(item)
                // Offset follows loadedItems so the next page neither skips nor repeats the row
                // that shifts into the gap.
                offset = loadedItems.size
                updateEmptyView()
            }
            // Only UserInfoItem rows with a history record touch the database; any other row
            // leaves the list only.
            val id = (item as? UserInfoItem)?.historyInfo?.id
            if (id != null) {
                DaoCore.daoSession.videoHistoryInfoDao.deleteByKeyInTx(listOf(id))
                // Iterates a copy of the listeners, so a listener that adds or removes itself in
                // onSaved doesn't alter the list being walked.
                ArrayList(VideoHistoryManager.instance.listeners).forEach { it.onSaved() }
            }
        }
        popupWindow?.dismiss()
    }

    override fun onItemClick(model: Any) {
        // Only VideoHistoryInfo models open the profile screen; any other model is ignored.
        if (model is VideoHistoryInfo) {
            MineDetailActivity.MineDetailLauncher.startWithJid(
                requireContext(),
                model.jId,
                "video_history",
                "video_history"
            )
        }
    }

    override fun initView() {
        isMatch = requireArguments().getBoolean("EXTRA_IS_MATCH")
        // The observer follows this fragment's lifecycle, and each emission goes to
        // onHistoryLoaded.
        FriendsStateCache.getInstance().observe(this) { onHistoryLoaded(it) }

        val filter = IntentFilter("com.rendanex.video.live.chat.ACTION_REFRESH_VIDEO_HISTORY")
        // Registered here and unregistered in onDestroy.
        LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(localReceiver, filter)
        FriendManager.getInstance().addListener(this)
    }

    /**
     * Time of the last online status refresh in milliseconds; starting at 0 makes the first
     * visibility check refresh.
     */
    private var lastLoadTime = 0L

    fun reloadFirstPage() {
        // Clearing the disposables drops page loads still in flight, so a slice cut before the
        // reset can't be appended after it.
        disposables.clear()
        loadedItems.clear()
        offset = INITIAL_OFFSET
        loadVideoHistory()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateOnlineStatus() {
        val viewBinding = binding ?: return
        // An empty list returns before lastLoadTime is stamped, so the next visibility check tries
        // again.
        if (viewBinding.recyclerView.adapter?.data.isNullOrEmpty()) return
        lastLoadTime = System.currentTimeMillis()

        // Stop a still running status update before starting a new one
        lifecycleScope.launch {
            onlineStatusJob?.cancel()
        }
        onlineStatusJob =
            lifecycleScope.launch {
                // runCatching ends the update quietly if the binding or adapter is gone or the
                // batch call throws.
                runCatching {
                    // Only rows that implement ContactOnlineStatus and have a non-empty jid are
                    // sent.
                    val list =
                        binding!!.recyclerView.adapter!!
                            .data
                            .filterIsInstance<ContactOnlineStatus>()
                            .filter { !TextUtils.isEmpty(it.getJid()) }
                    // With no such rows the flow emits false at once and never leaves the main
                    // thread; otherwise the batch call runs on the IO dispatcher.
                    val statusFlow =
                        if (list.isEmpty()) {
                            flow<Boolean> { emit(false) }
                        } else {
                            flow { emit(updateOnlineStatusBatch(list)) }.flowOn(Dispatchers.IO)
                        }
                    // The whole list is redrawn only when the batch reports true.
                    if (statusFlow.firstOrNull() ?: false) {
                        binding?.recyclerView?.adapter?.notifyDataSetChanged()
                    }
                }
            }
    }

    override fun onMessageAdded(
        sessionId: String?,
        jid: String?
    ) {
        if (!UIHelper.isValidActivity(activity)) return
        binding?.let {
            // While the list scrolls, the reload is posted to the view's queue instead of running
            // in the middle of the scroll.
            if (it.recyclerView.recyclerView.scrollState != RecyclerView.SCROLL_STATE_IDLE) {
                it.recyclerView.recyclerView.post { reloadFirstPage() }
            } else {
                reloadFirstPage()
            }
        }
    }

    override fun onMessageRemoved(sessionId: String?) {
        if (!UIHelper.isValidActivity(activity)) return
        binding?.let {
            if (it.recyclerView.recyclerView.scrollState != RecyclerView.SCROLL_STATE_IDLE) {
                it.recyclerView.recyclerView.post { reloadFirstPage() }
            } else {
                reloadFirstPage()
            }
        }
    }

    override fun handlesEvent(eventType: String?): Boolean {
        // No event types are claimed, so the two callbacks below receive nothing to handle.
        return false
    }

    override fun onEventDispatched(
        eventType: String?,
        data: String?
    ) {
    }

    override fun onSessionChanged(data: String?) {
    }

    override fun onVisibilityChanged(isVisibleToUser: Boolean) {
        super.onVisibilityChanged(isVisibleToUser)
        if (isVisibleToUser) {
            refreshIfStale()
        }
    }

    override fun refreshIfStale() {
        // Refreshes only once at least 10 whole seconds have passed; 9,999 ms converts to 9 s and
        // is skipped. abs keeps a clock set backwards from blocking the check.
        if (TimeUnit.MILLISECONDS.toSeconds(abs(System.currentTimeMillis() - lastLoadTime)) >= 10) {
            updateOnlineStatus()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // dispose, unlike the clear in reloadFirstPage, also rejects any disposable added later.
        disposables.dispose()
        LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(localReceiver)
        FriendManager.getInstance().removeListener(this)
        lifecycleScope.launch {
            onlineStatusJob?.cancel()
        }
    }

    private val localReceiver =
        object : BroadcastReceiver() {
            override fun onReceive(
                context: Context,
                intent: Intent
            ) {
                if (TextUtils.isEmpty(intent.action)) return
                if (TextUtils.equals(intent.action, "com.rendanex.video.live.chat.ACTION_REFRESH_VIDEO_HISTORY")) {
                    // A broadcast without a jid extra is ignored; with one, the whole first page
                    // is reloaded whatever the jid is.
                    if (TextUtils.isEmpty(intent.getStringExtra("jid"))) return

                    val viewBinding = binding ?: return
                    if (viewBinding.recyclerView.recyclerView.scrollState != RecyclerView.SCROLL_STATE_IDLE) {
                        viewBinding.recyclerView.recyclerView.post {
                            reloadFirstPage()
                        }
                    } else {
                        reloadFirstPage()
                    }
                }
            }
        }

    @SuppressLint("CheckResult")
    fun loadVideoHistory() {
        // The same callback receives the page result below and is also added to the activity's
        // callbacks when the activity is a MiVideoChatActivity.
        val callback =
            object : ApiCallback<List<Any>> {
                override fun onFail(reason: String?) {
                    binding?.recyclerView?.apply {
                        stopRefreshing()
                        stopLoadingMore()
                    }
                }

                override fun onSuccess(response: List<Any>) {
                    binding?.let { viewBinding ->
                        if (loadedItems.isNotEmpty()) {
                            loadedItems.addAll(response)
                            viewBinding.recyclerView.addData(response)
                        } else {
                            loadedItems.addAll(response)
                            val newItems = ArrayList<Any>(loadedItems)
                            viewBinding.recyclerView.setData(newItems)
                        }
                        offset = loadedItems.size
                        // Load more is switched off when a page comes back empty or every item is
                        // loaded, for example 40 loaded of 40.
                        if (response.isEmpty() || loadedItems.size >= allItems.size) {
                            viewBinding.recyclerView.setLoadMoreEnabled(false)
                        } else {
                            viewBinding.recyclerView.setLoadMoreEnabled(true)
                        }
                        viewBinding.recyclerView.apply {
                            stopRefreshing()
                            stopLoadingMore()
                        }
                        updateEmptyView()

                        // The online status is refreshed after every page.
                        updateOnlineStatus()
                    }
                }
            }
        (activity as? MiVideoChatActivity<*>)?.callbacks?.add(callback)

        val from = offset.coerceAtLeast(0)
        // to is min(offset + 20, allItems.size), never below 0. For offset 40 and 45 items the
        // slice is 40–45; if allItems has shrunk to 30 the slice is empty.
        val to = min((offset + pageSize).let { if (allItems.size < it) allItems.size else it }, allItems.size).coerceAtLeast(0)
        val batch: List<Any> =
            if (to <= from) {
                ArrayList()
            } else {
                // subList is a view backed by allItems, not a copy.
                allItems.subList(from, to)
            }
        // The slice reaches the callback on the main thread; an error goes to onFail with its
        // message or an empty string.
        val disposable =
            Observable.just(batch)
                .debounce(300, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { callback.onSuccess(it) },
                    { callback.onFail(it.message ?: "") },
                )
        disposables.add(disposable)
    }

    /** The list reached its end: the next page of the loaded history. */
    override fun onLoadMore() {
        loadVideoHistory()
    }

    /**
     * The video history cache answered: its "match" or "video" list (as this page shows) becomes
     * allItems. The first answer sets up the list and its empty view and shows the first page;
     * later ones reload the first page (after the current scroll, if the list is scrolling).
     */
    fun onHistoryLoaded(result: Resource<Map<String, List<UserInfoItem>>>?) {
        // Null, failed or loading answers are ignored.
        if (result == null || result.status != Resource.Status.SUCCESS) return
        // A missing key leaves allItems empty.
        val list = result.data?.get(if (isMatch) "match" else "video")
        allItems.clear()
        if (!list.isNullOrEmpty()) allItems.addAll(list)
        // Without a binding allItems is still updated, but nothing is shown.
        val viewBinding = binding ?: return
        if (updating) {
            if (viewBinding.recyclerView.scrollState != RecyclerView.SCROLL_STATE_IDLE) {
                viewBinding.recyclerView.post { reloadFirstPage() }
            } else {
                reloadFirstPage()
            }
            return
        }
        updating = true
        // The first successful answer sets up the list, with this fragment as the handler for
        // clicks and the popup.
        viewBinding.recyclerView.init(null, this, VideoHistoryViewHolderFactory(this))
        val root = viewBinding.root as android.view.ViewGroup
        // The empty view is added on top of the root and stays hidden until updateEmptyView finds
        // the list empty.
        emptyView = DataBindingUtil.inflate<androidx.databinding.ViewDataBinding>(layoutInflater, R.layout.layout_video_history_empty, root, false).root
        root.addView(emptyView)
        emptyView?.visibility = View.GONE
        reloadFirstPage()
        EventReporter.reportEventByName("event_video_history_page_show")
    }

    /** Shown while the list has no rows. */
    private var emptyView: View? = null

    private fun updateEmptyView() {
        // Visible when there is no adapter or the adapter holds no rows.
        emptyView?.visibility = if (binding?.recyclerView?.adapter?.data.isNullOrEmpty()) View.VISIBLE else View.GONE
    }

    companion object {
        const val CLASS_INIT: Int = 0
        /**
         * The offset every reload starts from.
         */
        const val INITIAL_OFFSET = 0
    }
}
