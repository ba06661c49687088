package app.callbacks

import android.os.Bundle

/**
 * Callbacks waiting for a result bundle; dispatch hands each one the bundle (null when there is
 * none).
 */
class CallbackRegistry {
    private val callbacks = ArrayList<(Bundle?) -> Unit>()

    fun registerCallback(callback: (Bundle?) -> Unit) {
        callbacks.add(callback)
    }

    fun dispatch(bundle: Bundle?) {
        val pending = ArrayList(callbacks)
        callbacks.clear()
        for (callback in pending) {
            callback(bundle)
        }
    }

    companion object {
        private val instance = CallbackRegistry()

        @JvmStatic
        fun getInstance(): CallbackRegistry = instance
    }
}
