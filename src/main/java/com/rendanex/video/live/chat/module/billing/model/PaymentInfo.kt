/*
 * Parses the optional JSON text once and reads ten string fields from it, each empty when the key
 * is absent.
 */
package com.rendanex.video.live.chat.module.billing.model

import org.json.JSONObject

/** The payment a pay-confirm chat message carries, read from its JSON (missing fields read empty). */
class PaymentInfo(json: String?) {
    /**
     * Null, empty or malformed text falls back to an empty object, so every field below reads
     * empty instead of the constructor throwing.
     */
    private val obj: JSONObject = try {
        JSONObject(json ?: "")
    } catch (e: Exception) {
        JSONObject()
    }

    val sku: String = obj.optString("sku")
    val payment_code: String = obj.optString("payment_code")
    val service_id: String = obj.optString("service_id")
    val user_id: String = obj.optString("user_id")
    val billing_type: String = obj.optString("billing_type")
    val price: String = obj.optString("price")
    val gems: String = obj.optString("gems")
    val country: String = obj.optString("country")
    val operator: String = obj.optString("operator")
    val message_id: String = obj.optString("message_id")
}
