package app.chat.message

/**
 * A gift sent in a chat. Like every gift row the prop id also travels in voiceUrl; callbackId is
 * the id of the server request it answers, -1 when none.
 */
open class GiftMessage : VoiceMessage() {
    var giftId: String? = null
    var giftIcon: String? = null
    var giftName: String? = null
    var isVipGift: Boolean = false
    var price: Int = 0
    var callbackId: Long = -1L
    var extraData: String? = null
    var sourceTag: String? = null
}
