/*
 * Callback contract that delivers one PayResult per response.
 */
package billing

import billing.result.PayResult

interface ResponseListener {

    fun onResponse(response: PayResult)
}
