package updates

import billing.BillingManager
import billing.result.PayResult
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener

/**
 * The billing client's purchase listener: hands each purchase-flow answer to the manager's
 * errorListener, with the purchases whose signature verifies (by first sku) as data.
 */
class PurchaseUpdateHandler(private val manager: BillingManager) : PurchasesUpdatedListener {
    override fun onPurchasesUpdated(result: BillingResult, purchases: List<Purchase>?) {
        manager.errorListener?.onError(PayResult(result.responseCode, manager.verifyPurchases(purchases)))
    }
}
