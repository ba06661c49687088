/*
 * Keeps a single app-wide connection state and tells each registered listener when it changes. The
 * starting value comes from the device's network availability. It is then updated from
 * AuthManager's main-thread event stream, filtered to connection-related event types. Repeated
 * events of the current type are ignored, so a listener sees only real transitions. Listeners are
 * added by assigning or filling the public list. removeListener sets the list to null once it
 * becomes empty.
 */
package app.login

import android.annotation.SuppressLint
import app.chat.model.MessageType
import auth.AuthManager
import com.rendanex.video.live.chat.MiApp
import com.rendanex.video.live.chat.utility.DimensionUtils
import event.GiftEvent
import event.MessageTypeFilter
import io.reactivex.internal.functions.Functions

@SuppressLint("CheckResult")
class NetworkStateMonitor {
    var connectionState: MessageType
    @JvmField
    var listeners: ArrayList<NetworkStateListener>? = null

    init {
        connectionState = MessageType.Disconnected
        connectionState = if (DimensionUtils.isNetworkAvailable(MiApp.instance.getAppContext())) {
            MessageType.Connected
        } else {
            MessageType.Disconnected
        }
        val source = AuthManager.getInstance().sourceOnMain()
        val filter = MessageTypeFilter(
            MessageType.Connected, MessageType.Authenticated, MessageType.Disconnected, MessageType.connectionClosed,
            MessageType.Reconnecting, MessageType.ConnectConflict, MessageType.ReconnectNotAuthorized
        )
        source.filter(filter)
            .subscribe({ networkEvent: GiftEvent ->
                val state = networkEvent.type
                // For example, Connected followed by another Connected notifies once. Connected
                // then Reconnecting notifies twice.
                if (connectionState != state) {
                    connectionState = state
                    // Reads the list once into a local so the null check and loop use the same
                    // list.
                    val current = listeners
                    if (current != null && current.size > 0) {
                        for (listener in current) {
                            listener.onNetworkStateChanged(state)
                        }
                    }
                }
            }, Functions.ERROR_CONSUMER, Functions.EMPTY_ACTION)
    }

    fun removeListener(listener: NetworkStateListener?) {
        if (listeners != null) {
            listeners!!.remove(listener)
            // An empty list is replaced by null, which the event handler treats as no listeners.
            if (listeners!!.size == 0) {
                listeners = null
            }
        }
    }

    interface NetworkStateListener {
        fun onNetworkStateChanged(state: MessageType)
    }

    companion object {
        /**
         * The default lazy mode is synchronized, so concurrent first calls still create only one
         * monitor and one event subscription.
         */
        @JvmField
        val instance: Lazy<NetworkStateMonitor> = lazy { NetworkStateMonitor() }

        @JvmStatic
        fun getInstance(): NetworkStateMonitor = instance.value
    }
}
