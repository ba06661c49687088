/*
 * Filter predicate that passes or drops gift events by their message type.
 */
package app.chat.handlers

import event.GiftEvent

/**
 * Drops messages of type 12.
 */
internal object MessageTypeFilter : (GiftEvent) -> Boolean {
    override fun invoke(giftEvent: GiftEvent): Boolean {
        // A message with a null type passes.
        giftEvent.message.type ?: return true
        return giftEvent.message.type != 12
    }
}
