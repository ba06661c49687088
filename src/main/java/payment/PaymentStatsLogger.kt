package payment

import analytics.EventReporter

/**
 * Logs the steps of one Google Play payment (CREATE, RESULT, RESTORE) under a record id, so the
 * steps of one attempt can be matched.
 */
class PaymentStatsLogger {
    /** The id of the attempt in progress. */
    var recordId: String? = null

    object Holder {
        @JvmField
        val INSTANCE = PaymentStatsLogger()
    }

    companion object {
        @JvmStatic
        fun log(code: Int, sku: String?, recordId: String?, stage: String, orderId: String?, desc: String?) {
            val params = EventReporter.createBaseParams()
            params["code"] = code.toString()
            params["sku"] = sku
            params["record_id"] = recordId
            params["stage"] = stage
            params["orderId"] = orderId
            params["desc"] = desc
            EventReporter.reportEvent("event_payment_stats", params)
        }
    }
}
