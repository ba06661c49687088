package account

import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto

/** What a chat costs before the other side's own prices are known. */
object PriceConfig {
    @JvmField
    val defaultUnitPrice = VCProto.UnitPrice().apply {
        msgChatPrice = 1
        videoChatPrice = 30
        vipChatPrice = 100
        privateChatPrice = 30
        flashChatPrice = 20
    }
}
