package app.chat.message

import app.chat.model.PictureMessage

/**
 * Picture message for a gift; picUrl stays null until set.
 */
class ReceiverGiftPicMessage : PictureMessage() {
    var picUrl: String? = null // 图片地址
    var isReceived = false // 是否领取过
    var isBlurred = false

    /** Works out how the picture shows now: blurred until the gift is received. */
    fun prepare() {
        isBlurred = !isReceived
    }
}
