package app.chat.handlers

import content.ManagerContent
import event.GiftEvent
import app.chat.messaging.MessageParser

/**
 * This filter keeps only manager events.
 * Messages that fail to parse are dropped.
 */
internal object ManagerEventFilter : (GiftEvent) -> Boolean {
    override fun invoke(giftEvent: GiftEvent): Boolean {
        return try {
            val model = MessageParser.parse(giftEvent.message)
            // Keeps type 1 messages with ManagerContent; a parse exception drops the event rather
            // than propagating.
            model.categoryType == 1L && model.iCategory is ManagerContent
        } catch (e: Exception) { false }
    }
}
