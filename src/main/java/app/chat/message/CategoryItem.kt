package app.chat.message

import app.chat.model.ChatMessageModel

/**
 * Category entry; id, name and icon stay null until assigned.
 */
class CategoryItem : ChatMessageModel() {

    var categoryId: String? = null
    var categoryName: String? = null
    var categoryIcon: String? = null
}
