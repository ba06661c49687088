package billing.listener

import billing.result.PayResult

/** Gets the purchase history the store answered (data: the records by their first sku). */
interface PurchasesListener {
    fun onPurchasesLoaded(result: PayResult)
}
