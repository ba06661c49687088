package app.chat.message

import app.chat.model.ChatMessageModel

/**
 * userId is fixed at construction and only this module can build it.
 */
class UserIdMessage internal constructor(param: String) : ChatMessageModel() {
    val userId: String?

    init {
        userId = param
    }
}
