/*
 * Clears restoring after a verify response, so a later HomeActivity creation can start a new
 * restore.
 */
package app.payment

import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto

class VerifyDoneClearFlag(private val paymentManager: PaymentOrderManager) : (VCProto.PaymentVerifyResponse) -> Unit {
    override fun invoke(response: VCProto.PaymentVerifyResponse) {
        paymentManager.restoring.getAndSet(false)
    }
}
