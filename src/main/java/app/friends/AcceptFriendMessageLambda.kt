/*
 * Given a friend's chat thread, finds the first member who isn't the signed-in user, adds a
 * friend-accepted notice from that member, and publishes a message-added event. A null thread
 * returns null; otherwise the same thread comes back, with or without a notice.
 */
package app.friends

import android.text.TextUtils
import auth.AuthManager
import event.GiftEvent
import app.SessionManager
import co.chatsdk.core.dao.Thread
import co.chatsdk.core.dao.User

object AcceptFriendMessageLambda : (Thread?) -> Thread? {
    override fun invoke(thread: Thread?): Thread? {
        var friend: User? = null
        if (thread == null) {
            return null
        }
        for (user in thread.users) {
            if (!TextUtils.equals(user.entityID, SessionManager.getUserJid())) {
                friend = user
                break
            }
        }
        if (friend != null) {
            val notice = FriendActions.createWelcomeMessage(friend)
            thread.addMessage(notice)
            AuthManager.events().source().onNext(GiftEvent.messageAdded(
                notice.thread,
                notice
            ))
        }
        return thread
    }
}
