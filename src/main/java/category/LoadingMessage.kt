package category

import app.chat.model.ChatMessageModel
import app.chat.model.MessageType

/** The row shown while older messages load. */
class LoadingMessage : ChatMessageModel() {
    init {
        type = MessageType.Load
    }
}
