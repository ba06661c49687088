/*
 * Predicate that accepts an event only when its message type equals 46.
 */
package app.chat.handlers

import event.GiftEvent

object IsCallRejectEventPredicate : (GiftEvent) -> Boolean {
    override fun invoke(networkEvent: GiftEvent): Boolean {
        val matched = networkEvent.message.getType() == 46
        return matched
    }
}
