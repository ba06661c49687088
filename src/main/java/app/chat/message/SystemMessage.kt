/*
 * System notice row: a tag, a value and a highlight flag.
 */
package app.chat.message

import app.chat.model.ChatMessageModel

class SystemMessage : ChatMessageModel() {
    var tag: String? = null
    var value: String? = null
    var isHighlighted: Boolean = false
}
