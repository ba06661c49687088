package billing.listener

import billing.result.PayResult

/** Told when the billing client's setup finishes (the result carries its response code) and when the service drops. */
interface BillingConnectionListener {
    fun onSetupFinished(result: PayResult)

    fun onDisconnected()
}
