package app.jsbridge

import android.util.ArrayMap
import android.webkit.JavascriptInterface
import org.json.JSONObject

/** The "jsInteractive" object of the payment history page: the user's token, reload, and help for an order. */
class JsInteractiveBridge(private var listener: JsBridgeListener?) {

    @JavascriptInterface
    fun getPaymentToken(): String? = listener?.getPaymentToken()

    @JavascriptInterface
    fun reload() {
        listener?.reloadUi()
    }

    /** Opens help for an order; json holds the order's fields. */
    @JavascriptInterface
    fun reportEvent(orderId: String?, json: String?) {
        val kv = ArrayMap<String, Any>()
        try {
            val obj = JSONObject(json ?: "{}")
            obj.keys().forEach { key -> obj.opt(key)?.let { kv[key] = it } }
        } catch (e: Exception) {
        }
        listener?.reportEvent(orderId ?: "", kv)
    }

    fun release() {
        listener = null
    }
}
