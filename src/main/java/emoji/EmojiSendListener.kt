package emoji

/** Told when the story emoji panel sends a reply (the message sent). */
interface EmojiSendListener {
    fun onEmojiSend(message: String)
}
