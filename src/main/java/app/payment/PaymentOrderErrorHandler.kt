/*
 * Error side of the browser channel's create-order request; PaymentOrderConsumer takes the answer
 * side.
 */
package app.payment

import analytics.EventReporter
import android.os.Bundle
import com.rendanex.video.live.chat.module.billing.model.SkuItem
import io.reactivex.functions.Consumer

/** A create-order request that failed: reported, and the payment fails. */
class PaymentOrderErrorHandler(
    val channel: BrowserPayChannel,
    val skuItem: SkuItem,
    val params: Bundle
) : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        EventReporter.reportPaymentCreateOrderResult("failed", "request error", params, throwable.message)
        // fail closes the channel's progress dialog first, then hands the controller the reason
        // with the sku's product id.
        channel.fail(skuItem, "create order failed")
    }
}
