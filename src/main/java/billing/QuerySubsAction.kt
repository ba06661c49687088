package billing

import com.android.billingclient.api.e0_2
import com.android.billingclient.api.q_2
import com.android.billingclient.api.v_2

/**
 * Queries subscription purchase history. The result goes to subsCallback with null records when
 * the client is not ready or j returns null. It returns null when there is no billing client.
 */
class QuerySubsAction(val manager: BillingManager) : () -> Unit? {

    val type: String = "subs"

    override fun invoke(): Unit? = manager.billingClient?.run {
        val listener = manager.subsCallback
        if (!isReady) {
            listener.onPurchaseHistoryResponse(v_2.k, null)
            return@run
        }
        if (j(
                q_2(this, this@QuerySubsAction.type, listener),
                30000L,
                e0_2(listener),
                g()
            ) == null) {
            listener.onPurchaseHistoryResponse(i(), null)
        }
    }
}
