package app.chat.message

import app.chat.model.ChatMessageModel

/** A rose sent on a story: the story's text and picture (isVideo when the story is a video). */
class StoryRoseMessage : ChatMessageModel() {
    var storyText: String? = null
    var imageUrl: String? = null
    var isVideo: Boolean = false
}
