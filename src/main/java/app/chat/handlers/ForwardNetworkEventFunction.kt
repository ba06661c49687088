package app.chat.handlers

import event.GiftEvent

object ForwardNetworkEventFunction : (GiftEvent) -> GiftEvent {
    /**
     * Hands back the same event so the chain goes on. The first commit also started a side
     * request here (request.NetworkRequest, kind 6, in a deferred observable) whose result it
     * dropped; no file shows what that request was, so it is not made.
     */
    override fun invoke(event: GiftEvent): GiftEvent {
        return event
    }
}
