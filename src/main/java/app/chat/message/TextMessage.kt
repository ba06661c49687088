/*
 * Text row holding one text string, null until assigned.
 */
package app.chat.message

import app.chat.model.ChatMessageModel

class TextMessage : ChatMessageModel() {
    var text: String? = null
}
