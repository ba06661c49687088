package app.chat.message

import app.chat.model.ChatMessageModel

/**
 * Sticker row: the sticker's id, name and picture (icon); they stay null until assigned.
 */
class CategoryItem : ChatMessageModel() {

    var categoryId: String? = null
    var name: String? = null
    var icon: String? = null
}
