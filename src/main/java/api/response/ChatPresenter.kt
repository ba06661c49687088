/*
 * Drives a live video chat screen: it shows incoming and sent messages in the LiveChatView, queues
 * gift props and stickers for playback, runs a one-second elapsed-time display and reports
 * analytics events. Messages arrive through the ChatMessageListener callbacks or through a
 * SendObserver after a gift or sticker send, and both paths end in processMessage, which
 * dispatches on the message type. A gift prop whose resource is not cached yet is kept in
 * propsByKey and queued when propListener sees its download complete. start registers that
 * listener and starts the timer, onStart makes this conversation the current chat, and release
 * undoes both and empties the queues.
 */
package api.response

import app.chat.messaging.PaymentMessageFactory
import analytics.EventReporter
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import app.AccountInfoListener
import app.MatchConfigHolder
import app.SessionManager
import app.call.video.ChatHelper
import app.call.video.VideoCallManager
import app.chat.message.BaseMessage
import app.chat.message.CategoryItem
import app.chat.message.MediaMessage
import app.chat.message.StoryGiftMessage
import app.chat.message.VoiceMessage
import app.chat.messaging.ChatManager
import app.chat.messaging.ChatMessageListener
import app.chat.messaging.MessageParser
import app.chat.messaging.ResultMapper
import chat.message.MaterialMessage
import clock.ElapsedClock
import co.chatsdk.core.dao.Thread
import com.rendanex.video.live.chat.model.BeautyInfo
import com.rendanex.video.live.chat.model.MaterialType
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto.AccountInfo
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto.Material
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto.MaterialCategory
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto.VPBProp
import com.rendanex.video.live.chat.module.live.view.LiveChatView
import com.rendanex.video.live.chat.ui.widgets.BeautyView
import com.rendanex.video.live.chat.ui.widgets.ItemClickCallback
import com.rendanex.video.live.chat.utility.UIHelper
import util.pair.ChatConversation
import io.reactivex.disposables.Disposable
import durations.DurationFormatter
import gift.DemandGiftFormatter
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashSet
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import media.CachePathResolver
import media.DownloadListener
import media.DownloadRequest
import media.DownloadTask
import media.MediaCacheManager
import media.ResourceFormat
import app.chat.model.ChatMessageModel
import app.chat.model.SendState
import io.reactivex.internal.operators.observable.ObservableMap
import app.chat.model.SendState as SendStatus
import prefs.PreferenceStore
import io.reactivex.Observer
import auth.AuthManager as ChatSdk

/**
 * The class is the Handler.Callback of its own handler, so timer ticks posted by updateTimer come
 * back through handleMessage.
 */
abstract class ChatPresenter constructor(
    val context: Context,
    val view: LiveChatView
) : ChatMessageListener,
    BeautyView.GraduatedChangedListener,
    Handler.Callback,
    AccountInfoListener {

    /**
     * The other party's jid; it picks the cost rule and fills analytics parameters, and nothing
     * here requires it to be set.
     */
    var peerJid: String? = null

    /**
     * Set from SystemClock.elapsedRealtime() by start; zero means not started, and then
     * updateTimer shows a zero duration.
     */
    var startTime: Long = 0
    /**
     * Passed with peerJid and accountInfo to MatchConfigHolder.calculateCost when the peer is an
     * anchor.
     */
    var count: Int = 0
    var roomId: String? = null
    /** This side's jid. */
    var mjid: String? = null
    /** Where the gifts sent in this chat are reported from. */
    var pageSource: String? = null
    /**
     * Disposed by release when set.
     */
    var subscription: Disposable? = null

    var accountInfo: AccountInfo? = null

    /**
     * Created on first use and bound to the main looper, so timer messages are handled on the UI
     * thread.
     */
    val handler: Handler by lazy { Handler(Looper.getMainLooper(), this) }

    /**
     * Looked up by the index from the selector or the saved preference; an index outside 0 until
     * size resolves to no beauty.
     */
    val beauties = ArrayList<BeautyInfo>()

    /**
     * Holds the disposable of every send subscribed through a SendObserver, so release can dispose
     * sends still in flight.
     */
    val pendingMessages = LinkedHashSet<Disposable?>()
    /**
     * Props waiting for a download, keyed by the key passed to MediaCacheManager.download;
     * propListener looks a finished download up here by its URL.
     */
    val propsByKey = HashMap<String, VPBProp>()

    /**
     * The conversation of this screen: its thread is the target of every send and the test for
     * whether a status update concerns this screen.
     */
    val keyProvider = ChatConversation()
    /**
     * Props waiting to play; playNextProp reads the head without removing it and drops it only
     * when its command fails.
     */
    val propQueue = ConcurrentLinkedQueue<VPBProp>()
    /**
     * Sticker messages built from incoming emoji items; processMessage hands one to the view only
     * when it is added to an empty queue.
     */
    val stickerQueue = ConcurrentLinkedQueue<MaterialMessage>()

    /**
     * On a sticker pick, reports an emoji event and sends the sticker to this conversation's
     * thread; the result passes through ResultMapper into a SendObserver, which shows or updates
     * the message.
     */
    val stickerClickListener = object : ItemClickCallback<MaterialMessage> {
        override fun onItemClick(item: MaterialMessage, view: View?) {
            val jid = peerJid
            // Throws if the clicked item carries no material.
            val material = item.material!!
            val params = androidx.activity.e_2.e("target_jid", jid, "emoji_name", material.name)
            params.put("is_goddess", UIHelper.isAnchor(jid).toString())
            EventReporter.reportEvent("event_send_emoji", params)
            val thread = keyProvider
            val observable = ChatSdk.threadHandler().sendMessageWithSticker(material.thumbUrl, material.id, material.name,
                    thread.getThread(), null, 101)
            ObservableMap(observable, ResultMapper()).subscribe(SendObserver())
        }
    }

    /**
     * Only completion is handled; progress and errors do nothing, so a prop whose download fails
     * is never queued.
     */
    val propListener = object : DownloadListener {
        override fun onProgress(request: DownloadRequest, downloadSize: Int, totalSize: Int) {}

        override fun onError(request: DownloadRequest, throwable: Throwable) {}

        override fun onComplete(request: DownloadRequest) {
            // The cast expects each request reported here to be a DownloadTask; any other type
            // throws ClassCastException.
            val task = request as DownloadTask
            val key = task.url
            // Downloads whose URL is not in propsByKey are ignored.
            if (!propsByKey.containsKey(key)) {
                return
            }
            val prop = propsByKey[key] ?: return
            // The key passed on is recomputed from the prop, and enqueueProp drops it when empty;
            // the entry stays in propsByKey.
            enqueueProp(prop, DemandGiftFormatter.formatKey(prop))
        }
    }

    /**
     * Cost per minute is the configured cost for anchor peers and 30 otherwise, and zero cost
     * means no limit. The ElapsedClock value is divided by the cost in Long arithmetic, then
     * multiplied by 60: 610 / 30 = 20, times 60 = 1200. A zero value gives 0.
     */
    val allowedMinutes: Int
        get() {
            val costPerMinute = if (SessionManager.isAnchorJid(peerJid)) {
                MatchConfigHolder.calculateCost(peerJid, count, accountInfo)
            } else {
                30
            }
            if (costPerMinute == 0) return Integer.MAX_VALUE

            val price = ElapsedClock.now()
            if (price == 0L) {
                return 0
            }
            return (price / costPerMinute * 60).toInt()
        }

    /**
     * Shows the follow state with the configured price and false at once; onChange later sets it
     * again with true.
     */
    init {
        AtomicBoolean(false)
        view.setFollowState(MatchConfigHolder.getInstance().getPrice(), false)
        // The gift and emoji panels get their categories once the main info is at hand.
        SessionManager.getInstance().loadMainInfo(ResponseHandler(this, 0) as com.rendanex.video.live.chat.utility.ResultCallback<com.rendanex.video.live.chat.module.api.protocol.nano.VCProto.MainInfoResponse?>)
    }

    /**
     * Example: 610 / 30 = 20.33, truncated to 20, times 60 * 1000 = 1,200,000. A result beyond
     * the Int range is capped just below Int.MAX_VALUE.
     */
    fun getAllowedMillis(): Int {
        val costPerMinute = if (SessionManager.isAnchorJid(peerJid)) {
            MatchConfigHolder.calculateCost(peerJid, count, accountInfo)
        } else {
            30
        }
        // Int.MAX_VALUE is the value isTimeLimited reads as no limit.
        if (costPerMinute == 0) return Integer.MAX_VALUE

        val price = ElapsedClock.now()
        // Whole minutes only, expressed in milliseconds
        return if (price == 0L) 0 else minOf((price.toFloat() / costPerMinute).toInt().toLong() * 60 * 1000, Int.MAX_VALUE - 1L).toInt()
    }

    /**
     * Shows an incoming gift message and then plays its prop: from the cached file right away,
     * after a download when it is not fetched yet, or by key at once when a download is already
     * running.
     */
    open fun handlePropMessage(message: VoiceMessage) {
        ChatHelper.fillGiftInfo(message)
        view.addMessage(message)
        // voiceUrl is used as the prop id; a prop that is unknown or has an empty id is shown but
        // not played.
        val prop = ChatHelper.findPropById(message.voiceUrl)
        if (prop == null || TextUtils.isEmpty(prop.id)) {
            return
        }
        if (DemandGiftFormatter.isCached(prop)) {
            val result = DemandGiftFormatter.cachedFile(prop)
            // A cache hit with no file plays nothing.
            if (result != null && result.file != null) {
                val path = result.file.absolutePath
                enqueueProp(prop, path)
            }
        } else if (!DemandGiftFormatter.isDownloading(prop)) {
            // An empty key can be neither downloaded nor played, so the prop is dropped.
            val key = DemandGiftFormatter.formatKey(prop)
            if (TextUtils.isEmpty(key)) {
                return
            }
            // Stored before the download starts so that onComplete in propListener can find the
            // prop by its URL.
            propsByKey[key] = prop

            val manager = MediaCacheManager.getInstance()
            manager.download(key)
        } else {
            // While a download is in progress the prop is queued by key right away, without
            // waiting for completion.
            enqueueProp(prop, DemandGiftFormatter.formatKey(prop))
        }
    }

    /**
     * Fills the name and gems price from the prop catalogue when the id matches, otherwise keeps
     * the message's own values, then reports them with the status name as the result.
     */
    fun handleGiftResult(mediaMessage: MediaMessage) {
        val sku = ChatHelper.findPropById(mediaMessage.mediaUrl)
        if (sku != null) {
            mediaMessage.mediaName = sku.title
            mediaMessage.price = sku.gemsPrice
        }
        val jid = peerJid
        val params = EventReporter.newParams()
        params.put("gift_id", mediaMessage.mediaUrl)
        params.put("gift_name", mediaMessage.mediaName)
        params.put("price", mediaMessage.price.toString())
        params.put("result", mediaMessage.status.name)
        androidx.activity.result.c_2.i(params, "from_jid", "to_jid", jid)
        EventReporter.reportEvent("event_star_send_gift_message_result", params)
    }

    /**
     * Shows the time elapsed since start and schedules the next tick one second later.
     */
    fun updateTimer() {
        val startTime = startTime
        var duration: Long = 0
        if (startTime > 0) {
            val now = SystemClock.elapsedRealtime()
            // max keeps the duration from going negative.
            duration = Math.max(0L, now - startTime)
        }
        // The cut-off is 3,600,000 ms: at 3,599,999 ms the mm:ss pattern is still used, and from
        // one hour on H:mm:ss.
        if (duration >= TimeUnit.HOURS.toMillis(1)) {
            val pattern = "H:mm:ss"
            val text = DurationFormatter.format(duration, pattern)
            view.appendText(text)
        } else {
            val pattern = "mm:ss"
            val text = DurationFormatter.format(duration, pattern)
            view.appendText(text)
        }
        val interval = TimeUnit.SECONDS.toMillis(1)
        // Removing a pending tick first keeps a single timer chain when updateTimer is called
        // again, as start does.
        handler.removeMessages(1)
        handler.sendEmptyMessageDelayed(1, interval)
    }

    /**
     * Undoes start and onStart: queues and the download map are emptied, pending sends disposed,
     * the timer stopped, listeners removed and the current chat cleared.
     */
    open fun release() {
        propQueue.clear()
        propsByKey.clear()
        stickerQueue.clear()
        ChatHelper.disposeAll(pendingMessages)
        handler.removeMessages(1)
        SessionManager.getInstance().removeAccountListener(this)
        if (propListener != null) {
            // Changes the shared listener list under the same class lock that start uses.
            synchronized(MediaCacheManager::class.java) {
                MediaCacheManager.listeners.remove(propListener)
            }
        }
        ChatManager.getInstance().getGiftManager().listeners.remove(this)
        ChatManager.getInstance().currentChat = null
        val subscription = subscription
        if (subscription != null) {
            subscription.dispose()
        }
    }

    /** The screen shows again: its chat is the current one. */
    fun onStart() {
        ChatManager.getInstance().currentChat = keyProvider
    }

    /**
     * Only code 1, the tick posted by updateTimer, is consumed; for anything else false lets the
     * Handler fall back to its own handleMessage.
     */
    override fun handleMessage(msg: Message): Boolean {
        if (msg.what == 1) {
            updateTimer()
            return true
        }
        return false
    }

    /**
     * Registers propListener before the timer starts, so downloads that finish from now on can
     * queue their props.
     */
    open fun start() {
        if (propListener != null) {
            synchronized(MediaCacheManager::class.java) {
                MediaCacheManager.listeners.add(propListener)
            }
        }
        startTime = SystemClock.elapsedRealtime()
        updateTimer()
    }

    /**
     * The index is saved and the beauty event reported only when applyBeauty finds a beauty at
     * that index.
     */
    override fun onGraduatedSelected(index: Int) {
        if (applyBeauty(index)) {
            PreferenceStore.getInstance().putInt(index, "selected_beauty_index")
            var beauty: BeautyInfo? = null
            if (index >= 0 && index < beauties.size) {
                beauty = beauties[index]
            }
            if (beauty != null) {
                androidx.activity.e_2.f("type", beauty.name, "event_video_use_beauty")
            }
        }
    }

    /**
     * Sends a gift to this conversation, with ResponseHandler code 1 receiving the payment
     * response; the observer has no filter key, so status changes go through
     * onTranslateStateChanged.
     */
    open fun sendProp(prop: VPBProp?, propName: String?, from: String?) {
        PaymentMessageFactory.sendGiftMessage(keyProvider, prop, from, propName, ResponseHandler(this, 1))
            .subscribe(SendObserver())
    }

    /**
     * The same send, but userData becomes the observer's filter key and is reported as the type
     * instead of gift_button unless the prop is blocked.
     */
    open fun sendPropWithExtra(propId: VPBProp?, propName: String?, from: String?, userData: String?) {
        PaymentMessageFactory.sendGiftMessage(keyProvider, propId, from, propName, ResponseHandler(this, 1))
            .subscribe(SendObserver(userData))
    }

    /**
     * enqueueProp passes whether the queue was empty before its offer, so a new prop starts only
     * when nothing was ahead of it; false returns at once.
     */
    fun playNextProp(available: Boolean): Boolean {
        if (!available) {
            return false
        }
        val queue = propQueue
        if (!queue.isEmpty()) {
            try {
                val prop = queue.element()
                val command = DemandGiftFormatter.resolveSource(prop)
                // The prop stays at the head of the queue; the view's answer is returned.
                return view.handleCommand(command)
            } catch (e: Exception) {
                e.printStackTrace()
                // A prop whose source cannot be resolved or handled is dropped and the next one
                // tried, until one is handed over or the queue is empty.
                queue.poll()
                return playNextProp(true)
            }

        }
        return false
    }

    /**
     * Reapplies the saved beauty index unless the blur_switcher preference is on; an index out of
     * range applies nothing.
     */
    fun restoreBeautyIndex() {
        if (PreferenceStore.getInstance().getBoolean("blur_switcher")) {
            return
        }
        val index = PreferenceStore.getInstance().getInt("selected_beauty_index")
        applyBeauty(index)
    }

    /**
     * Reports the filter index even when no beauty exists at it, and returns whether one does.
     */
    fun applyBeauty(index: Int): Boolean {
        var beauty: BeautyInfo? = null
        if (index >= 0 && index < beauties.size) {
            beauty = beauties[index]
        }
        val params = EventReporter.newParams()
        params.put("filter_index", index.toString())
        EventReporter.reportEvent("event_use_filter", params)
        val manager = VideoCallManager.INSTANCE
        if (manager.frameFilter != null && beauty != null) {
            // The values are only read here; nothing is applied to the filter
            beauty.cheek
            manager.frameFilter!!
            beauty.chin
            manager.frameFilter!!
            beauty.dermabrasion
            manager.frameFilter!!
            beauty.eye
            manager.frameFilter!!
            beauty.rosy
            manager.frameFilter!!
            beauty.white
            beauty.filterMaterial!!
        }
        return beauty != null
    }

    /**
     * Null info is ignored; otherwise the follow state is set from the ElapsedClock value with
     * true.
     */
    override fun onChange(info: AccountInfo?) {
        if (info == null) return
        val price = ElapsedClock.now()
        view.setFollowState(price, true)
    }

    /**
     * Example: with an empty queue prop A is offered, wasEmpty is true and A is handed to the
     * view; prop B offered next sees wasEmpty false and waits.
     */
    fun enqueueProp(prop: VPBProp, key: String?) {
        if (TextUtils.isEmpty(key)) {
            return
        }
        val queue = propQueue
        val wasEmpty = queue.isEmpty()
        queue.offer(prop)
        playNextProp(wasEmpty)
    }

    /**
     * Handles only messages of the current thread; the first type check that matches wins. Handled
     * messages are then marked read and parsed, while story gifts and other types return before
     * that.
     */
    fun processMessage(message: ChatMessageModel) {
        val thread = ChatManager.getInstance().isCurrentMessageThread(message)
        if (!thread) {
            return
        }
        val view = view
        if (message is StoryGiftMessage) {
            return
        } else if (message is BaseMessage) {
            view.addMessage(message)
        } else if (message is VoiceMessage) {
            handlePropMessage(message)
        } else if (message is CategoryItem) {
            view.addMessage(message)
            val category = message
            val material = Material()
            material.name = category.name
            material.id = category.id
            material.thumbUrl = category.icon
            val builder = MaterialMessage.MaterialMessageBuilder()
            builder.type = 2
            builder.material = material
            var pngPath: String? = null
            val categories = ChatHelper.getMaterialCategories(MaterialType.EMOJI)
            if (!categories.isEmpty()) {
                var category: MaterialCategory? = null
                // Stops at the first category with a material of the same id; TextUtils.equals
                // also counts two null ids as equal.
                loop@ for (item in categories) {
                    val materials = item.materials
                    for (mat in materials) {
                        if (TextUtils.equals(mat.id, material.id)) {
                            category = item
                            break@loop
                        }
                    }
                }
                if (category != null) {
                    val key = category.packageUrl
                    val dir = MediaCacheManager.getInstance().resolvePackage(key)
                    val fileName = material.name
                    // The package directory and the file name must both be non-empty to build a
                    // path.
                    if (!TextUtils.isEmpty(dir) && !TextUtils.isEmpty(fileName)) {
                        val fullPath = CachePathResolver.buildPath(dir, fileName)
                        pngPath = CachePathResolver.resolve(fullPath, ResourceFormat.PNG)
                    }
                }
            }
            builder.name = pngPath
            val newMessage = MaterialMessage(builder)
            val queue = stickerQueue
            val empty = queue.isEmpty()
            queue.offer(newMessage)
            // Only a sticker added to an empty queue goes to the view here; later ones wait in the
            // queue.
            if (!queue.isEmpty() && empty) {
                view.handleEvent(queue.element())
            }
        } else if (message is MediaMessage) {
            view.addMessage(message)
        } else {
            return
        }
        // When message.message is null only the parsing step runs.
        message.message?.setIsRead(true)
        MessageParser.parse(message)
    }

    /**
     * processMessage already skips other threads; the empty-state refresh repeats that check on
     * its own.
     */
    override fun onThreadMessageAdded(thread: Thread, message: ChatMessageModel) {
        processMessage(message)
        if (ChatManager.getInstance().isCurrentMessageThread(message)) {
            view.showEmptyState()
        }
    }

    /**
     * Deletions are ignored.
     */
    override fun onMessageDeleted(message: ChatMessageModel) {
    }

    /**
     * Updates the screen after a send finishes, and only while this conversation's thread is the
     * current one.
     */
    override fun onTranslateStateChanged(message: ChatMessageModel) {
        if (!ChatManager.getInstance().isCurrentThread(keyProvider.getThread())) {
            return
        }
        val view = view
        if (message is VoiceMessage) {
            // A successful gift send asks for fresh account info.
            if (message.status === SendState.SendSuccess) {
                SessionManager.getInstance().requestAccountInfo(null)
            }
            val name = message.voiceUrl
            val blocked = view.isBlocked(name)
            val sender = peerJid
            val roomId = roomId
            val type = if (blocked) "star_ask_for_gifts " else "gift_button"
            // Read before clearInput empties the field, so the report carries what was typed.
            val inputText = view.getInputText()
            view.refreshList()
            view.clearInput()
            view.dismissDialog()
            EventReporter.reportSendGiftResult(sender, "video", message, roomId, type, inputText, "", false, false)
        } else if (message is MediaMessage) {
            handleGiftResult(message)
        }
        view.insertMessage(message)
        view.showEmptyState()
    }

    /**
     * Shows a sent message on its first emission and updates its status later; with a null
     * filterKey status changes go through onTranslateStateChanged.
     */
    inner class SendObserver(val filterKey: String? = null) : Observer<ChatMessageModel> {

        var message: ChatMessageModel? = null

        override fun onSubscribe(d: Disposable) {
            pendingMessages.add(d)
        }

        override fun onNext(messageModel: ChatMessageModel) {
            val list = view.getData()
            var existing: ChatMessageModel? = null
            if (list != null) {
                for (item in list) {
                    val input = item as ChatMessageModel
                    // Matches by id against the view's list: an unseen message is processed and
                    // shown, a known one only gets the new status.
                    if (TextUtils.equals(input.id, messageModel.id)) {
                        existing = input
                        break
                    }
                }
            }
            if (existing == null) {
                processMessage(messageModel)
            } else {
                onSendStatus(messageModel.status)
            }
            // The last emission is kept so that onError and onComplete can set their status on it;
            // with no emission they do nothing.
            this.message = messageModel
        }

        override fun onError(e: Throwable) {
            onSendStatus(SendState.SendFailed)
        }

        override fun onComplete() {
            onSendStatus(SendState.SendSuccess)
        }

        fun onSendStatus(status: SendState) {
            val message = this.message ?: return
            message.status = status
            // With a filter key the same steps run, but the key is reported as the type.
            if (TextUtils.isEmpty(filterKey)) {
                onTranslateStateChanged(message)
                return
            }
            val manager = ChatManager.getInstance()
            if (!manager.isCurrentThread(keyProvider.getThread())) {
                return
            }
            val view = view
            if (message is VoiceMessage) {
                if (message.status === SendState.SendSuccess) {
                    SessionManager.getInstance().requestAccountInfo(null)
                }
                val name = message.voiceUrl
                val blocked = view.isBlocked(name)
                val type = if (blocked) "star_ask_for_gifts " else filterKey
                val sender = peerJid
                val roomId = roomId
                val inputText = view.getInputText()
                view.refreshList()
                view.clearInput()
                view.dismissDialog()
                EventReporter.reportSendGiftResult(sender, "video", message, roomId, type, inputText, "", false, false)
            } else if (message is MediaMessage) {
                handleGiftResult(message)
            }
            view.insertMessage(message)
            view.showEmptyState()
        }
    }

    companion object {

        // Whether the given call duration has passed the insufficient-gems alarm threshold
        @JvmStatic
        fun isPastGemsAlarmTime(duration: Int): Boolean {
            // A low balance always gives true. Otherwise the duration must exceed the alarm time,
            // startAlarmTime times 1000 or 30,000 by default: 45,000 against startAlarmTime 60
            // (60,000) gives false.
            if (!SessionManager.getInstance().hasLowBalance()) {
                val time = duration.toLong()
                val mainInfo = SessionManager.getInstance().mainInfo
                val alarmConfig = mainInfo?.commonConfig?.insufficientGemsAlarmConfig
                val alarmTime = if (alarmConfig != null) {
                    alarmConfig.startAlarmTime * 1000L
                } else {
                    30000L
                }
                if (time <= alarmTime) {
                    return false
                }
            }
            return true
        }

        /** A call is time-limited unless its allowed time is unlimited (Int.MAX_VALUE). */
        @JvmStatic
        fun isTimeLimited(allowedMillis: Int): Boolean = allowedMillis != Integer.MAX_VALUE
    }
}
