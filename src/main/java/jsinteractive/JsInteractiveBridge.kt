package jsinteractive

import android.os.Handler
import android.os.Looper
import android.util.ArrayMap
import android.webkit.JavascriptInterface
import org.json.JSONObject
import web.Releasable

/** The "jsInteractive" object a payment page's script calls; each call goes to the listener on the main thread. */
class JsInteractiveBridge(private var listener: JsInteractiveListener?) : Releasable {
    private val main = Handler(Looper.getMainLooper())

    /** An event from the page, with its params as a JSON object. */
    @JavascriptInterface
    fun onEvent(id: String?, json: String?) {
        val params = ArrayMap<String, Any?>()
        try {
            val obj = JSONObject(json ?: "{}")
            obj.keys().forEach { params[it] = obj.opt(it) }
        } catch (e: Exception) {
        }
        main.post { listener?.onInteractiveEvent(id, params) }
    }

    @JavascriptInterface
    fun getPageTitle(): String? = listener?.getPageTitle()

    @JavascriptInterface
    fun exit() {
        main.post { listener?.handleExitRequest() }
    }

    override fun release() {
        listener = null
    }
}
