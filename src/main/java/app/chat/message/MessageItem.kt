package app.chat.message

import app.chat.model.PictureMessage

/**
 * Picture message; timestamp is -1 until assigned and isSelected starts false.
 */
class MessageItem : PictureMessage() {
    var timestamp: Long = -1
    var isSelected: Boolean = false
}
