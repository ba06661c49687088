package info

import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto

/**
 * What the chat footer hands over to send, by type: 0 text, 1 voice, 2 sticker, 3 gift, 4 picture,
 * 6 short video. isFree: sent on a free message.
 */
abstract class MessageInfo(private val type: Int) {
    @JvmField
    var isFree: Boolean = false

    fun getType(): Int = type
}

class TextInfo : MessageInfo(0) {
    @JvmField
    var text: String? = null
}

class VoiceInfo : MessageInfo(1) {
    @JvmField
    var path: String? = null
    @JvmField
    var duration: Long = 0
}

class EmojiInfo : MessageInfo(2) {
    @JvmField
    var material: VCProto.Material? = null
}

class GiftInfo : MessageInfo(3) {
    @JvmField
    var prop: VCProto.VPBProp? = null
    @JvmField
    var isVipGift: Boolean = false
    @JvmField
    var price: Int = 0
    @JvmField
    var source: String? = null
}

class PictureInfo : MessageInfo(4) {
    @JvmField
    var path: String? = null
}

class ShortVideoInfo : MessageInfo(6)
