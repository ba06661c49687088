package app.chat.message

import app.chat.model.ChatMessageModel

/**
 * Media message; mediaType starts at 0 and isReady at false.
 */
class MediaMessage : ChatMessageModel() {
    var mediaUrl: String? = null
    var mediaType: Int = 0
    var mediaName: String? = null
    var mediaPath: String? = null
    var isReady: Boolean = false
    var mediaExtra: String? = null

    /** As a demand gift: the gift asked for, the request's id, its price, and whether it was answered. */
    var propId: String? = null
    var requestId: String? = null
    var price: Int = 0
    var replied: Boolean = false
}
