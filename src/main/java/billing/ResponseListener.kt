package billing

import model.BillingResponse

/**
 * Receives one BillingResponse per call, whether it reports success or an error.
 */
interface ResponseListener {

    fun onResponse(response: BillingResponse)
}
