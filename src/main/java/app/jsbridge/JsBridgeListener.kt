package app.jsbridge

import android.util.ArrayMap

/** What the payment history page's script may ask of its screen. */
interface JsBridgeListener {
    fun getPaymentToken(): String?

    fun reloadUi()

    fun reportEvent(orderId: String, kv: ArrayMap<String, Any>)
}
