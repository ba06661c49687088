package app.friend

import app.AccountInfoListener
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto
import com.rendanex.video.live.chat.module.chat.content.user.MiMessageUserFragment

/** Brings the chat's prices up to date when the account changes. */
class FriendEventListener(private val fragment: MiMessageUserFragment) : AccountInfoListener {
    override fun onChange(info: VCProto.AccountInfo?) = fragment.updateAnchorPrice(info)
}
