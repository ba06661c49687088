package app.chat.message

import app.chat.model.ChatMessageModel

/**
 * Media message; mediaType starts at 0 and isReady at false.
 */
class MediaMessage : ChatMessageModel() {
    @JvmField var mediaUrl: String? = null
    @JvmField var mediaType: Int = 0
    @JvmField var mediaName: String? = null
    @JvmField var mediaPath: String? = null
    @JvmField var isReady: Boolean = false
    @JvmField var mediaExtra: String? = null

    /** As a demand gift: the gift asked for, the request's id, its price, and whether it was answered. */
    var propId: String? = null
    var requestId: String? = null
    var price: Int = 0
    var replied: Boolean = false
}
