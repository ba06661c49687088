package api.response

import app.chat.messaging.ChatManager
import co.chatsdk.core.dao.Thread

/**
 * Registers the presenter with the chat's message listeners (release() takes it out again) before
 * making its key provider the current chat.
 */
class ThreadAddHandler(private val presenter: ChatPresenter) : (Thread) -> Unit {
    override fun invoke(thread: Thread) {
        ChatManager.getInstance().getGiftManager().listeners.add(presenter)
        presenter.keyProvider.toString()
        ChatManager.getInstance().currentChat = presenter.keyProvider
    }
}
