/*
 * Records a call that the current user rejected as a local chat message with the other user and
 * announces it on the app's event stream. It finds or creates a thread keyed by the other user's
 * ID and builds a message carrying the self-rejected call status. After attaching the message to
 * the thread, it emits a new-message event and then either a thread-created or a thread-updated
 * event.
 */
package app.chat.handlers

import auth.AuthManager
import co.chatsdk.core.types.CallStatus
import co.chatsdk.xmpp.XMPPThreadHandler
import cache.UserCache
import co.chatsdk.core.dao.DaoCore
import co.chatsdk.core.dao.Message
import co.chatsdk.core.dao.Thread
import co.chatsdk.core.dao.User
import com.rendanex.video.live.chat.module.home.RejectCallMonitor
import event.GiftEvent
import friendship.FriendState
import org.joda.time.DateTime
import java.util.Date
import java.util.UUID

class RejectCallHandler(
    private val monitor: RejectCallMonitor,
    private val otherUserId: String
) : (FriendState) -> Unit {
    override fun invoke(friendState: FriendState) {
        val loginUser = AuthManager.getCurrentUser() ?: return
        val users = ArrayList<User>()
        val otherUser = UserCache.find(otherUserId)
        val current = UserCache.find(AuthManager.currentUserEntityID)
        // Both users must be cached, since both join a newly created thread; if either is missing,
        // nothing is written.
        if (otherUser == null || current == null) return
        users.add(otherUser)
        users.add(current)
        // An existing thread for otherUserId is reused, and only a thread-updated event follows
        // for it.
        var thread: Thread? = XMPPThreadHandler.threadWith(otherUserId, false)
        var isNewThread = false
        if (thread == null) {
            isNewThread = true
            thread = DaoCore.getEntityForClass(Thread::class.java)
            DaoCore.createEntity(thread)
            thread.entityID = otherUserId
            thread.setCreatorEntityId(loginUser.entityID)
            thread.creationDate = Date()
            thread.setType(2)
            // If adding users fails, the method returns with the created thread entity holding no
            // message, and no event is sent.
            try {
                thread.addUsers(users)
            } catch (e: Exception) {
                e.printStackTrace()
                return
            }
        }
        val message = Message()
        DaoCore.createEntity(message)
        message.sender = loginUser
        message.setStatus(2)
        message.setDelivered(0)
        message.setDate(DateTime(System.currentTimeMillis()))
        // A fresh UUID makes each rejected call a separate message.
        message.entityID = UUID.randomUUID().toString()
        message.setType(12)
        message.setIsRead(true)
        message.setCategoryID(100)
        message.setValueForKey(CallStatus.SELF_REJECTED, "videoCallStatus")
        thread.addMessage(message)

        val newMessageEvent =
            GiftEvent.newMessage(message.thread, message)
        // The new-message event always goes out before the thread event.
        AuthManager.getEventStream().source().onNext(newMessageEvent)
        if (isNewThread) {
            val threadCreatedEvent = GiftEvent.threadCreated(thread)
            AuthManager.getEventStream().source().onNext(threadCreatedEvent)
        } else {
            val threadUpdatedEvent = GiftEvent.threadUpdated(thread)
            AuthManager.getEventStream().source().onNext(threadUpdatedEvent)
        }
    }
}
