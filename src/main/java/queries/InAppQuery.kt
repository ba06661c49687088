package queries

import billing.PurchaseManager
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener

/**
 * The app's purchases listener by number. 5: PurchaseManager's in-app query after setup; the
 * purchases whose signature verifies are restored as "inapp".
 */
class InAppQuery(private val target: Any, private val kind: Int) : PurchasesResponseListener {
    override fun onQueryPurchasesResponse(result: BillingResult, purchases: List<Purchase>) {
        when (kind) {
            5 -> (target as PurchaseManager).let { it.restorePurchases("inapp", it.getBillingManager().verifyPurchases(purchases)) }
        }
    }
}
