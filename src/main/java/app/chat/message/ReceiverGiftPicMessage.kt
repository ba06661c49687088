package app.chat.message

import app.chat.model.PictureMessage

/**
 * Picture message for a gift; picUrl stays null until set.
 */
class ReceiverGiftPicMessage : PictureMessage() {
    var picUrl: String? = null // 图片地址
    var isReceived = false // 是否领取过
    var isBlurred = false
    var giftId: String? = null
    var unlocked: Boolean
        get() = isReceived
        set(value) {
            isReceived = value
        }
    val imageUrl: String? get() = picUrl

    /** Works out how the picture shows now: blurred until the gift is received. */
    fun prepare() {
        isBlurred = !isReceived
    }
}
