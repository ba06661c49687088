package billing.listener

import billing.result.PayResult

/** Gets each purchase-flow result: a failed launch, or the purchases the store reported (data: verified purchases by sku). */
interface ErrorListener {
    fun onError(result: PayResult)
}
