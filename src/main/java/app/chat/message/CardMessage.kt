/*
 * Card row: title, subtitle, image and action links, all null initially.
 */
package app.chat.message

import app.chat.model.ChatMessageModel

class CardMessage : ChatMessageModel() {
    var title: String? = null
    var subtitle: String? = null
    var imageUrl: String? = null
    var actionUrl: String? = null
}
