package api.response

import app.chat.messaging.ChatManager
import co.chatsdk.core.dao.Thread

/**
 * Queues the presenter as pending before making its key provider the current chat.
 */
class ThreadAddHandler(private val presenter: ChatPresenter) : (Thread) -> Unit {
    override fun invoke(thread: Thread) {
        ChatManager.getInstance().getGiftManager().pendingPresenters.add(presenter)
        presenter.keyProvider.toString()
        ChatManager.getInstance().currentChat = presenter.keyProvider
    }
}
