package consumers

import com.rendanex.video.live.chat.module.chat.content.user.MiMessageUserFragment
import io.reactivex.functions.Consumer

/** Case 4: the chat needs syncing, so the fragment asks the server for it. */
class SyncStateConsumer(private val fragment: MiMessageUserFragment, private val caseId: Int) : Consumer<Any> {
    override fun accept(state: Any) = fragment.requestSmsSync()
}
