/*
 * Starts a recommend friend request for one anchor: reports the send, stores the anchor's jid in
 * the reference, then returns the request from ApiProvider.requestAddFriend.
 */
package app.friend

import analytics.EventReporter
import com.rendanex.video.live.chat.module.api.ApiProvider
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto
import kotlin.jvm.internal.Lambda
import java.util.concurrent.atomic.AtomicReference

internal class AddFriendAction(
    private val reference: AtomicReference<String>
) : Function1<Any?, Any>, Lambda<Any>(1) {

    override fun invoke(anchor: Any?): Any {
        return invoke(anchor as VCProto.AnchorInfo)
    }

    private fun invoke(anchor: VCProto.AnchorInfo): Any {
        EventReporter.reportSendAddFriendRequest("recommend", anchor.jid)
        // Set before the request, so handlers built on the same reference can read the jid when
        // the answer arrives.
        reference.set(anchor.jid)
        return ApiProvider.requestAddFriend(anchor.jid, "recommend", "")
    }
}
