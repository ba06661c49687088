/*
 * Wraps the thread handler's send calls, mapping each emitted Message to a chat row through
 * MessageParser.parse, the same rows the history loader produces.
 */
package app.chat.messaging

import app.chat.model.ChatMessageModel
import auth.AuthManager
import co.chatsdk.core.dao.Thread
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto
import io.reactivex.Observable
import util.pair.ChatConversation

/** Sends chat messages; each emits the message's row as it is stored, then completes once sent. */
class MessageSender {
    fun sendTextMessage(thread: Thread, text: String?, flags: Int): Observable<ChatMessageModel> =
        AuthManager.getThreadHandler().sendMessageWithText(text, thread, null, flags, null).map { MessageParser.parse(it) }

    fun sendPropMessage(conversation: ChatConversation?, prop: VCProto.VPBProp?, isVipGift: Boolean, price: Int): Observable<ChatMessageModel> {
        // A missing conversation, thread or prop ends the stream with an error instead of
        // throwing, so the caller's error consumer receives it.
        if (conversation?.thread == null || prop == null) return Observable.error(IllegalStateException("no chat or gift"))
        return AuthManager.getThreadHandler().sendMessageWithGift(prop.title, null, isVipGift, prop.id, price, conversation.thread,
            null, null, null, 0).map { MessageParser.parse(it) }
    }
}
