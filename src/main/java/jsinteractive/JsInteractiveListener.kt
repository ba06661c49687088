package jsinteractive

import android.util.ArrayMap

/** What a payment page's script may ask of the screen that shows it. */
interface JsInteractiveListener {
    fun onInteractiveEvent(id: String?, params: ArrayMap<*, *>?)

    fun getPageTitle(): String?

    fun handleExitRequest()
}
