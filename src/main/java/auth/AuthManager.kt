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
import co.chatsdk.core.types.AnchorVideoInfo
import java.io.File
import types.ProfileItem
import types.UploadResult
import types.XmppDetails
import upload.ProgressListener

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

    /** The stored user with that jid, stored now when there is none; another user's profile from the chat server's vCard. */
    @JvmStatic fun loadUserFromJid(jid: String): User {
        val user = DaoCore.userWithEntityID(jid) ?: User().also {
            it.entityID = jid
            DaoCore.createEntity(it)
        }
        return if (jid == currentUserEntityID) user else XMPPManager.shared().userManager.withVCard(user)
    }

    /** The chat server's push registration (SessionManager.registerPushToken). */
    @JvmStatic fun pushClient(): AuthManager = this

    fun enablePush(token: String?, locale: String?, packageName: String?, versionCode: Int): Observable<Any> =
        XMPPManager.shared().enablePush(token, locale, packageName, versionCode)

    /** Saves the current user's changes. */
    @JvmStatic fun pushUser(): Completable = Completable.fromAction { currentUser()?.let { DaoCore.updateEntity(it) } }

    @JvmStatic fun getConnection(): Connection = Connection

    @JvmStatic fun getThreadHandler(): XMPPThreadHandler = XMPPManager.shared().threadHandler

    /** Logs in to the chat server with the account the API handed out. */
    fun authenticate(details: XmppDetails): Completable = XMPPManager.shared().login(
        details.host ?: details.serviceName, details.port, details.serviceName, details.username, details.password, "android")

    fun logout(): Completable = XMPPManager.shared().logout()

    /** The user's block list (kept for this session: the XMPP server here offers no block list). */
    private val blocked: MutableSet<String> = java.util.Collections.synchronizedSet(LinkedHashSet())

    @JvmStatic fun blocking(): AuthManager = this

    /** Whether jid is on the user's block list. */
    fun isBlocked(jid: String?): Boolean = jid != null && jid in blocked

    fun getBlockList(): Observable<List<User>> = Observable.fromCallable { blocked.toList().map { loadUserFromJid(it) } }

    fun blockUser(jid: String?): Completable = Completable.fromAction { jid?.let { blocked.add(it) } }

    fun unblockUser(jid: String?): Completable = Completable.fromAction { blocked.remove(jid) }

    /** The chat server's custom queries; the XMPP server here answers none of them. */
    @JvmStatic fun iq(): AuthManager = this

    /** Unregisters the push token (enablePush registers none here). */
    fun disEnablePush(): Completable = Completable.complete()

    /** An anchor's private videos: none on this server. */
    fun getAnchorVideo(jid: String?): Observable<List<AnchorVideoInfo>> = Observable.just(emptyList())

    @JvmStatic fun getApiService(): AuthManager = this

    /** Unlocks an anchor's private video and gives its url: this server holds no videos, so none unlocks. */
    fun purchaseVideo(jid: String?, videoId: String?): Observable<String> =
        Observable.error(NoSuchElementException("no video $videoId of $jid"))

    fun sendCallbackReply(jid: String, resource: String, reply: Boolean, reason: String): Completable = Completable.complete()

    fun setAnchorHideType(anchor: String?, items: List<ProfileItem>?): Completable = Completable.complete()

    @JvmStatic fun upload(): AuthManager = this

    /** Uploads a file to the API directory's upload service (ApiProvider.uploadLogFile); its answer is the file's url. */
    fun uploadFile2(file: File?, listener: ProgressListener?, tag: Any?): Observable<UploadResult> {
        val f = file ?: return Observable.error(IllegalArgumentException("no file"))
        return com.rendanex.video.live.chat.module.api.ApiProvider.uploadLogFile(f).map { body ->
            listener?.onUploadProgress(f.length(), f.length())
            UploadResult(body.string())
        }
    }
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
