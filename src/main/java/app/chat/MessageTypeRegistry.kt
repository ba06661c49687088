package app.chat

import com.facebook.r_2
import com.facebook.s_2
import com.rendanex.video.live.chat.module.live.view.ReceivedTextAdapter
import com.rendanex.video.live.chat.module.live.view.SentTextAdapter
import d9.q_2
import fm.g_2
import app.chat.message.BaseMessage
import app.chat.message.CategoryItem
import app.chat.message.VoiceMessage

/**
 * Registers each message type with its sent and received binders and a linker choosing between them.
 */
class MessageTypeRegistry : g_2(ArrayList<Any>()) {
    init {
        val textFlow = c(BaseMessage::class.java)
        // Each type gets a sent and a received binder. The linker passed to a() picks between
        // them.
        textFlow.c = arrayOf(
            SentTextAdapter(),
            ReceivedTextAdapter()
        )
        textFlow.a(q_2(7))
        val giftFlow = c(
            VoiceMessage::class.java
        )
        giftFlow.c = arrayOf(SentGiftAdapter(), ReceivedGiftAdapter())
        giftFlow.a(r_2(7))
        val emojiFlow = c(CategoryItem::class.java)
        emojiFlow.c = arrayOf(
            SentEmojiAdapter(),
            ReceivedEmojiAdapter()
        )
        // The emoji linker takes 12 where the other two take 7. Keep each value with its type.
        emojiFlow.a(s_2(12))
    }
}
