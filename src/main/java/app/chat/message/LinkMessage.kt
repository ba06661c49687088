/*
 * Link row: target url and title, both null until assigned.
 */
package app.chat.message

import app.chat.model.ChatMessageModel

class LinkMessage : ChatMessageModel() {
    var url: String? = null
    var linkTitle: String? = null
}
