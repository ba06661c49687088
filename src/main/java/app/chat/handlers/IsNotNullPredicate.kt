package app.chat.handlers

import events.GiftEvent

/**
 * Filters out null events so later steps can take a non-null GiftEvent.
 */
object IsNotNullPredicate : (GiftEvent?) -> Boolean {
    override fun invoke(giftEvent: GiftEvent?): Boolean {
        return giftEvent != null
    }
}
