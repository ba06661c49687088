package chatadapter

import app.chat.ReceivedEmojiAdapter
import app.chat.ReceivedGiftAdapter
import app.chat.SentEmojiAdapter
import app.chat.SentGiftAdapter
import app.chat.message.BaseMessage
import app.chat.message.CategoryItem
import app.chat.message.VoiceMessage
import com.drakeet.multitype.MultiTypeAdapter
import com.facebook.r_2
import com.facebook.s_2
import com.rendanex.video.live.chat.module.live.view.ReceivedTextAdapter
import com.rendanex.video.live.chat.module.live.view.SentTextAdapter

/** The chat list over the call: texts, gifts (prop messages) and emojis, each sent by this side or received. */
class LiveSelfieChatMessageAdapter : MultiTypeAdapter() {
    val mData = ArrayList<Any>()

    init {
        items = mData
        register(BaseMessage::class.java).to(SentTextAdapter(), ReceivedTextAdapter())
            .withLinker { _, message -> if (message.type?.name?.startsWith("Received") == true) 1 else 0 }
        // The rows and linkers of app.chat.MessageTypeRegistry.
        register(VoiceMessage::class.java).to(SentGiftAdapter(), ReceivedGiftAdapter()).withLinker(r_2(7)::index)
        register(CategoryItem::class.java).to(SentEmojiAdapter(), ReceivedEmojiAdapter()).withLinker(s_2(12)::index)
    }
}
