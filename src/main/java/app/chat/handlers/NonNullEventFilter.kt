/*
 * Predicate that passes every non-null gift event and rejects null.
 */
package app.chat.handlers

import event.GiftEvent

internal object NonNullEventFilter : (GiftEvent?) -> Boolean {
    override fun invoke(giftEvent: GiftEvent?): Boolean {
        return giftEvent != null
    }
}
