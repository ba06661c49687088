/*
 * Runs a one-to-one chat screen: it keeps the conversation in a MessageAdapter on a RecyclerView,
 * adds time dividers between distant messages, answers chat, friend and account events, and starts
 * paid or free video calls. In initView, initChildViews, initArguments and initData run in that
 * order. initArguments sets targetJid, which initRecyclerView needs. loadThread fills
 * mConversationModel on an IO thread. onLoadResult then calls onLoadSuccess, which by default runs
 * loadHistory against that conversation's thread. Reaching the top puts a shared loading row above
 * the list and loads an older page. SendObserver tracks each outgoing message's state in the same
 * adapter. ChatManager's singleton state, isPaused and messageLoader, is shared with the rest of
 * the app.
 */
package com.rendanex.video.live.chat.module.chat.content

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.init.CallbackDispatcher
import app.init.LoadEventsCallback
import app.init.MessageMenuAction
import app.consumers.EmptyConsumer
import co.chatsdk.core.dao.Message
import co.chatsdk.core.dao.Thread
import co.chatsdk.xmpp.XMPPManager
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.module.api.ApiProvider
import com.rendanex.video.live.chat.module.api.ApiResultHandler
import com.rendanex.video.live.chat.module.api.ApiDispatchCallback
import com.rendanex.video.live.chat.module.api.RequestParams
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto
import com.rendanex.video.live.chat.module.display.MiDisplayPictureActivity
import com.rendanex.video.live.chat.module.live.MiLiveActivity
import com.rendanex.video.live.chat.module.mine.MiVideoActivity
import com.rendanex.video.live.chat.module.notify.NotificationHelper
import com.rendanex.video.live.chat.ui.widgets.BottomSelectDialog
import com.rendanex.video.live.chat.ui.widgets.BottomSpacingDecoration
import com.rendanex.video.live.chat.utility.DimensionUtils
import com.rendanex.video.live.chat.utility.TimeFormatter
import com.rendanex.video.live.chat.utility.UIHelper
import base.BaseBindingFragment
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.player.scroll.AutoPlayScrollListener
import app.player.scroll.PlayerControls
import app.callbacks.FriendCallReminderDialog
import app.call.video.CallState
import app.call.video.ChatHelper
import app.cachekey.CommonUtils
import app.config.AppConfig
import app.config.CallPermissions
import app.chat.prop.StoryItemListener
import app.chat.prop.VoicePlayer
import app.live.buffer.SaveListener
import app.payment.UiCallbackDispatcher
import chat.listeners.MessageSendReporter
import chat.listeners.PayClickListener
import media.MediaCacheManager
import app.chat.ui.MessageAdapter
import app.chat.messaging.ChatManager
import app.chat.messaging.ChatMessageListener
import app.chat.messaging.LoadHistoryTask
import app.chat.messaging.MarkThreadReadTask
import app.chat.messaging.MessageLoader
import app.chat.messaging.MessageParser
import app.chat.messaging.ReloadTask
import qm.GiftPropHelper
import app.chat.category.StoryCategory
import analytics.EventReporter
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers
import auth.AuthManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import app.chat.model.ChatMessageModel
import app.chat.model.MessageType
import app.chat.model.SendState
import app.chat.message.UserModel
import app.chat.message.UserIdMessage
import app.chat.message.MessageItem
import app.chat.message.EmptyMessage
import app.chat.message.GiftMessage
import app.chat.message.NoticeMessage
import app.chat.message.ChatMessage
import app.chat.message.StoryGiftMessage
import app.chat.message.BaseMessage
import app.chat.message.UserCardMessage
import util.pair.ChatConversation
import app.AccountInfoListener
import app.CallPriceHelper
import app.SessionManager
import app.friend.FriendManager
import app.MatchConfigHolder

/**
 * Abstract base for chat screens that supply their own layout and hooks. It registers itself as an
 * account and friend listener in onActivityCreated and removes both in onDestroy, so each
 * registration has a matching removal.
 */
abstract class MiAbsMessageFragment<T : ViewDataBinding> : BaseBindingFragment<T>(), PlayerControls,
    AutoPlayScrollListener.OnEndReachedListener, StoryItemListener, ChatMessageListener, AccountInfoListener,
    FriendManager.FriendEventListener {

    /**
     * Set to true only by startVideoChat in this class. onResume reloads the thread only when this
     * is true and firstLoad is false.
     */
    @JvmField
    var isInitialized: Boolean = false
    /**
     * Holds the latest history or reload subscription. Each new load replaces it, and onDestroy
     * disposes the one held at that time.
     */
    @JvmField
    var disposable: Disposable? = null
    /**
     * Created once, on the first onEndReached, and reused afterwards. hideLoadingMore removes this
     * same instance from the list.
     */
    @JvmField
    var loadingMessage: EmptyMessage? = null
    /**
     * This field, messageAdapter and scrollListener are all set in initRecyclerView. Most methods
     * dereference them with !!, so they must run after it.
     */
    @JvmField
    var recyclerView: RecyclerView? = null
    @JvmField
    var messageAdapter: MessageAdapter? = null
    @JvmField
    var scrollListener: AutoPlayScrollListener? = null
    /**
     * Used when pricing a call and launching one. When it is non-null, startVideoChat puts it on
     * the call intent and onVideoCallClick sends sync_account=false to the reminder.
     */
    @JvmField
    var accountInfo: VCProto.AccountInfo? = null

    /**
     * Set when the page becomes visible and reset to 0 once its stay time is reported, so each
     * visible period is reported at most once.
     */
    @JvmField
    var visibleStartTime: Long = 0L
    /**
     * Compared with targetJid in onLoadResult to skip the account lookup when a user chats with
     * themself.
     */
    @JvmField
    var myJid: String? = null
    /**
     * Set from the same user jid as myJid and passed to LoadHistoryTask as the requester.
     */
    @JvmField
    var myName: String? = null
    /**
     * Read from the activity intent's "TARGET_JID" extra. It identifies the conversation for event
     * filtering, the adapter and calls.
     */
    @JvmField
    var targetJid: String? = null

    // Messages further apart than this get a time divider between them
    val messageGapMillis = 60000L
    /**
     * While this is true, initData pauses playback instead of resuming it, and onResume skips the
     * reload.
     */
    @JvmField
    var firstLoad = true

    @JvmField
    val handler = Handler()
    /**
     * Filled on an IO thread by loadThread. Its thread is read by isCurrentThread, loadHistory and
     * onResume, and its userProfile by addVCard and onVideoCallClick.
     */
    @JvmField
    val mConversationModel: ChatConversation? = ChatConversation()

    /**
     * A missing "SOURCE" extra gives null, and calling toString on null yields the four-letter
     * text "null" here, not an empty string.
     */
    @JvmField
    var sourceValue: String = ""

    /**
     * Source passed to the call when a StoryGiftMessage is tapped. onMessagesLoaded switches it to
     * "chatroom_story_call" when a story category is found.
     */
    @JvmField
    var callSource: String = "chatroom_connect_video"
    /**
     * Stays -1, and storyId stays empty, until onMessagesLoaded finds a story category. Both
     * values are put on the call intent.
     */
    @JvmField
    var storyStep: Int = -1
    @JvmField
    var storyId: String = ""
    /**
     * Its targetJid is set in initArguments. SendObserver.updateState uses it to report send
     * results.
     */
    @JvmField
    val eventReporter = MessageSendReporter()

    /**
     * Registered on the activity in initView and unregistered in onDestroy. It reacts only to
     * close-system-dialogs broadcasts.
     */
    val homeListenerReceiver = object : BroadcastReceiver() {
        val reasonKey = "reason"
        val recentAppsValue = "recentapps"
        val homeKeyValue = "homekey"

        override fun onReceive(context: Context, intent: Intent) {

            if (Intent.ACTION_CLOSE_SYSTEM_DIALOGS == intent.action) {
                val systemDialogReason = intent.getStringExtra(reasonKey)

                // Both the home key and the recent-apps reason hide the cover. Any other reason,
                // or a missing one, is ignored.
                if (homeKeyValue == systemDialogReason) {
                    hideCover()
                } else if (recentAppsValue == systemDialogReason) {
                    hideCover()
                }
            }
        }
    }

    /**
     * Runs after initChildViews and before initData. Because it sets targetJid, it must come
     * before initRecyclerView, which throws on a null targetJid. The account-info request is
     * started with an empty callback, so its result is not handled here.
     */
    open fun initArguments() {
        SessionManager.get().requestAccountInfo { }

        myJid = SessionManager.getUserJid()

        UIHelper.getStatusBarHeight(context)

        targetJid = requireActivity().intent.getStringExtra("TARGET_JID")

        myName = SessionManager.getUserJid()

        sourceValue = requireActivity().intent.getStringExtra("SOURCE").toString()
        eventReporter.targetJid = targetJid
    }

    /**
     * Registers as an account and friend listener. Without the removals in onDestroy, the managers
     * would keep calling back into a destroyed fragment.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        SessionManager.get().addAccountListener(this)
        FriendManager.get().addListener(this)
    }

    /**
     * Final, so subclasses customize through the hooks it calls instead of changing this order. It
     * also clears chat notifications as the screen opens.
     */
    final override fun initView() {
        initChildViews()
        initArguments()
        initData()
        NotificationHelper.clearChatNotifications()

        // The receiver goes on the activity. onDestroy unregisters it through the fragment's
        // context inside a try, since unregistering a receiver that is not registered throws.
        val intentFilter = IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)
        activity?.registerReceiver(homeListenerReceiver, intentFilter)
    }

    /**
     * Only removals for the current contact refresh the friend state. Removals for other contacts
     * are ignored.
     */
    final override fun onMessageRemoved(contactId: String?) {
        if (TextUtils.equals(contactId, targetJid)) {
            updateFriendState()
        }
    }

    /**
     * Throws when targetJid is null. The adapter receives this fragment as its listener, and the
     * scroll listener receives it as its PlayerControls.
     */
    fun initRecyclerView(view: MessageChatRecycleView) {
        recyclerView = view
        messageAdapter = MessageAdapter(this, targetJid!!)
        scrollListener = AutoPlayScrollListener()
        scrollListener!!.playerControls = this

        // Keeps 30dp of space at the bottom of the list.
        val decoration = BottomSpacingDecoration(DimensionUtils.dp2px(30))
        view.addItemDecoration(decoration)
        // With no item animator, the frequent notifyDataSetChanged calls redraw the list without
        // animating the changes.
        view.itemAnimator = null
        view.adapter = messageAdapter
        view.layoutManager = LinearLayoutManager(context)
        view.addOnScrollListener(scrollListener!!)
    }

    /** Lays the content out under the status bar. */
    fun initChildViews() {
        release()
    }

    /** Sets the screen up and loads the conversation the first time; later only sets it up again. */
    fun initData() {
        if (firstLoad) pausePlayback() else resumePlayback()
    }

    fun setupRecyclerView(view: MessageChatRecycleView) = initRecyclerView(view)

    fun loadMessages() = loadThread()

    /**
     * Each visible period is paired with one stay-time report, keyed by this fragment's hashCode.
     */
    override fun onVisibilityChanged(userVisibleHint: Boolean) {
        super.onVisibilityChanged(userVisibleHint)
        if (userVisibleHint) {
            visibleStartTime = System.currentTimeMillis()
        } else if (visibleStartTime > 0L) {
            // Stay time is measured from visibleStartTime. Nothing is reported while that start
            // is 0, that is before the page was shown or after its stay was already reported.
            EventReporter.reportStayTime(hashCode().toString(), visibleStartTime, "chatroom")
            visibleStartTime = 0L
        }
    }

    /**
     * Appends a message and scrolls to it. On an empty list, a time divider goes first whenever
     * the message has a date. Otherwise the gap check runs only when there are at least three
     * messages: position - 1 > 0 means the count is at least 3. For example, with the last item at
     * 10:00:00 and a new one at 10:01:30, the 90,000 ms gap exceeds 60,000, so a divider goes in
     * first. With one or two messages, no divider is added.
     */
    fun addMessage(messageModel: ChatMessageModel) {
        val messageTime: Long? = messageModel.getMessage()?.getDate()?.millis
        if (messageAdapter!!.getMessageCount() == 0) {
            if (messageTime != null) {
                messageAdapter!!.apply {
                    messages.add(createTimeDivider(messageTime))
                    notifyDataSetChanged()
                }
            }
        } else {
            val position = messageAdapter!!.getMessageCount() - 1
            if (position - 1 > 0) {
                // The last item's own date decides the gap. If that item has no message or no
                // date, no divider is added.
                val lastModel = messageAdapter!!.getItem(position)
                if (lastModel.getMessage() != null && lastModel.getMessage()!!.getDate() != null) {
                    val lastTime: Long? = lastModel.getMessage()?.getDate()?.millis
                    if (lastTime != null && messageTime != null && Math.abs(lastTime - messageTime) > messageGapMillis) {
                        messageAdapter!!.apply {
                            messages.add(createTimeDivider(messageTime))
                            notifyDataSetChanged()
                        }
                    }
                }
            }
        }

        messageAdapter!!.apply {
            messages.add(messageModel)
            notifyDataSetChanged()
        }

        // Scrolls to the last index of items, which includes any divider just added.
        recyclerView!!.scrollToPosition(messageAdapter!!.items.size - 1)
    }

    /**
     * Builds a page for the top of the list. A UserCardMessage goes first, and null models or
     * models without a message are dropped. The gap baseline is the first dated item already in
     * the adapter. With an empty adapter the baseline is 0, so the first dated message always gets
     * a divider. Example: if the first shown item is at 12:00 and the page has 11:00, 11:00:30 and
     * 11:05, dividers go before 11:00 (a gap of 1 h) and before 11:05 (a gap of 270 s), but not
     * before 11:00:30.
     */
    fun buildMessageList(messageList: List<ChatMessageModel?>): ArrayList<ChatMessageModel> {
        val items = ArrayList<ChatMessageModel>()
        val copy = ArrayList<ChatMessageModel>()
        for (i in 0 until messageList.size) {
            val model = messageList[i]
            if (model is UserCardMessage) {
                items.add(model)
            } else if (model != null && model.getMessage() != null) {
                copy.add(model)
            }
        }
        items.addAll(copy)
        var lastTime: Long = 0
        if (messageAdapter != null && messageAdapter!!.items != null && messageAdapter!!.items.isNotEmpty()) {
            for (item in messageAdapter!!.items) {
                if (item is ChatMessageModel) {
                    if (item.getMessage() == null) {
                        continue
                    }
                    if (item.getMessage()?.getDate() == null) {
                        continue
                    }
                    lastTime = item.getMessage()?.getDate()?.millis ?: 0L
                    break
                }
            }
        }
        for (j in 0 until copy.size) {
            val time = copy[j].getMessage()?.getDate()?.millis
            if (time != null) {
                if (Math.abs(lastTime - time) > messageGapMillis) {
                    lastTime = time
                    // indexOf finds the first equal element. If the list holds equal duplicates,
                    // the divider goes before the first of them.
                    items.add(items.indexOf(copy[j]), createTimeDivider(lastTime))
                } else {
                    lastTime = time
                }
            }
        }
        return items
    }

    /**
     * Called when the list reaches its top. It puts the shared loading row at index 0, scrolls up
     * to show it, and starts the next history load. updateLoadState or onLoadResult later removes
     * the row through hideLoadingMore.
     */
    final override fun onEndReached() {
        messageAdapter!!.apply {
            if (loadingMessage == null) {
                loadingMessage = EmptyMessage().apply {
                    type = MessageType.Load
                }
            }
            messages.add(0, loadingMessage!!)
            notifyDataSetChanged()
        }
        recyclerView!!.smoothScrollToPosition(0)
        loadHistory()
    }

    /**
     * Mapping happens on an IO thread, so mConversationModel holds the thread only once the result
     * arrives. Results come back on the main thread and stop when the fragment is destroyed. On
     * success, the thread is also marked read in a fire-and-forget subscription.
     */
    @SuppressLint("CheckResult")
    fun loadThread() {
        ChatManager.getInstance().getThreadProvider()
            .loadThread(targetJid)
            .observeOn(Schedulers.io())
            .map { thread: Thread ->
                mConversationModel!!.fill(thread)
                thread
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindUntilDestroy<Thread>())
            .subscribe({ thread ->
                onLoadResult(this, true)
                CommonUtils.subscribeSimple(Observable.create(MarkThreadReadTask(thread)), Functions.emptyConsumer<Any?>())
            }, {
                onLoadResult(this, false)
            })
    }

    /**
     * Opens a BottomSelectDialog for the item. Nothing opens when the user is chatting with
     * themself or with the pay-help service. The when branches are checked in order, so a model
     * that is both a BaseMessage and a ChatMessage gets MessageMenuAction. The dialog is shown
     * only while the fragment has an activity.
     */
    final override fun onItemUnbound(messageModel: ChatMessageModel, view: View) {
        if (TextUtils.equals(SessionManager.getUserJid(), targetJid) || TextUtils.equals(XMPPManager.shared().getPayHelpServiceName(), targetJid)) {
            return
        }

        val listener: BottomSelectDialog.DialogReadyListener = when (messageModel) {
            is BaseMessage -> {
                MessageMenuAction(messageModel, this)
            }
            is ChatMessage -> {
                SaveListener(1, messageModel, this)
            }
            is MessageItem -> {
                LoadEventsCallback(messageModel, this)
            }
            else -> {
                UiCallbackDispatcher(2, this, messageModel)
            }
        }

        activity?.supportFragmentManager?.let {
            val dialog = BottomSelectDialog()
            dialog.arguments = Bundle()
            dialog.readyListener = listener
            dialog.show(it, "BottomSelectDialog")
        }

    }

    /**
     * Acts by message type. Pictures open the full-screen viewer from the sent or received picture
     * view, chosen by the message type. Story gifts start a call with callSource. Gifts replay
     * their animation and fetch its resource if it is not cached. UserModel items open the video
     * page, but only while the fragment is added.
     */
    override fun onItemBound(messageModel: ChatMessageModel, view: View) {
        if (messageModel is ChatMessage) {
            val displayId = if (messageModel.type === MessageType.SentPicture) R.id.sned_pic else R.id.receiver_picture
            MiDisplayPictureActivity.start(context, view.findViewById(displayId), messageModel.pictureUrl)
        } else if (messageModel is StoryGiftMessage) {
            onVideoCallClick(callSource)
        } else if (messageModel is GiftMessage) {
            val accountProperty = ChatHelper.findPropById(messageModel.giftId)
            playGiftAnimation(accountProperty)
            if (!GiftPropHelper.isCached(accountProperty)) {
                MediaCacheManager.getInstance().download(GiftPropHelper.getResourceUrl(accountProperty))
            }
        } else if (messageModel is UserModel) {
            val anchorVideoInfo = MessageParser.toAnchorVideoInfo(messageModel)
            if (isAdded) {
                MiVideoActivity.MiVideoLauncher.start(requireActivity(), anchorVideoInfo, targetJid, "message", getRoot())
            }
        }
    }

    override fun onSessionChanged(id: String?) {

    }

    /**
     * Only redraws the list. It ignores calls when the activity is invalid, when cid is "video",
     * and when the thread is not targetJid.
     */
    override fun onMessageAdded(tid: String?, cid: String?) {
        if (!UIHelper.isValidActivity(activity)) {
            return
        }

        if (TextUtils.equals(cid, "video")) {
            return
        }

        if (TextUtils.equals(tid, targetJid)) {
            if (messageAdapter != null) {
                messageAdapter!!.notifyDataSetChanged()
            }
        }

    }

    /**
     * getPosition returns -1 for a model that is not in the list, so deleting an unknown model
     * does nothing.
     */
    final override fun onMessageDeleted(model: ChatMessageModel) {
        if (messageAdapter!!.getPosition(model) != -1) {
            messageAdapter!!.apply {
                messages.removeAt(getPosition(model))
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Redraws only the changed row, and only when the model is still in the list.
     */
    final override fun onTranslateStateChanged(model: ChatMessageModel) {
        if (messageAdapter!!.getPosition(model) != -1 && messageAdapter!!.items.contains(model)) {
            messageAdapter!!.notifyItemChanged(messageAdapter!!.getPosition(model))
        }
    }

    override fun onEventDispatched(tid: String?, cid: String?) {

    }

    /**
     * Ignores messages for other threads. A gift has its info filled in first. Its animation plays
     * only when ChatManager is not paused, but the gift is still added to the list either way.
     * Each added message then marks its thread read.
     */
    override fun onThreadMessageAdded(thread: Thread, model: ChatMessageModel) {
        if (isCurrentThread(thread)) {
            var latestModel = model

            if (model is GiftMessage) {
                latestModel = model
                ChatHelper.fillGiftInfo(model)
                if (!ChatManager.getInstance().isPaused) {
                    val accountProperty = ChatHelper.findPropById(model.giftId)
                    playGiftAnimation(accountProperty)
                    if (!GiftPropHelper.isCached(accountProperty)) {
                        MediaCacheManager.getInstance().download(GiftPropHelper.getResourceUrl(accountProperty))
                    }
                }
            }

            addMessage(latestModel)

            latestModel.getMessage()?.getThread()?.let {
                val task = MarkThreadReadTask(it)
                CommonUtils.subscribeSimple(Observable.create(task), Functions.emptyConsumer<Any?>())
            }
        }
    }

    /**
     * Returns false for every entity ID.
     */
    final override fun handlesEvent(entityID: String?): Boolean {
        return false
    }

    /**
     * Returns false until loadThread has filled the conversation. After that, threads match by
     * entity ID.
     */
    fun isCurrentThread(thread: Thread?): Boolean {
        if (thread == null) {
            return false
        }
        return if (mConversationModel?.getThread() == null) {
            false
        } else {
            val sourceTid = thread.getEntityID()
            val targetTid = mConversationModel.getThread().getEntityID()
            TextUtils.equals(sourceTid, targetTid)
        }
    }

    /**
     * Called by SendObserver.updateState once a gift with a non-negative callbackId finishes
     * sending. request is true on success.
     */
    open fun onGiftSent(request: Boolean, giftMessage: GiftMessage?) {}

    /**
     * The anchor is the first item from the top that is not a UserIdMessage (time dividers are), not
     * an EmptyMessage (the loading row) and not a NoticeMessage. With none, lastMessage stays
     * null.
     */
    fun loadHistory() {
        // The loader lives on the ChatManager singleton and is created on first use. Later loads,
        // including onResume's reload, share it.
        val chatManager = ChatManager.getInstance()
        if (chatManager.messageLoader == null) {
            chatManager.messageLoader = MessageLoader()
        }
        val loader = chatManager.messageLoader!!

        var lastMessage: Message? = null
        // getMessageCount gates the scan, but the scan itself runs over itemCount rows.
        if (messageAdapter!!.getMessageCount() > 0) {
            for (i in 0 until messageAdapter!!.itemCount) {
                val item = messageAdapter!!.getItem(i)
                if (item !is UserIdMessage
                        && item !is EmptyMessage
                        && item !is NoticeMessage
                ) {
                    lastMessage = item.getMessage()
                    break
                }
            }
        }

        // Needs loadThread's fill to have run. The result goes to ApiDispatchCallback with code 1.
        val thread = mConversationModel!!.getThread()
        disposable = CommonUtils.subscribeSimple(Observable.create(LoadHistoryTask(loader, lastMessage, thread, myName)), ApiDispatchCallback(this, 1))
    }

    /**
     * Disposes the latest load and unregisters the receiver. It detaches the adapter so the
     * RecyclerView no longer holds it, then removes both listeners added in onActivityCreated.
     */
    override fun onDestroy() {
        super.onDestroy()
        disposable?.dispose()
        context?.let {
            try {
                it.unregisterReceiver(homeListenerReceiver)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        recyclerView?.run {
            adapter = null
            removeAllViews()
        }
        SessionManager.get().removeAccountListener(this)
        FriendManager.get().removeListener(this)
    }

    override fun onPause() {
        super.onPause()
        // onThreadMessageAdded reads this flag to skip gift animations while the screen is paused.
        ChatManager.getInstance().isPaused = true
    }

    /**
     * Stops any chat audio when the screen leaves view. A null player is skipped.
     */
    final override fun onStop() {
        super.onStop()

        if (ChatManager.getInstance().getAudioPlayer() != null) {
            ChatManager.getInstance().getAudioPlayer().stop()
        }
    }

    override fun onChange(accountInfo: VCProto.AccountInfo?) {

    }

    /**
     * Clears the paused flag that onThreadMessageAdded checks, and clears chat notifications. When
     * the page returns after startVideoChat has run and it is not the first load, it reloads the
     * thread through ReloadTask into ApiResultHandler with code 2.
     */
    override fun onResume() {
        super.onResume()
        ChatManager.getInstance().isPaused = false
        NotificationHelper.clearChatNotifications()
        if (!firstLoad && isInitialized) {
            val chatManager = ChatManager.getInstance()
            if (chatManager.messageLoader == null) {
                chatManager.messageLoader = MessageLoader()
            }
            val loader = chatManager.messageLoader!!
            val thread = mConversationModel!!.getThread()
            disposable = CommonUtils.subscribeSimple(Observable.create(ReloadTask(loader, thread)), ApiResultHandler(this, 2))
        }
    }

    /**
     * Puts the target's profile card at index 0, unless targetJid is empty or is the user's own
     * jid. It throws if the conversation has no userProfile.
     */
    fun addVCard(models: ArrayList<ChatMessageModel>) {
        if (!TextUtils.isEmpty(targetJid) && !TextUtils.equals(targetJid, SessionManager.getUserJid())) {
            models.add(0, UserCardMessage(mConversationModel!!.userProfile!!))
        }
    }

    /** The first page is shown at its newest message: reaching the top from here loads older pages. */
    fun onInitialScrollDone() {
        scrollListener?.triggered = false
    }

    /** An older page arrived: the loading row goes, and the top loads again while hasMore. */
    fun updateLoadState(loaded: Boolean, hasMore: Boolean) {
        if (loaded) hideLoadingMore()
        // For example, (true, false) removes the loading row and turns top loading off, while
        // (false, true) keeps the row and leaves triggered set.
        scrollListener?.apply {
            enabled = hasMore
            triggered = !loaded
        }
    }

    /** An older page goes above the messages shown. */
    fun insertOlderMessages(models: List<ChatMessageModel?>) {
        // Dividers are computed against the first dated item shown before the insert. This method
        // does not notify the adapter; refreshMessages does.
        messageAdapter?.messages?.addAll(0, buildMessageList(models))
    }

    fun refreshMessages() {
        messageAdapter?.notifyDataSetChanged()
    }

    open fun onMessageSent(model: ChatMessageModel?) {
    }

    /**
     * Redraws row 0 only when it is the UserCardMessage. The info itself is not written into the
     * card here.
     */
    open fun updateVCard(info: VCProto.AccountInfo?) {
        if (info == null) {
            return
        }

        if (messageAdapter != null && messageAdapter!!.items != null && messageAdapter!!.items.size > 0 && messageAdapter!!.items[0] is UserCardMessage) {
            val msg = messageAdapter!!.items[0] as UserCardMessage
            messageAdapter!!.notifyItemChanged(0)
        }
    }

    /**
     * Stops chat audio, then reports the click. With the default getAnchorState of 0, anchor_state
     * is "offline". If any CallPermissions entry is missing, it only requests permissions.
     * Otherwise, an anchor target for a non-VIP user with free calls off gets the paid reminder
     * dialog, and any other target starts the call at once. If the profile is null, nothing more
     * happens.
     */
    fun onVideoCallClick(source: String) {

        val activity = activity
        if (!UIHelper.isValidActivity(activity)) {
            return
        }

        ChatManager.getInstance().getAudioPlayer().stop()

        val jid = targetJid
        var syncAccount = true
        val price = CallPriceHelper.getCallPrice(jid, 1, accountInfo)

        val state = getAnchorState()
        val props = EventReporter.createBaseParams()
        props.put("jid", SessionManager.getUserJid())
        props.put("target_jid", jid)
        // friend_type is "goddess" or "user" only for friends, and empty for non-friends.
        if (UIHelper.isFriend(jid)) {
            props.put("friend_type", if (UIHelper.isAnchor(jid)) "goddess" else "user")
        } else {
            props.put("friend_type", "")
        }
        props.put("friend_state", if (UIHelper.isFriend(jid)) "friend" else "noFriend")
        props.put("is_goddess", UIHelper.isAnchor(jid).toString())
        props.put("price", price.toString())
        props.put("anchor_state", when (state) {
            0 -> "offline"
            1 -> "online"
            2 -> "busy"
            else -> ""
        })
        EventReporter.reportEvent("event_chatroom_click_video_call", props)

        val permissions = CallPermissions.list
        val host = requireActivity()
        if (!permissions.all { ContextCompat.checkSelfPermission(host, it) == PackageManager.PERMISSION_GRANTED }) {
            // The permission request uses request code 0 (no rationale is shown first).
            ActivityCompat.requestPermissions(host, permissions, 0)
        } else {
            val profile = mConversationModel?.userProfile
            if (profile != null) {
                // The paid path needs all three conditions: the target is an anchor, the user is
                // not VIP, and free non-match calls are off.
                if (UIHelper.isAnchor(profile.jId) && !MatchConfigHolder.instance.isVip() && !SessionManager.get().isFreeNonMatchCallEnabled) {
                    val cost = CallPriceHelper.getCallPrice(targetJid, 1, accountInfo)
                    if (accountInfo != null) {
                        syncAccount = false
                    }
                    // The reminder's PayClickListener leads to onPayConfirm, which calls
                    // startVideoChat with the same source.
                    if (UIHelper.isValidActivity(getActivity())) {
                        val payClickListener = PayClickListener(cost, 0, this, source)
                        val dialog = FriendCallReminderDialog()
                        val bundle = Bundle()
                        bundle.putInt("price", cost)
                        bundle.putString("targetJid", targetJid)
                        bundle.putBoolean("sync_account", syncAccount)
                        dialog.arguments = bundle
                        dialog.clickListener = payClickListener
                        val supportFragmentManager = requireActivity().supportFragmentManager
                        dialog.show(supportFragmentManager, "FriendCallReminderFragment")

                        val payProps = EventReporter.createBaseParams()
                        payProps.put("target_jid", targetJid)
                        payProps.put("is_goddess", UIHelper.isAnchor(targetJid).toString())
                        payProps.put("price", cost.toLong().toString())
                        EventReporter.reportEvent("event_friendcall_pay_page_show", payProps)
                    }
                } else {
                    startVideoChat(source)
                }
            }
        }
    }

    /**
     * Marks the page so onResume reloads when the user comes back. It returns early when the
     * session limits calls. Without an authenticated connection it only shows a toast. Otherwise
     * it launches the call activity in a new task, carrying the story id and step and, when
     * present, the account info.
     */
    fun startVideoChat(source: String?) {
        isInitialized = true
        androidx.activity.e_2.f("root", getRoot(), "event_user_click_video_chat")
        if (SessionManager.get().isCallLimited(activity, "chatroom", "video_call")) {
            return
        }

        val context: Context = requireActivity()
        val account = SessionManager.getUserJid()
        val contact = targetJid!!
        val root = getRoot()
        val story = storyId
        val step = storyStep
        val info = accountInfo
        if (!AuthManager.getConnection().isAuthenticated) {
            Toast.makeText(context, context.resources.getString(R.string.bad_internet_connection), Toast.LENGTH_SHORT)
                    .show()
        } else {
            val intent = Intent(context, MiLiveActivity::class.java)
            intent.putExtra("EXTRA_ACCOUNT", account)
            intent.putExtra("EXTRA_CONTACT", contact)
            intent.putExtra("EXTRA_CALL_STREAMS", "VIDEO")
            intent.putExtra("EXTRA_CONVER_STATE", CallState.CALL)
            intent.putExtra("source", source)
            intent.putExtra("source_type", "private_video")
            intent.putExtra("root", root)
            intent.putExtra("story_id", story)
            intent.putExtra("step", step)
            if (info != null) {
                intent.putExtra("account_info", info)
            }
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }


    /**
     * If showing the animation throws, the gift view is hidden instead, so a broken animation
     * never stays on screen.
     */
    fun playGiftAnimation(property: VCProto.VPBProp?) {
        try {
            val audioPlayer = getGiftImageView()
            if (audioPlayer != null) {
                VoicePlayer.play(audioPlayer, property, CallEndListener())
            }
        } catch (e: Exception) {
            e.printStackTrace()
            val audioPlayer = getGiftImageView()
            if (audioPlayer != null) {
                audioPlayer.visibility = View.GONE
            }
        }

    }


    /**
     * Clears the session's playing gift whether the animation finishes or fails.
     */
    class CallEndListener : VoicePlayer.Listener {

        override fun onFail() {
            SessionManager.get().setPlayingGift(null)
        }

        override fun onFinish() {
            SessionManager.get().setPlayingGift(null)
        }
    }

    /**
     * Tracks one send. lastMessage is captured when the observer is built and needs more than one
     * list item; it decides whether the send counts as a story reply. Only the String constructor
     * sets giftSource, and only the Int constructor marks a resend.
     */
    inner class SendObserver : Observer<ChatMessageModel> {
        var sentModel: ChatMessageModel? = null
        val lastMessage: ChatMessageModel? = lastMessageOrNull()
        val isStoryReply: Boolean = lastMessage != null && lastMessage.categoryType == 1L && lastMessage.iCategory is StoryCategory
        var isResend = false
        var giftSource: String? = null

        constructor(query: String?) {
            this.giftSource = query
        }

        constructor()

        constructor(state: Int) {
            this.isResend = true
        }

        override fun onSubscribe(d: Disposable) {
        }

        /**
         * A model whose id is already listed only has its state updated. A new model is appended
         * through addMessage, which may add a time divider.
         */
        override fun onNext(messageModel: ChatMessageModel) {
            sentModel = messageModel
            var notFound = true
            var item: ChatMessageModel
            for (i in 0 until messageAdapter!!.getMessageCount()) {
                item = messageAdapter!!.getItem(i)
                if (TextUtils.equals(item.id, messageModel.id)) {
                    updateState(messageModel.status, null)
                    notFound = false
                    break
                }
            }
            if (notFound) {
                addMessage(messageModel)
            }
        }

        override fun onError(e: Throwable) {
            updateState(SendState.SendFailed, e)
        }

        /**
         * Runs the subclass hooks in the order onSendSuccess, onMessageSent, afterMessageSent,
         * then reports story replies and any translateExtra events.
         */
        override fun onComplete() {
            updateState(SendState.SendSuccess, null)

            onSendSuccess()
            onMessageSent(sentModel)
            afterMessageSent()
            if (isStoryReply) {
                val category = lastMessage!!.iCategory as StoryCategory
                val type = category.msgIdentifyName
                val count = category.step
                EventReporter.reportStory(count, targetJid, type, "true_news")
            }

            val sent = sentModel
            if (sent is BaseMessage && sent.translateExtra != null) {
                val messageContent = sent.translateExtra
                if (messageContent != null) {
                    // The check for 3 comes first, so an extra holding both 3 and 2 reports only
                    // the first event.
                    if (messageContent.contains(3)) {
                        val props = EventReporter.createBaseParams()
                        androidx.activity.result.c_2.i(props, "user_jid", "target_jid", targetJid)
                        props.put("text", sent.content)
                        EventReporter.reportEvent("event_send_sexyword_show", props)
                    } else if (messageContent.contains(2)) {
                        val props = EventReporter.createBaseParams()
                        androidx.activity.result.c_2.i(props, "user_jid", "target_jid", targetJid)
                        props.put("text", sent.content)
                        EventReporter.reportEvent("event_send_tradeword_show", props)
                    }
                }
            }
        }

        /**
         * Does nothing when sentModel is null or not in the list. Gift reporting applies only to a
         * first send with a non-empty giftSource and type code 72. Other cases, resends included,
         * go through reportSend. States other than failed or success update the row but report
         * nothing.
         */
        fun updateState(type: SendState, error: Throwable?) {
            val index = messageAdapter!!.getPosition(sentModel)
            if (index != -1) {
                val sentItem = messageAdapter!!.getItem(index)
                sentItem.status = type
                messageAdapter!!.notifyItemChanged(index)
                onMessageStatusChanged(sentItem)

                val reporter = eventReporter
                val source = giftSource
                val resend = isResend
                if (type == SendState.SendFailed) {
                    if (!TextUtils.isEmpty(source) && !resend) {
                        if (sentItem.type!!.getCode() == 72) {
                            reporter.reportGiftSend("Failure", error?.message, sentItem as GiftMessage, source)
                        } else {
                            reporter.reportSend("Failure", error?.message, sentItem, resend)
                        }
                    } else {
                        reporter.reportSend("Failure", error?.message, sentItem, resend)
                    }
                } else if (type == SendState.SendSuccess) {
                    if (!TextUtils.isEmpty(source) && !resend) {
                        if (sentItem.type!!.getCode() == 72) {
                            reporter.reportGiftSend("Success", null, sentItem as GiftMessage, source)
                        } else {
                            reporter.reportSend("Success", null, sentItem, resend)
                        }
                    } else {
                        reporter.reportSend("Success", null, sentItem, resend)
                    }
                }

                val item = sentModel
                if (item is GiftMessage) {
                    // Only finished sends with a callbackId of 0 or more call onGiftSent.
                    if (item.callbackId >= 0L && (type == SendState.SendFailed || type == SendState.SendSuccess)) {
                        onGiftSent(type == SendState.SendSuccess, item)
                    }
                }
            }
        }

    }

    open fun onSendSuccess() {}

    /** Shows whether the user and targetJid are friends now. */
    open fun updateFriendState() {}

    /** Where gift animations play, when the screen has such a view. */
    open fun getGiftImageView(): View? = null

    /** A sent message's state changed (sending, sent, failed). */
    open fun onMessageStatusChanged(model: ChatMessageModel) {}

    /**
     * Notifies the adapter only when the loading row was actually in the list.
     */
    open fun hideLoadingMore() {
        loadingMessage?.let { if (messageAdapter!!.messages.remove(it)) messageAdapter!!.notifyDataSetChanged() }
    }

    /** The thread is loaded: its newest page of messages is read. */
    open fun onLoadSuccess() = loadHistory()

    open fun onLoadFailure() {}

    /** The user confirmed paying for the call the reminder offered. */
    fun onPayConfirm(source: String?) = startVideoChat(source)

    /**
     * These PlayerControls members do nothing here; subclasses may override the ones that are
     * open.
     */
    override fun stopPlayback() {}

    override fun hideCover() {}

    override fun setPlaybackListener(messageModel: ChatMessageModel?) {}

    override fun getCoverView(): ImageView? = null

    open fun afterMessageSent() {}
    /**
     * The default of 0 is reported as "offline" by onVideoCallClick.
     */
    open fun getAnchorState(): Int {
        return 0
    }

    open fun onRefresh() {
    }

    /**
     * Scans from the last index back to the first, so the highest-indexed story message sets
     * callSource, storyStep and storyId. If reading the category throws, the values set so far
     * stay.
     */
    open fun onMessagesLoaded(messageModels: List<ChatMessageModel>) {
        for (i in messageModels.indices.reversed()) {
            val model = messageModels.get(i)
            if (model.categoryType == 1L) {
                val convType = model.iCategory
                if (convType is StoryCategory) {
                    callSource = "chatroom_story_call"
                    try {
                        storyStep = convType.step
                        val content = convType.msgIdentifyName
                        storyId = content
                    } catch (ex: Exception) {
                    }

                    break
                }
            }
        }
    }

    /**
     * Returns the last item only when the list holds more than one. Errors give null.
     */
    private fun lastMessageOrNull(): ChatMessageModel? {
        try {
            if (messageAdapter != null && messageAdapter!!.items != null && messageAdapter!!.items.size > 1) {
                return messageAdapter!!.getItem(messageAdapter!!.items.size - 1)
            }
        } catch (e: Exception) {
        }
        return null
    }

    companion object {
        const val DEFAULT_STATE: Int = 0
        const val REQUEST_CODE: Int = 0
        const val DEFAULT_VALUE = 0
        const val STABLE = 0

        /** The app's official account. */
        @JvmStatic
        val OFFICIAL_JID: String?
            get() = XMPPManager.shared().services.getString("xmpp_official_service")

        /**
         * Builds a divider row whose text is the relative time of millis.
         */
        fun createTimeDivider(millis: Long): UserIdMessage {
            return UserIdMessage(TimeFormatter.formatRelativeTime(millis, TimeFormatter.DATE_TIME_FORMATTER))
                .apply {
                    type = MessageType.Divider
                }
        }

        /**
         * The loading row is removed even when the fragment is detached. Only then is the fragment
         * checked. On success, unless the user is chatting with themself, it requests account data
         * for the conversation's jid into CallbackDispatcher with code 3. Errors from that request
         * are dropped by the empty consumer.
         */
        private fun onLoadResult(fragment: MiAbsMessageFragment<*>, success: Boolean) {
            fragment.hideLoadingMore()
            if (!fragment.isAdded || !UIHelper.isValidActivity(fragment.activity)) {
                return
            }

            if (success) {
                fragment.onLoadSuccess()
                if (!TextUtils.equals(fragment.myJid, fragment.targetJid)) {
                    val conversation = fragment.mConversationModel

                    if (conversation == null || TextUtils.isEmpty(conversation.jid)) {
                        return
                    }
                    val targetJidSoft = conversation.jid

                    CommonUtils.subscribeWithErrorHandler(ApiProvider.requestAccountService(RequestParams.create()
                        .put("targetJid", arrayOf(targetJidSoft))
                        .put("action", AppConfig.PRIORITY_MID)),
                        CallbackDispatcher(fragment, 3), EmptyConsumer<Throwable>())
                }

            } else {
                fragment.onLoadFailure()
            }
        }
    }

}
