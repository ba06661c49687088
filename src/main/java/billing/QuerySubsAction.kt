package billing

/**
 * Queries subscription purchase history; the result goes to subsCallback (the client answers
 * SERVICE_DISCONNECTED itself when it is not ready). It returns null when there is no billing client.
 */
class QuerySubsAction(val manager: BillingManager) : () -> Unit? {

    val type: String = "subs"

    override fun invoke(): Unit? = manager.billingClient?.run {
        val listener = manager.subsCallback
        queryPurchaseHistoryAsync(type) { result, records -> listener.onPurchasesQueried(result, records) }
    }
}
