/*
 * Handles a failed add-friend request. It reports the send result as failed with the error text,
 * prints the stack trace, and passes a prefixed failure message to the optional callback.
 */
package app.friends

import analytics.EventReporter
import com.rendanex.video.live.chat.model.FriendRelationship
import com.rendanex.video.live.chat.module.api.ApiCallback

class AddFriendErrorLambda(private val fromId: String, private val toId: String, private val callback: ApiCallback<FriendRelationship>?) : (Throwable) -> Unit{
    override fun invoke(error: Throwable) {
        val errorMsg = error.toString()
        EventReporter.reportSendAddFriendRequestResult(fromId, toId, errorMsg, false)
        error.printStackTrace()
        callback?.onFail("response error:$error")
    }
}
