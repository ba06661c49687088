/*
 * Filters out null events: it returns true for any non-null event, whatever it contains.
 */
package app.chat.handlers

import event.GiftEvent

object IsNotNullPredicate : (GiftEvent?) -> Boolean {
    override fun invoke(giftEvent: GiftEvent?): Boolean {
        return giftEvent != null
    }
}
