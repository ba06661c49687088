/*
 * Turns a failed verify request into a normal response so that concatMap goes on to the next order
 * instead of ending the chain. The failure is reported here with the error message.
 */
package app.payment

import analytics.EventReporter
import android.os.Bundle
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto

class VerifyErrorHandler(private val bundle: Bundle) : (Throwable) -> VCProto.PaymentVerifyResponse {
    override fun invoke(p1: Throwable): VCProto.PaymentVerifyResponse {
        val resp = VCProto.PaymentVerifyResponse()
        // Sentinel status for a verify request that failed
        resp.status = Int.MIN_VALUE
        EventReporter.reportOtherPaymentPurchaseVerify("failed", "verify failed", bundle, p1.message)
        return resp
    }
}
