package app.payment

import analytics.EventReporter
import android.os.Bundle
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto
import com.rendanex.video.live.chat.module.billing.model.SkuItem
import io.reactivex.functions.Consumer
import payment.PaymentRequestHelper

/**
 * The created order of a payment, by number. 0: the browser channel keeps the order for a later
 * verify and opens its page in a custom tab; an order the server refused fails the payment.
 */
class PaymentOrderConsumer(
    val kind: Int,
    val channel: BrowserPayChannel,
    val params: Bundle,
    val skuItem: SkuItem
) : Consumer<VCProto.PaymentOrderResponse> {
    override fun accept(response: VCProto.PaymentOrderResponse) {
        channel.onClose()
        if (response.status != 1) {
            EventReporter.reportPaymentCreateOrderResult("failed", "error response", params, response.status.toString())
            channel.fail(skuItem, "create order failed")
            return
        }
        val order = PaymentRequestHelper.buildPaymentBundle(params, response, null)
        EventReporter.reportPaymentCreateOrderResult("success", null, order, null)
        PaymentOrderManager.instance.saveOrder(order)
        channel.launchCustomTab(skuItem, response, OrderResultHandler(channel))
    }
}
