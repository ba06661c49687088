package billing.result

/** The outcome of a billing step: the Play Billing response code, and what it produced (a purchase token, say). */
class PayResult(val responseCode: Int, val data: Any?) {
    fun isSuccess(): Boolean = responseCode == 0
}
