package app.chat.message

import app.chat.model.ChatMessageModel

/** A notice shown in a chat, not a message of either side. */
class NoticeMessage : ChatMessageModel() {
    var text: String? = null
}
