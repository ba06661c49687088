package app.chat.message

import app.chat.model.PictureMessage

/**
 * Chat message; sendStatus starts at 0 and both flags start false.
 * As a picture row: a paid picture (needPay, price) stays blurred until unlocked; localPath is the
 * picture on this device once there.
 */
class ChatMessage : PictureMessage() {
    var isSent: Boolean = false
    var sendStatus: Int = 0
    var isLocal: Boolean = false
    var needPay: Boolean = false
    var price: Int = 0
    var unlocked: Boolean = false
    var isBlurred: Boolean = false
    var isStoryTipShown: Boolean = false

    val url: String? get() = pictureUrl
    val imageUrl: String? get() = pictureUrl

    /** Works out how the picture shows now (blurred while paid and locked). */
    fun prepare() {
        isBlurred = needPay && !unlocked
    }
}
