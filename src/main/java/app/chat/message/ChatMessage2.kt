/*
 * Chat row holding one raw payload string, null until assigned.
 */
package app.chat.message

import app.chat.model.ChatMessageModel

class ChatMessage2 : ChatMessageModel() {
    var payload: String? = null
}
