/*
 * Holds request arguments in a HashMap that chained put and putAll calls fill. toJson renders them
 * as a JSON object string, and the instance or static get reads them back.
 */
package com.rendanex.video.live.chat.module.api

import android.text.TextUtils
import org.json.JSONObject

class RequestParams {
    private val parameters: MutableMap<String?, Any?> = HashMap()
    fun put(key: String?, value: Any?): RequestParams {
        // A null or empty key, or a null value, is dropped silently.
        if (!TextUtils.isEmpty(key) && value != null) {
            parameters[key] = value
        }
        return this
    }

    fun putAll(map: Map<String?, Any?>?): RequestParams {
        if (map != null && !map.isEmpty()) {
            // Entries are copied without the key and value checks that put applies.
            parameters.putAll(map)
        }
        return this
    }

    fun toJson(): String {
        return try {
            JSONObject(parameters).toString()
        } catch (e: Exception) {
            ""
        }
    }

    operator fun get(key: String?): Any? {
        return get(key, null)
    }

    operator fun <V> get(key: String?, defaultValue: V): V? {
        if (TextUtils.isEmpty(key)) {
            return defaultValue
        }
        var value: V? = defaultValue
        try {
            // A missing key gives null, not defaultValue, because defaultValue is returned only
            // for an empty key. For example, get("a", 5) on an empty map returns null.
            value = parameters[key] as V?
        } catch (ignored: ClassCastException) {
        }
        return value
    }

    companion object {
        @JvmStatic
        fun create(): RequestParams {
            return RequestParams()
        }

        @JvmStatic
        operator fun <V> get(params: RequestParams?, key: String?): V? {
            return get(params, key, null)
        }

        @JvmStatic
        operator fun <V> get(params: RequestParams?, key: String?, defaultValue: V?): V? {
            if (params == null) {
                String.format("you are getting %s's value from RequestParams, but RequestParams is null", key)
                return defaultValue
            }
            val value = params[key]
            // Here a missing key falls back to the default. With no "a" stored, get(params, "a",
            // 5) gets null from params["a"] and returns 5.
            return if (value != null) value as V else defaultValue
        }
    }
}
