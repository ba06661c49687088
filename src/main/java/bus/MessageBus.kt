package bus

import auth.AuthManager
import event.GiftEvent

/** Posts a chat event made on this device (a stored call record, an accepted friend's greeting) to the chat event stream. */
object MessageBus {
    @JvmStatic
    fun post(event: GiftEvent) {
        AuthManager.source().onNext(event)
    }
}
