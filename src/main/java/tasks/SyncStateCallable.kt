package tasks

import com.rendanex.video.live.chat.module.chat.content.user.MiMessageUserFragment
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

/** Case 5: whether the chat with the fragment's target needs its messages synced; none known here, so it completes. */
class SyncStateCallable(private val fragment: MiMessageUserFragment, private val caseId: Int) : ObservableOnSubscribe<Any> {
    override fun subscribe(emitter: ObservableEmitter<Any>) {
        emitter.onComplete()
    }
}
