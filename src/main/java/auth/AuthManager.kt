package auth

import co.chatsdk.core.dao.DaoCore
import co.chatsdk.core.dao.User
import co.chatsdk.xmpp.XMPPManager
import co.chatsdk.xmpp.XMPPThreadHandler
import event.GiftEvent
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject

/**
 * The chat SDK as the app reaches it: the logged-in chat user, the chat event stream (each
 * message that comes in is put on it), the XMPP connection and the thread handler.
 */
object AuthManager {

    private val events: PublishSubject<GiftEvent> = PublishSubject.create()

    init {
        XMPPManager.shared().messageListeners.add(XMPPManager.MessageListener { message ->
            events.onNext(GiftEvent.messageAdded(message.thread, message))
        })
    }

    /** The event stream. */
    @JvmStatic fun getInstance(): AuthManager = this
    @JvmStatic fun events(): AuthManager = this
    @JvmStatic fun getEventStream(): AuthManager = this
    @JvmStatic fun getEventBus(): AuthManager = this
    @JvmStatic fun messageBus(): AuthManager = this

    @JvmStatic fun source(): PublishSubject<GiftEvent> = events

    @JvmStatic fun sourceOnMain(): Observable<GiftEvent> = events.observeOn(AndroidSchedulers.mainThread())

    @JvmStatic fun getAuth(): AuthManager = this
    @JvmStatic fun auth(): AuthManager = this

    @JvmStatic val currentUserEntityID: String?
        get() = XMPPManager.shared().currentUserEntityID

    @JvmStatic fun currentUserJid(): String? = currentUserEntityID

    /** The logged-in user, stored on first use; null before a login. */
    @JvmStatic fun currentUser(): User? = currentUserEntityID?.let { loadUserFromJid(it) }
    @JvmStatic fun getCurrentUser(): User? = currentUser()
    @JvmStatic fun getCurrentAccount(): User? = currentUser()

    @JvmStatic fun core(): AuthManager = this
    @JvmStatic fun userRepository(): AuthManager = this
    @JvmStatic fun userDao(): AuthManager = this

    /** The stored user with that jid, stored now when there is none. */
    @JvmStatic fun loadUserFromJid(jid: String): User {
        return DaoCore.userWithEntityID(jid) ?: User().also {
            it.entityID = jid
            DaoCore.createEntity(it)
        }
    }

    /** The chat server's push registration (SessionManager.registerPushToken). */
    @JvmStatic fun pushClient(): AuthManager = this

    fun enablePush(token: String?, locale: String?, packageName: String?, versionCode: Int): Observable<Any> =
        XMPPManager.shared().enablePush(token, locale, packageName, versionCode)

    /** Saves the current user's changes. */
    @JvmStatic fun pushUser(): Completable = Completable.fromAction { currentUser()?.let { DaoCore.updateEntity(it) } }

    @JvmStatic fun getConnection(): Connection = Connection

    @JvmStatic fun getThreadHandler(): XMPPThreadHandler = XMPPManager.shared().threadHandler

    /** Whether jid is on the user's block list as the chat server keeps it (the stand-in keeps none). */
    fun isBlocked(jid: String?): Boolean = false
    @JvmStatic fun threadHandler(): XMPPThreadHandler = XMPPManager.shared().threadHandler
    @JvmStatic fun getMessageService(): XMPPThreadHandler = XMPPManager.shared().threadHandler
    @JvmStatic fun thread(): XMPPThreadHandler = XMPPManager.shared().threadHandler
    @JvmStatic fun getApi(): XMPPManager = XMPPManager.shared()

    /** Signed in to the chat server (calls and messages can go out). */
    @JvmStatic fun isAuthenticated(): Boolean = Connection.isAuthenticated

    object Connection {
        val isAuthenticated: Boolean
            get() = XMPPManager.shared().isConnectedAndAuthenticated
    }
}
