package app.login

import android.annotation.SuppressLint
import com.rendanex.video.live.chat.MiApp
import com.rendanex.video.live.chat.utility.DimensionUtils

@SuppressLint("CheckResult")
class NetworkStateMonitor {
    var connectionState: s1.b_2
    var listeners: ArrayList<NetworkStateListener>? = null

    init {
        connectionState = s1.b_2.Disconnected
        // The starting state comes from current network availability, so the first event matching
        // it is not reported.
        connectionState = if (DimensionUtils.isNetworkAvailable(MiApp.instance.getAppContext())) {
            s1.b_2.Connected
        } else {
            s1.b_2.Disconnected
        }
        val source = s4.c_2.w().sourceOnMain()
        val filter = s1.d_2(
            arrayOf(
                s1.b_2.Connected, s1.b_2.Authenticated, s1.b_2.Disconnected, s1.b_2.connectionClosed,
                s1.b_2.Reconnecting, s1.b_2.ConnectConflict, s1.b_2.ReconnectNotAuthorized
            )
        )
        fo.j_2(source, filter)
            .m({ networkEvent: s1.f_2 ->
                val state = networkEvent.a
                // Listeners hear only real changes. Repeated events with the same state are
                // dropped.
                if (connectionState != state) {
                    connectionState = state
                    val current = listeners
                    if (current != null && current.size > 0) {
                        for (listener in current) {
                            listener.onNetworkStateChanged(state)
                        }
                    }
                }
            }, yn.a_2.e, yn.a_2.c)
    }

    fun removeListener(listener: NetworkStateListener?) {
        if (listeners != null) {
            listeners!!.remove(listener)
            // An empty list is replaced by null. The event handler treats null and empty the same.
            if (listeners!!.size == 0) {
                listeners = null
            }
        }
    }

    interface NetworkStateListener {
        fun onNetworkStateChanged(state: s1.b_2)
    }

    companion object {
        /**
         * A single instance, created on first access, which is also when the subscription starts.
         */
        val instance: NetworkStateMonitor by lazy { NetworkStateMonitor() }
    }
}
