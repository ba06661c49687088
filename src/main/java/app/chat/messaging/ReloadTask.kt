/*
 * Each subscription loads once, emits that list, then completes.
 */
package app.chat.messaging

import app.chat.model.ChatMessageModel
import co.chatsdk.core.dao.Thread
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

/** Gives thread's newest page of messages again. */
class ReloadTask(private val loader: MessageLoader, private val thread: Thread?) :
    ObservableOnSubscribe<List<ChatMessageModel>> {
    override fun subscribe(emitter: ObservableEmitter<List<ChatMessageModel>>) {
        // A null bound removes the date filter, giving the newest page; a thread without an id
        // yields an empty list.
        emitter.onNext(loader.load(thread, null))
        emitter.onComplete()
    }
}
