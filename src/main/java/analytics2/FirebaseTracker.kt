/*
 * Logs purchases to Firebase Analytics as the standard purchase event, while trackEvent and
 * trackCancel do nothing. The purchase Bundle carries the map's entries, a transaction id, the
 * value and the currency. Entries that are too long are dropped before logging.
 */
package analytics2

import analytics.AnalyticsTracker
import android.os.Bundle
import android.text.TextUtils
import com.google.firebase.analytics.FirebaseAnalytics
import com.rendanex.video.live.chat.MiApp

internal class FirebaseTracker(app: MiApp) : AnalyticsTracker(app) {

    override fun trackEvent(event: String, map: Map<String, Any>) {

    }

    override fun trackPurchase(value: Double, currency: String, map: Map<String, Any>) {
        val jsonToBundle: Bundle = if (!map.isEmpty()) {
            jsonToBundle(mapToJson(map)).apply {
                try {
                    // The id comes from orderId, else extra_order_id, else the literal string
                    // "null". A non-String value throws ClassCastException, which is swallowed and
                    // leaves the id unset. An empty map skips this block, so no id is sent.
                    var orderId = map["orderId"] as String?
                    if (TextUtils.isEmpty(orderId)) {
                        orderId = map["extra_order_id"] as String?
                    }
                    putString(FirebaseAnalytics.Param.TRANSACTION_ID, if (TextUtils.isEmpty(orderId)) "null" else orderId)
                } catch (e: Exception) {
                }
            }
        } else Bundle()

        jsonToBundle.putDouble(FirebaseAnalytics.Param.VALUE, value)
        jsonToBundle.putString(FirebaseAnalytics.Param.CURRENCY, currency)

        val firebaseAnalytics = FirebaseAnalytics.getInstance(MiApp.getInstance())
        // Leave out parameters whose name or value is too long
        val keys = jsonToBundle.keySet()
        // Keys are read from the original Bundle while removals go to a copy, so the loop never
        // changes what it iterates. An entry is kept only if its name is under 40 and its value
        // string under 100 characters; a 120-character extra_order_id is removed.
        val params = Bundle(jsonToBundle)
        for (key in keys) {
            if (key.length < 40 && jsonToBundle.get(key).toString().length < 100) {
                continue
            }
            params.remove(key)
        }
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.PURCHASE, params)

    }

    override fun trackCancel(source: String?) {

    }

    companion object {
        val instance by lazy { FirebaseTracker(MiApp.getInstance()) }
    }
}
