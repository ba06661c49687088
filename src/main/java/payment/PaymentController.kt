/*
 * The link that payment channels use to reach their owner: to retry through another server-listed
 * channel, to read the SKU being bought, or to report a failure.
 */
package payment

import app.payment.PaymentChannel
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto
import com.rendanex.video.live.chat.module.billing.model.SkuItem

interface PaymentController {
    fun tryFallback(
        channel: PaymentChannel,
        skuItem: SkuItem,
        paymentChannel: VCProto.PaymentChannel,
        callback: Dismissible?,
        currency: String?
    ): Boolean

    fun getCurrentSkuItem(): SkuItem?

    fun onPaymentError(reason: String?, error: String?)
}
