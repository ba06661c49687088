package chat.voice

import app.chat.message.MessageItem
import app.databinding.VoiceRecorderBinding
import binder.BaseViewHolder
import io.reactivex.functions.Consumer

/** Once a received voice message is on this device: keeps where it is and redraws its row. */
class AutoGreetFunction(
    private val item: MessageItem,
    private val binder: ReceiverVoiceBinder,
    private val holder: BaseViewHolder<VoiceRecorderBinding>
) : Consumer<String> {
    override fun accept(path: String) {
        item.path = path
        ItemRefreshConsumer(binder, holder).accept(path)
    }
}
