/*
 * Routes the friend-handling API result back to the chat fragment. Success and failure both end in
 * refreshAfterFriendRequest and the response body is ignored, so the screen refreshes whatever the
 * outcome.
 */
package app.callbacks

import com.rendanex.video.live.chat.module.api.ApiCallback
import com.rendanex.video.live.chat.module.api.protocol.nano.VeegoProto
import com.rendanex.video.live.chat.module.chat.content.user.MiMessageUserFragment

class FriendRequestCallback(private val fragment: MiMessageUserFragment) : ApiCallback<VeegoProto.HandleFriendResponse?> {
    override fun onSuccess(resp: VeegoProto.HandleFriendResponse?) {
        fragment.refreshAfterFriendRequest()
    }

    override fun onFail(reason: String?) {
        fragment.refreshAfterFriendRequest()
    }
}
