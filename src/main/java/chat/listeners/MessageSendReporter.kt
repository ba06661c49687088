/*
 * Turns each send outcome into one analytics call. targetJid must be set before reporting;
 * otherwise the event goes out with a null target.
 */
package chat.listeners

import analytics.EventReporter
import app.SessionManager
import app.chat.message.GiftMessage
import app.chat.model.ChatMessageModel

/** Reports how each message sent in the chat with targetJid went. */
class MessageSendReporter {
    var targetJid: String? = null

    fun reportSend(result: String?, reason: String?, model: ChatMessageModel, resend: Boolean) {
        // A model that is not a GiftMessage reports null gift fields and a price of 0.
        val gift = model as? GiftMessage
        EventReporter.reportChatroomSendMessage(model.type?.name, gift?.isVipGift?.toString(), null, gift?.giftName, gift?.giftId,
            result, reason, 0L, SessionManager.getUserJid(), targetJid, gift?.price ?: 0, 0, if (resend) "resend" else "")
    }

    fun reportGiftSend(result: String?, reason: String?, gift: GiftMessage, source: String?) {
        // Unlike reportSend, the last argument is the caller's source rather than a resend tag.
        EventReporter.reportChatroomSendMessage(gift.type?.name, gift.isVipGift.toString(), null, gift.giftName, gift.giftId,
            result, reason, 0L, SessionManager.getUserJid(), targetJid, gift.price, 0, source)
    }
}
