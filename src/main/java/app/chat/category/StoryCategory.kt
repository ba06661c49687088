package app.chat.category

/** The story a chat message answers: which story (msgIdentifyName) and at which step of it. */
class StoryCategory {
    @JvmField
    var step: Int = 0
    @JvmField
    var msgIdentifyName: String = ""
    /** Who sent the story question. */
    @JvmField
    var senderJid: String? = null
    /** The user's answer, once given. */
    @JvmField
    var answer: String? = null
}
