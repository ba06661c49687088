package app.chat

import com.facebook.r_2
import com.facebook.s_2
import com.rendanex.video.live.chat.module.live.view.ReceivedTextAdapter
import com.rendanex.video.live.chat.module.live.view.SentTextAdapter
import d9.q_2
import com.drakeet.multitype.MultiTypeAdapter
import app.chat.message.BaseMessage
import app.chat.message.CategoryItem
import app.chat.message.VoiceMessage

/**
 * Registers each message type with its sent and received binders and a linker choosing between them.
 */
class MessageTypeRegistry : MultiTypeAdapter(ArrayList<Any>()) {
    init {
        val textFlow = register(BaseMessage::class.java)
        // Each type gets a sent and a received binder. The linker passed to withLinker() picks
        // between them.
        textFlow.to(
            SentTextAdapter(),
            ReceivedTextAdapter()
        ).withLinker(q_2(7)::index)
        val giftFlow = register(
            VoiceMessage::class.java
        )
        giftFlow.to(SentGiftAdapter(), ReceivedGiftAdapter()).withLinker(r_2(7)::index)
        val emojiFlow = register(CategoryItem::class.java)
        // The emoji linker takes 12 where the other two take 7. Keep each value with its type.
        emojiFlow.to(
            SentEmojiAdapter(),
            ReceivedEmojiAdapter()
        ).withLinker(s_2(12)::index)
    }
}
