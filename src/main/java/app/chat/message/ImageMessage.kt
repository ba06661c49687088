/*
 * Image row: full and thumbnail urls, a gif flag, and extra data.
 */
package app.chat.message

import app.chat.model.ChatMessageModel

class ImageMessage : ChatMessageModel() {

    var imageUrl: String? = null
    var thumbnailUrl: String? = null
    var isGif: Boolean = false
    var imageExtra: String? = null
}
