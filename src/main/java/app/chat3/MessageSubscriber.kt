/*
 * Passes each newly added chat message of type 22 from the AuthManager event stream to a listener,
 * on the main thread. Each subscribeMessages call replaces the earlier subscription in the shared
 * disposable group.
 */
package app.chat3

import co.chatsdk.core.dao.Message
import io.reactivex.disposables.CompositeDisposable
import app.chat.model.MessageType
import event.MessageTypeFilter
import event.GiftEvent
import io.reactivex.internal.functions.Functions
import auth.AuthManager

class MessageSubscriber(val sessionId: String) {
    val disposable = CompositeDisposable()

    fun subscribeMessages(listener: MessageListener?) {
        // Drop any earlier subscriptions before subscribing again (the group stays usable).
        if (disposable.size() > 0) {
            disposable.clear()
        }
        // Only messages of type 22 are passed on
        val filter = { networkEvent: GiftEvent -> networkEvent.message?.type == 22 }
        // The error handler is empty, so an error ends the stream and the listener is not told.
        disposable.add(AuthManager.events().sourceOnMain()
            .filter(MessageTypeFilter(MessageType.MessageAdded))
            .filter(filter)
            .subscribe(
                { listener?.onMessage(it.message) },
                {}, Functions.EMPTY_ACTION))
    }

    interface MessageListener {
        fun onMessage(message: Message)
    }
}
