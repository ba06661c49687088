package app.chat.handlers

import com.rendanex.video.live.chat.module.api.IndexedHandler
import app.consumers.ThrowableConsumer
import event.GiftEvent
import observable.DeferredObservable
import request.NetworkRequest
import app.cachekey.CommonUtils

object ForwardNetworkEventFunction : (GiftEvent) -> GiftEvent {
    /**
     * Starts a network request as a side effect, with its own error handler, then hands back the
     * same event so the chain goes on.
     */
    override fun invoke(event: GiftEvent): GiftEvent {
        val request = NetworkRequest(event, 6)
        CommonUtils.subscribeWithErrorHandler(
            DeferredObservable(request),
            IndexedHandler(3),
            ThrowableConsumer()
        )
        return event
    }
}
