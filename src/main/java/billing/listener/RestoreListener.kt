package billing.listener

import billing.result.PayResult

/** Gets the answer of a consume call (data: the consumed purchase token). */
interface RestoreListener {
    fun onRestored(result: PayResult)
}
