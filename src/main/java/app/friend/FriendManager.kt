/*
 * Keeps one list of friend-event listeners and fans friend events out to them. Events come through
 * FriendEventForwarder, a SourceEventListener, or through direct notify calls such as the one from
 * AddFriendResultHandler. Each notify walks the listeners under one lock and sends an analytics
 * report when no listener claims the jid. The companion holds the single lazily created instance
 * and answers friend-relation queries. Construction subscribes to AuthManager events passed
 * through a chain of filters.
 */
package app.friend

import android.os.Handler
import android.os.Looper
import analytics.EventReporter
import com.facebook.s_2
import com.rendanex.video.live.chat.module.api.ApiLambdaDispatcher
import com.rendanex.video.live.chat.module.api.ApiProvider
import com.rendanex.video.live.chat.module.api.IndexedMapper
import com.rendanex.video.live.chat.module.api.RequestParams
import com.rendanex.video.live.chat.module.api.MessageVideoBindingBase
import com.rendanex.video.live.chat.module.api.protocol.nano.VeegoProto
import com.rendanex.video.live.chat.utility.UIHelper
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import friendship.FriendState
import friendsource.SourceClient
import friendsource.SourceEventListener
import kotlin.jvm.internal.Lambda
import events.MessageFlagFilter
import app.chat.model.MessageType
import event.MessageTypeFilter
import auth.AuthManager

class FriendManager {

    /**
     * Guarded by lock. Listeners are called in the order they were registered, and addListener
     * ignores one that is already present.
     */
    private val listeners = ArrayList<FriendEventListener>()
    private val lock = Any()
    private val mainHandler = Handler(Looper.getMainLooper())
    val recommendRepository = RecommendFriendRepository()
    /**
     * Assign this before listener: the setter pushes only to the client present at that moment,
     * and a client assigned later does not receive the stored listener.
     */
    var sourceClient: SourceClient? = null

    /** The friend source's listener (logout clears it, so no source events reach the app). */
    var listener: SourceEventListener? = null
        set(value) {
            field = value
            sourceClient?.setListener(value)
        }
    val eventForwarder = FriendEventForwarder()

    /**
     * The filters run in order, built from NetworkEventFilter, MessageTypeFilter(MessageAdded),
     * MessageFlagFilter(8), s_2(8) and BadRequestEventFilter. Events that pass them all are
     * delivered on the main thread to MessageVideoBindingBase(this, 4).
     */
    init {
        val subscriptions = ArrayList<Any>()
        subscriptions.add(
            AuthManager.getInstance().sourceOnMain()
                .filter(ApiLambdaDispatcher(NetworkEventFilter, 0))
                .filter(MessageTypeFilter(MessageType.MessageAdded))
                .filter(MessageFlagFilter(8))
                .filter(s_2(8))
                .filter(ApiLambdaDispatcher(BadRequestEventFilter, 0))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(MessageVideoBindingBase(this, 4), s_2(2), Functions.EMPTY_ACTION)
        )
    }

    companion object {
        /**
         * Created on first access, and only once under lazy's default synchronized mode; get,
         * getInstance and FriendManagerHolder.getInstance all return it.
         */
        val instance: Lazy<FriendManager> = lazy { FriendManager() }

        @JvmStatic
        fun get(): FriendManager = instance.value

        @JvmStatic
        fun getInstance(): FriendManager = instance.value

        @JvmStatic
        fun queryFriendRelation(anchorJid: String?): Observable<*> {
            // A jid that UIHelper.isFriend accepts yields FRIEND with no request. Otherwise
            // targetJid and action 2 are sent, and the response becomes a FriendState through
            // FriendRelationMapper.
            return if (UIHelper.isFriend(anchorJid)) {
                Observable.just(FriendState.FRIEND)
            } else {
                val params = RequestParams()
                params.put("targetJid", anchorJid)
                params.put("action", 2)
                val observable = ApiProvider.friendRelativeRequest(params)
                observable.map(IndexedMapper(FriendRelationMapper, 4))
            }
        }
    }

    /**
     * If no listener returns true from handlesEvent for this jid, the event is reported as a
     * become-friend with source "other". This includes the case where no listeners are registered.
     */
    fun notifyNewMessage(anchorJid: String?, origin: String?) {
        synchronized(lock) {
            var handled = false
            // Listeners must not add or remove listeners inside these callbacks. The list is
            // iterated directly, and the reentrant lock would not hold such a change back.
            for (listener in listeners) {
                listener.onMessageAdded(anchorJid, origin)
                // `or` does not short-circuit, so every listener is still asked handlesEvent after
                // one has claimed the jid.
                handled = handled or listener.handlesEvent(anchorJid)
            }
            if (!handled) {
                EventReporter.reportBecomeFriend("other", anchorJid, "", "", origin, "none")
            }
        }
    }

    fun notifyMessageRemoved(anchorJid: String?) {
        synchronized(lock) {
            for (listener in listeners) {
                listener.onMessageRemoved(anchorJid)
            }
        }
    }

    fun notifyStateChanged(anchorJid: String?, origin: String?) {
        synchronized(lock) {
            for (listener in listeners) {
                listener.onSessionChanged(anchorJid)
            }
        }
    }

    fun addListener(listener: FriendEventListener) {
        synchronized(lock) {
            if (!listeners.contains(listener)) {
                listeners.add(listener)
            }
        }
    }

    fun removeListener(listener: FriendEventListener?) {
        synchronized(lock) {
            listeners.remove(listener)
        }
    }

    /** As removeListener (the screens that registered say unregister). */
    fun unregister(listener: FriendEventListener?) = removeListener(listener)

    interface FriendEventListener {
        fun onSessionChanged(anchorJid: String?)

        fun onMessageAdded(anchorJid: String?, origin: String?)

        fun onEventDispatched(anchorJid: String?, origin: String?)

        fun onMessageRemoved(anchorJid: String?)

        fun handlesEvent(anchorJid: String?): Boolean
    }

    object FriendManagerHolder {
        @JvmStatic
        fun getInstance(): FriendManager = instance.value
    }

    internal object FriendRelationMapper : Function1<Any?, Any>, Lambda<Any>(1) {
        override fun invoke(value: Any?): FriendState {
            val response = value as VeegoProto.FriendRelativeResponse
            // Status is checked first: status 0 gives NO_FRIEND even if isFriend is set. With
            // status 1, isFriend wins over a pending request, and hasFriendRequest 2 with isFriend
            // false gives REQUEST_FRIEND.
            return if (response.status != 1) {
                FriendState.NO_FRIEND
            } else if (response.isFriend) {
                FriendState.FRIEND
            } else if (response.hasFriendRequest > 0) {
                FriendState.REQUEST_FRIEND
            } else {
                FriendState.NO_FRIEND
            }
        }
    }

    /**
     * An inner class, so its callbacks share the manager's lock and listener list; the other three
     * callbacks delegate to the matching notify methods.
     */
    inner class FriendEventForwarder : SourceEventListener {
        /**
         * Mirrors notifyNewMessage, but calls onEventDispatched and, when the jid goes unclaimed,
         * reports a received friend request instead.
         */
        override fun onEventReceived(anchorJid: String?, origin: String?) {
            synchronized(lock) {
                var handled = false
                for (listener in listeners) {
                    listener.onEventDispatched(anchorJid, origin)
                    handled = handled or listener.handlesEvent(anchorJid)
                }
                if (!handled) {
                    EventReporter.reportAddFriendRequestReceived("other", anchorJid, "", "", origin)
                }
            }
        }

        override fun onMessageRemoved(anchorJid: String?) {
            notifyMessageRemoved(anchorJid)
        }

        override fun onMessageAdded(anchorJid: String?, origin: String?) {
            notifyNewMessage(anchorJid, origin)
        }

        override fun onStateChanged(anchorJid: String?, origin: String?) {
            notifyStateChanged(anchorJid, origin)
        }
    }
}
