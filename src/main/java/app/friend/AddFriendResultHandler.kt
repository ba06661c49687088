/*
 * Handles the answer to a recommend friend request for the jid in the shared reference. On success
 * it calls UIHelper.addFriend, notifies FriendManager listeners with origin "recommend", loads the
 * next FriendsJidCache page and reports success. Any other answer only reports failure.
 */
package app.friend

import analytics.EventReporter
import app.chat.friends.FriendsJidCache
import com.rendanex.video.live.chat.module.api.protocol.nano.VeegoProto
import com.rendanex.video.live.chat.utility.UIHelper
import kotlin.jvm.internal.Lambda
import java.util.concurrent.atomic.AtomicReference

internal class AddFriendResultHandler(
    private val reference: AtomicReference<String>
) : Function1<Any?, Any>, Lambda<Any>(1) {

    override fun invoke(response: Any?): Any {
        return invoke(response as VeegoProto.AddFriendResponse?)
    }

    private fun invoke(response: VeegoProto.AddFriendResponse?) {
        // A null response or any status other than 1 counts as failure; for example, status 0
        // takes the else branch.
        if (response != null && response.status == 1) {
            UIHelper.addFriend(reference.get())
            FriendManager.FriendManagerHolder.getInstance().notifyNewMessage(reference.get(), "recommend")
            FriendsJidCache.getInstance().loadNextPage()
            EventReporter.reportSendAddFriendRequestResult("recommend", reference.get(), "", true)
        } else {
            EventReporter.reportSendAddFriendRequestResult("recommend", reference.get(), "", false)
        }
    }
}
