/*
 * Interprets an add-friend response. Status 1 becomes a friend result and starts the accept flow,
 * status -2 becomes a coins-failure result, and a null or other response becomes a failure.
 */
package app.friends

import analytics.EventReporter
import com.rendanex.video.live.chat.model.FriendRelationship
import com.rendanex.video.live.chat.module.api.ApiCallback
import com.rendanex.video.live.chat.module.api.protocol.nano.VeegoProto

class AddFriendResponseLambda(private val fromId: String, private val toId: String, private val callback: ApiCallback<FriendRelationship>?) : (Any?) -> Unit{
    override fun invoke(response: Any?) {
        val resp = response as VeegoProto.AddFriendResponse?
        val from = fromId
        val to = toId
        // Logged as a successful send as soon as any response arrives, before its status is
        // checked.
        EventReporter.reportSendAddFriendRequestResult(from, to, "", true)

        when {
            resp != null && resp.status == 1 -> {
                callback?.onSuccess(FriendRelationship.FRIEND)
                // The target is passed as the writer and the requester as the source.
                FriendActions.acceptFriend(to, from)
            }
            resp != null && resp.status == -2 -> callback?.onSuccess(FriendRelationship.FRIEND_COINS_FAIL)
            resp == null -> callback?.onFail("response null")
            else -> callback?.onFail("request error")
        }
    }
}
