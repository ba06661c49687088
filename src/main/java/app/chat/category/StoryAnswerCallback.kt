package app.chat.category

/** The screen an answer is sent from: it shows a loading state until the answer is stored. */
interface StoryAnswerCallback {
    fun dismissLoading()
}
