/*
 * Chat row holding a user id, set once from the constructor text.
 */
package app.chat.message

import app.chat.model.ChatMessageModel

class UserIdMessage internal constructor(text: String) : ChatMessageModel() {
    val userId: String?

    init {
        userId = text
    }
}
