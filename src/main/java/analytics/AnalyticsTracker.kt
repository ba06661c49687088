package analytics

import android.os.Bundle
import analytics2.AnalyticsReporter
import analytics2.AppsFlyerTracker
import analytics2.FacebookTracker
import analytics2.FirebaseTracker
import android.content.Context
import com.rendanex.video.live.chat.MiApp
import org.json.JSONArray
import org.json.JSONObject
import tracking.AnalyticsParams

/**
 * Where app events go. Each analytics service (Firebase, Facebook, AppsFlyer, the BI reporter) is
 * a subclass that takes events, purchases and cancels its own way; a plain AnalyticsTracker (the
 * one EventReporter keeps) hands each of them to all of those services.
 */
open class AnalyticsTracker(val app: Context) {

    private val isDispatcher: Boolean get() = javaClass == AnalyticsTracker::class.java

    private val services: List<AnalyticsTracker> by lazy {
        listOf(FirebaseTracker.instance, FacebookTracker.instance, AppsFlyerTracker.instance, AnalyticsReporter.instance)
    }

    open fun trackEvent(event: String, map: Map<String, Any>) {
        if (isDispatcher) services.forEach { it.trackEvent(event, map) }
    }

    open fun trackPurchase(value: Double, currency: String, map: Map<String, Any>) {
        if (isDispatcher) services.forEach { it.trackPurchase(value, currency, map) }
    }

    open fun trackCancel(source: String?) {
        if (isDispatcher) services.forEach { it.trackCancel(source) }
    }

    /** Tracks an event; parameters without a value are left out. */
    fun track(event: String, params: Map<String, Any?>) {
        trackEvent(event, nonNull(params))
    }

    fun logEvent(event: String, params: Map<String, Any?>) {
        track(event, params)
    }

    /** A purchase for Facebook's app events only. */
    fun trackFacebook(value: Double, currency: String?, params: Map<String, Any?>) {
        FacebookTracker.instance.trackPurchase(value, currency ?: "", nonNull(params))
    }

    private fun nonNull(params: Map<String, Any?>): Map<String, Any> {
        val map = HashMap<String, Any>()
        for ((key, value) in params) {
            if (value != null) map[key] = value
        }
        return map
    }

    fun mapToJson(map: Map<String, Any?>): JSONObject {
        val json = JSONObject()
        for ((key, value) in map) {
            json.put(key, value)
        }
        return json
    }

    /** Strings, numbers and booleans keep their type; anything else goes as its string form. */
    fun jsonToBundle(json: JSONObject): Bundle {
        val bundle = Bundle()
        val keys = json.keys()
        while (keys.hasNext()) {
            val key = keys.next()
            when (val value = json.get(key)) {
                is String -> bundle.putString(key, value)
                is Int -> bundle.putInt(key, value)
                is Long -> bundle.putLong(key, value)
                is Double -> bundle.putDouble(key, value)
                is Float -> bundle.putFloat(key, value)
                is Boolean -> bundle.putBoolean(key, value)
                is JSONObject, is JSONArray -> bundle.putString(key, value.toString())
                JSONObject.NULL -> {}
                else -> bundle.putString(key, value.toString())
            }
        }
        return bundle
    }

    companion object {
        @JvmStatic
        var instance: AnalyticsTracker? = null

        @JvmStatic
        fun newParams(): AnalyticsParams<String, Any?> = EventReporter.createBaseParams()

        @JvmStatic
        fun getReporter(): EventReporter = EventReporter

        /** An event with the common parameters only. */
        @JvmStatic
        fun logEvent(event: String) {
            EventReporter.reportEvent(event, EventReporter.createBaseParams())
        }
    }
}
