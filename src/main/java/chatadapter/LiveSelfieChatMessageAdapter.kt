package chatadapter

import app.chat.message.BaseMessage
import com.drakeet.multitype.MultiTypeAdapter
import com.rendanex.video.live.chat.module.live.view.ReceivedTextAdapter
import com.rendanex.video.live.chat.module.live.view.SentTextAdapter

/** The chat list over the call: text this side sent, and text received. */
class LiveSelfieChatMessageAdapter : MultiTypeAdapter() {
    val mData = ArrayList<Any>()

    init {
        items = mData
        register(BaseMessage::class.java).to(SentTextAdapter(), ReceivedTextAdapter())
            .withLinker { _, message -> if (message.type?.name?.startsWith("Received") == true) 1 else 0 }
    }
}
