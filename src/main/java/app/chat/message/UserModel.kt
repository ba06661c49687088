package app.chat.message

import app.chat.model.PictureMessage

/**
 * User entry; isOnline starts false and statusCode at 0.
 */
class UserModel : PictureMessage() {
    var isOnline: Boolean = false
    var statusCode: Int = 0
}
