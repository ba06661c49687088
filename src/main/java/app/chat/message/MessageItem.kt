package app.chat.message

import app.chat.model.PictureMessage

/**
 * Voice row: where the recording is (url remote, path on this device), its length, and whether
 * it is playing now; timestamp is -1 until assigned and isSelected starts false.
 */
class MessageItem : PictureMessage() {
    var timestamp: Long = -1
    var isSelected: Boolean = false
    var url: String? = null
    var path: String? = null
    var duration: Long = 0
    var isPlaying: Boolean = false
    /** Set once the voice content was asked for, on first playback. */
    var isRequested: Boolean = false
    /** Set while the row's voice animation runs (a tap started playing it). */
    @JvmField
    var animating: Boolean = false
    /** The chat the voice belongs to (null: the chat on screen). */
    @JvmField
    var chatId: String? = null
}
