package callevent

import android.os.Handler
import android.os.Looper

/**
 * While a call is connected its screen is registered here and gets a monitor tick every few
 * seconds (call-quality reporting decides in the screen whether to report).
 */
class CallEventBus private constructor() {
    private val listeners = LinkedHashSet<Listener>()
    private val handler = Handler(Looper.getMainLooper())
    private val tick = object : Runnable {
        override fun run() {
            for (l in ArrayList(listeners)) {
                l.onMonitorTick()
            }
            if (listeners.isNotEmpty()) {
                handler.postDelayed(this, TICK_MS)
            }
        }
    }

    fun register(listener: Listener) {
        if (listeners.add(listener) && listeners.size == 1) {
            handler.postDelayed(tick, TICK_MS)
        }
    }

    fun unregister(listener: Listener) {
        listeners.remove(listener)
        if (listeners.isEmpty()) {
            handler.removeCallbacks(tick)
        }
    }

    interface Listener {
        fun onMonitorTick()
    }

    companion object {
        private const val TICK_MS = 5000L
        private val instance = CallEventBus()

        @JvmStatic
        fun get(): CallEventBus = instance
    }
}
