/*
 * Ignores the event and asks SessionManager to fetch remote info again.
 */
package app.chat.handlers

import event.GiftEvent
import app.SessionManager

internal object ResetSessionAction : (GiftEvent?) -> Unit {
    override fun invoke(giftEvent: GiftEvent?) {
        SessionManager.getInstance().fetchRemoteInfo(null)
    }
}
