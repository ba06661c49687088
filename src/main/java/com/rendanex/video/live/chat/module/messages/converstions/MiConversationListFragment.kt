/*
 * A base fragment for a conversation list; the concrete class must also be a
 * ConversationListFragment, which supplies the shown adapter, loading and upserts. initView joins
 * the message bus, loads the conversations and registers a receiver for delete broadcasts.
 * onResume adds a friend listener, and onDestroy undoes all three. Bus and friend events add,
 * update or delete rows. A delete removes the stored thread first and the row afterwards. Online
 * states are refreshed after showConversations and when the page becomes visible, at most every 10
 * seconds, in one coroutine job that each new refresh replaces.
 */
package com.rendanex.video.live.chat.module.messages.converstions

import adapters.ConversationAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.text.TextUtils
import android.view.View
import android.widget.PopupWindow
import androidx.recyclerview.widget.RecyclerView
import auth.AuthManager
import base.BaseBindingFragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.chat.messaging.ChatManager
import co.chatsdk.xmpp.XMPPManager
import com.rendanex.video.live.chat.MiApp
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.ui.widgets.LinearLayoutManagerWrapper
import com.rendanex.video.live.chat.utility.UIHelper
import app.config2.AppConfigManager
import androidx.lifecycle.lifecycleScope
import app.onlinestatus.OnlineStatusUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import app.conversation.ConversationListFragment
import app.databinding.EmptyListBinding
import app.databinding.PlainViewBinding
import app.friend.FriendManager
import listener.OnItemClickListener
import io.reactivex.android.schedulers.AndroidSchedulers
import messagebus.ListenerRegistry
import messagebus.MessageBusListener
import messagebus.MessageBusManager
import util.pair.ChatConversation
import app.onlinestatus.ContactOnlineStatus
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

abstract class MiConversationListFragment : BaseBindingFragment<EmptyListBinding>(), OnItemClickListener,
    MessageBusListener, FriendManager.FriendEventListener {

    /**
     * Time, in milliseconds, when the last online-status refresh started; refreshOnVisible's
     * throttle reads it.
     */
    var lastUpdateTime: Long = 0
    /**
     * A new status query cancels this one, and onDestroy cancels it too.
     */
    var onlineStatusJob: Job? = null

    /**
     * Handles the delete-conversation broadcast by deleting the row whose jid is in the "jid"
     * extra. Other actions and a missing jid are ignored.
     */
    val localReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            if (!TextUtils.isEmpty(action) && TextUtils.equals(
                    action,
                    "com.rendanex.video.live.chat.ACTION_DELETE_CONVERSATION"
                )
            ) {
                val contactJid = intent.getStringExtra("jid")
                if (TextUtils.isEmpty(contactJid)) {
                    return
                }
                val deleteConversation = findConversationByJid(contactJid)
                deleteConversation(deleteConversation)
            }
        }

    }

    final override fun onSessionChanged(anchorJid: String?) {}

    final override fun onEventDispatched(anchorJid: String?, origin: String?) {}

    open fun onOnlineStatusUpdated() {}

    /**
     * The registry is created if missing, and this fragment is added to it. The casts below throw
     * unless the concrete fragment is a ConversationListFragment.
     */
    final override fun initView() {
        val busManager = MessageBusManager.getInstance()
        if (busManager.registry == null) {
            busManager.registry = ListenerRegistry()
        }
        busManager.registry!!.listeners.add(this)
        binding!!.recyclerView.layoutManager =
            LinearLayoutManagerWrapper(context)
        binding!!.recyclerView.adapter = (this as ConversationListFragment).conversationAdapter()
        binding!!.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Passes scroll states on to scrollListener, if one is set.
                scrollListener?.onScrollStateChanged(recyclerView, newState)
            }
        })
        binding!!.emptyView.hideRetry()
        binding!!.emptyView.setEmptyText(getString(R.string.no_data_empty))
        (this as ConversationListFragment).loadConversations()
        val context = context
        // The receiver is registered only when the fragment has a context.
        if (context != null) {
            val filter = IntentFilter("com.rendanex.video.live.chat.ACTION_DELETE_CONVERSATION")
            LocalBroadcastManager.getInstance(context).registerReceiver(localReceiver, filter)
        }
    }

    /**
     * The thread is deleted on the io scheduler. Back on the main thread, the row is removed from
     * adapter and the list is redrawn. A null argument does nothing, and a failed delete is
     * ignored, so the row stays.
     */
    fun deleteConversation(conversationModel: ChatConversation?) {
        if (conversationModel != null) {
            AuthManager.threadHandler().deleteThread(conversationModel.thread())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The row goes once the thread is gone from the store.
                    adapter?.let { (it.items as MutableList<Any>).remove(conversationModel) }
                    refreshIfAdded()
                }, { })
        }
    }

    /**
     * Decides by data, the rows of conversationAdapter(); it does nothing before the binding
     * exists.
     */
    fun updateEmptyState() {
        if (binding == null) {
            return
        }
        if (data.size > 0) {
            binding!!.emptyView.visibility = View.GONE
        } else {
            binding!!.emptyView.showEmptyData()
        }
    }

    /**
     * Sends every ContactOnlineStatus row to OnlineStatusUtil, except rows with an empty jid or
     * the pay-help service jid. It redraws the list if the first emitted value is true.
     * lastUpdateTime is set before the query, so a failed query still counts for the throttle.
     * onOnlineStatusUpdated runs right after the launch, before the result arrives.
     */
    fun updateOnlineStatus() {
        if (binding == null) {
            return
        }
        val fragment = this as ConversationListFragment
        if (fragment.conversationAdapter() == null || fragment.conversationAdapter().items.isEmpty()) {
            return
        }
        lastUpdateTime = System.currentTimeMillis()
        onlineStatusJob?.cancel()
        onlineStatusJob = lifecycleScope.launch {
            // Any failure while querying the online state is ignored
            try {
                val list = ArrayList<ContactOnlineStatus>()
                for (item in (this@MiConversationListFragment as ConversationListFragment).conversationAdapter().items) {
                    if (item is ContactOnlineStatus) {
                        val jid = item.getJid()
                        if (TextUtils.isEmpty(jid)
                            || TextUtils.equals(jid, XMPPManager.shared().payHelpServiceName)
                            ) {
                            continue
                        }
                        list.add(item)
                    }
                }
                // With no eligible rows, a single false skips the query. firstOrNull gives null
                // for an empty flow, which is treated as no change.
                val flow = if (list.isEmpty()) {
                    flowOf(false)
                } else {
                    OnlineStatusUtil.updateOnlineStatus(list).flowOn(Dispatchers.IO)
                }
                val changed = flow.firstOrNull()
                if (changed ?: false) {
                    val owner = this@MiConversationListFragment
                    // Checked again because the view may be gone by the time the query returns.
                    if (owner.binding != null && (owner as ConversationListFragment).conversationAdapter() != null) {
                        owner.conversationAdapter().notifyDataSetChanged()
                    }
                }
            } catch (e: Throwable) {
            }
        }
        onOnlineStatusUpdated()
    }

    /**
     * Any new message redraws the list, but only while the activity is valid.
     */
    final override fun onMessageAdded(contactJid: String?, messageId: String?) {
        if (!UIHelper.isValidActivity(activity)) {
            return
        }
        adapter?.notifyDataSetChanged()
    }

    /**
     * Once the fragment is detached or the activity is invalid, this does nothing.
     */
    fun refreshIfAdded() {
        if (isAdded && UIHelper.isValidActivity(activity)) {
            adapter!!.notifyDataSetChanged()
            updateEmptyState()
        }
    }

    /**
     * Searches adapter's rows in order for the first ChatConversation whose jid matches.
     * TextUtils.equals treats two nulls as equal.
     */
    fun findConversationByJid(contactJid: String?): ChatConversation? {
        if (this.adapter == null) {
            return null
        }
        val data = adapter!!.items
        if (data.size > 0) {
            for (`object` in data) {
                if (`object` is ChatConversation) {
                    val conversationModel = `object`
                    if (TextUtils.equals(conversationModel.jid, contactJid)) {
                        return conversationModel
                    }
                }
            }
        }
        return null
    }

    /**
     * A message removed on the bus deletes the whole conversation, the same way as the broadcast
     * does.
     */
    final override fun onMessageRemoved(contactJid: String?) {
        if (!UIHelper.isValidActivity(activity)) {
            return
        }
        deleteConversation(findConversationByJid(contactJid))
    }

    override fun onDestroy() {
        super.onDestroy()
        // The registry is created if missing, so the remove below has a list to work on.
        val busManager = MessageBusManager.getInstance()
        if (busManager.registry == null) {
            busManager.registry = ListenerRegistry()
        }
        busManager.registry!!.listeners.remove(this)
        val instance = FriendManager.getInstance()
        instance.removeListener(this)
        val context = MiApp.getInstance()
        LocalBroadcastManager.getInstance(context).unregisterReceiver(localReceiver)
        onlineStatusJob?.cancel()
    }

    /**
     * Conversations with no latest message are left out; the rest are inserted or updated by
     * upsertConversation.
     */
    final override fun onConversationAdded(conversationModel: ChatConversation) {
        if (conversationModel.latestMessage == null) {
            return
        }
        (this as ConversationListFragment).upsertConversation(conversationModel)
    }

    final override fun onConversationUpdated(conversationModel: ChatConversation) {
        if (conversationModel.latestMessage == null) {
            return
        }
        (this as ConversationListFragment).upsertConversation(conversationModel)
    }

    final override fun onMessageStatusChanged(contactJid: String, messageId: String) {}
    final override fun handlesEvent(event: String?): Boolean {
        return false
    }

    final override fun onVisibilityChanged(isVisibleToUser: Boolean) {
        super.onVisibilityChanged(isVisibleToUser)
        if (isVisibleToUser) {
            refreshOnVisible()
        }
    }

    /**
     * If the last refresh was 12 seconds ago, this refreshes, because 12 is at least 10; at 4
     * seconds it skips. Taking the absolute value keeps a clock set backwards from blocking
     * refreshes. Since lastUpdateTime starts at 0, the first visible call refreshes.
     */
    open fun refreshOnVisible() {
        val offsetInSeconds = TimeUnit.MILLISECONDS.toSeconds(
            Math.abs(
                System.currentTimeMillis() - lastUpdateTime
            )
        )
        // Refresh the online state at most once every 10 seconds
        if (offsetInSeconds >= 10) {
            updateOnlineStatus()
        }
    }

    /**
     * findConversationByJid searches these rows, deleteConversation removes from them and
     * showConversations fills them. The recycler view is given conversationAdapter() in initView.
     */
    var adapter: ConversationAdapter? = null
    var emptyStateView: PlainViewBinding? = null
    @JvmField
    var scrollListener: RecyclerView.OnScrollListener? = null
    var popupWindow: PopupWindow? = null

    /** A row's view long-pressed: the page shows its menu for that row. */
    abstract fun showPopupMenu(view: View, data: Any)

    /**
     * A view click on a row opens that row's popup menu.
     */
    override fun onItemViewClick(view: View, data: Any) = showPopupMenu(view, data)

    override fun onResume() {
        super.onResume()
        // The friend listener is added on every resume and removed only in onDestroy.
        FriendManager.getInstance().addListener(this)
    }

    val data: List<Any>
        get() = (this as ConversationListFragment).conversationAdapter().items

    final override fun getLayoutId(): Int {
        return R.layout.fragment_conversation_list
    }

    /** The list view (null until the view is created). */
    val listView: RecyclerView?
        get() = binding?.recyclerView

    /** Redraws the placeholder row. */
    open fun refreshPlaceholder() {}

    /** Nothing is loading any more. */
    fun hideLoading() {
        updateEmptyState()
    }

    /** Shows conversations loaded from the store. */
    fun showConversations(list: List<Any>) {
        // With no adapter, nothing happens. Otherwise its rows are replaced by the list, then the
        // page is redrawn and the online states are queried.
        val adapter = adapter ?: return
        (adapter.items as MutableList<Any>).apply {
            clear()
            addAll(list)
        }
        refreshIfAdded()
        updateOnlineStatus()
    }

    companion object {
        @JvmField
        val DEFAULT_POSITION = 0
    }
}
