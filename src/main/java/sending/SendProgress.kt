package sending

import co.chatsdk.core.dao.Message

/** What a message-send stream emits: the message being sent, with a status and detail text. */
class SendProgress(val status: String, val detail: String) {
    @JvmField
    var message: Message? = null
}
