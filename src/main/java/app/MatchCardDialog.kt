package app

import event.GiftEvent

/** A recharge message from the server: the account (coins, VIP) is asked for again. */
class MatchCardDialog(private val session: SessionManager) : (GiftEvent) -> Unit {
    override fun invoke(event: GiftEvent) {
        session.requestAccountInfo { }
    }
}
