/*
 * Handles the friend-relation reply for a user chat screen. A success with status 1 and
 * hasFriendRequest equal to 2 shows the title text in the chat's friend-apply area. Any other
 * status or value, and any failure, leave the view unchanged.
 */
package app.callbacks

import android.view.View
import com.rendanex.video.live.chat.module.api.ApiCallback
import com.rendanex.video.live.chat.module.api.protocol.nano.VeegoProto
import com.rendanex.video.live.chat.module.chat.content.user.MiMessageUserFragment
import app.databinding.ChatBinding

class FriendRelativeCallback(val fragment: MiMessageUserFragment) : ApiCallback<VeegoProto.FriendRelativeResponse?> {
    override fun onSuccess(result: VeegoProto.FriendRelativeResponse?) {
        var res = result
        // A status other than 1 is treated the same as a null result.
        if(res?.status != 1) res=null
        if (res != null) {
            val hasFriendRequest = res.hasFriendRequest
            if (hasFriendRequest == 2) {
                val bin = fragment.binding as ChatBinding?
                bin?.friendApplyBinding?.titleText?.visibility = View.VISIBLE
            }
        }
    }

    override fun onFail(error: String?) {
    }
}
