package app.chat.messaging

import app.chat.model.ChatMessageModel
import co.chatsdk.core.dao.Message
import co.chatsdk.core.dao.Thread
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

/** Gives the page of thread's messages older than lastMessage (myName: the user reading them). */
class LoadHistoryTask(
    private val loader: MessageLoader,
    private val lastMessage: Message?,
    private val thread: Thread?,
    private val myName: String?
) : ObservableOnSubscribe<List<ChatMessageModel>> {
    override fun subscribe(emitter: ObservableEmitter<List<ChatMessageModel>>) {
        emitter.onNext(loader.load(thread, lastMessage))
        emitter.onComplete()
    }
}
