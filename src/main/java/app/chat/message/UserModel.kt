package app.chat.message

import app.chat.model.PictureMessage

/**
 * User entry; isOnline starts false and statusCode at 0.
 */
class UserModel : PictureMessage() {
    var isOnline: Boolean = false
    var statusCode: Int = 0

    /** As a short video row: the video and its cover, paid or free, and whether its time shows. */
    var videoUrl: String? = null
    var coverUrl: String? = null
    var needPay: Boolean = false
    var price: Int = 0
    var showTime: Boolean = false

    /** The picture url the row last loaded. */
    @JvmField
    var loadedUrl: String? = null
}
