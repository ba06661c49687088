package billing.listener

import billing.result.PayResult

/** Gets the answer of a SKU details query (data: the store's SkuDetails by sku). */
interface QueryListener {
    fun onQueryResult(result: PayResult)
}
