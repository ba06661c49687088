package app.chat3

import co.chatsdk.core.dao.Message
import io.reactivex.disposables.CompositeDisposable
import app.chat.model.MessageType
import event.MessageTypeFilter
import event.GiftEvent
import functions.EmptyAction
import io.reactivex.internal.operators.observable.ObservableFilter
import auth.AuthManager

class MessageSubscriber(val sessionId: String) {
    val disposable = CompositeDisposable()

    fun subscribeMessages(listener: MessageListener?) {
        // Drop any earlier subscriptions before subscribing again
        var count = 0
        // Checked again inside the lock, so the resources are read only while the group is not
        // disposed.
        if (!disposable.disposed) {
            synchronized(disposable) {
                if (!disposable.disposed) {
                    val resources = disposable.resources

                    if (resources != null) {
                        count = resources.size
                    }
                }
            }
        }
        // Disposes only when an earlier call left subscriptions in the group.
        if (count > 0) {
            disposable.dispose()
        }
        // Only messages of type 22 are passed on
        val filter = { networkEvent: GiftEvent -> networkEvent.message?.type == 22 }
        // Events must pass the MessageAdded filter before the type check. Errors are ignored, and
        // completion does nothing.
        disposable.add(AuthManager.events().sourceOnMain().let { eventSource -> ObservableFilter(eventSource, MessageTypeFilter(MessageType.MessageAdded)) }.let { ObservableFilter(it, filter) }.subscribe(
            {
                listener?.onMessage(it.message)
            },
            {}, EmptyAction.EMPTY))
    }

    interface MessageListener {
        fun onMessage(message: Message)
    }
}
