package app

import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto

/** What a call with jid costs per minute, from the callee's account: type 1 a private video call, else a video chat. */
object CallPriceHelper {
    @JvmStatic
    fun getCallPrice(jid: String?, type: Int, accountInfo: VCProto.AccountInfo?): Int {
        val account = accountInfo?.anchorAccount ?: return 0
        return if (type == 1) account.privateChatPrice else account.videoChatPrice
    }
}
