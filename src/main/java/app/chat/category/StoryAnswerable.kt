package app.chat.category

/** A chat message that asks a question the user answers with one text. */
interface StoryAnswerable {
    /** Whether an answer can still be given (none given yet). */
    fun canAnswer(): Boolean

    /** Sends answer to targetJid; callback hears when the sending is done. */
    fun submitAnswer(answer: String, targetJid: String, callback: StoryAnswerCallback)
}
