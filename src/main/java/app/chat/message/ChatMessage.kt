package app.chat.message

import app.chat.model.PictureMessage

/**
 * Chat message; sendStatus starts at 0 and both flags start false.
 */
class ChatMessage : PictureMessage() {
    var isSent: Boolean = false
    var sendStatus: Int = 0
    var isLocal: Boolean = false
}
