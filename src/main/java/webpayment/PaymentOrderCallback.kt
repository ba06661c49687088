package webpayment

import android.content.Intent
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto
import com.rendanex.video.live.chat.module.billing.ui.webview.WebPaymentActivity
import com.rendanex.video.live.chat.module.billing.ui.webview.WebViewChannelActivity
import io.reactivex.functions.Consumer
import payment.PaymentRequestHelper

/**
 * The order WebViewChannelActivity asked for: a created order's page opens in WebPaymentActivity
 * (request 597, which hands the order's params back); a refused one ends the payment.
 */
class PaymentOrderCallback(private val activity: WebViewChannelActivity) : Consumer<VCProto.PaymentOrderResponse> {
    override fun accept(response: VCProto.PaymentOrderResponse) {
        if (response.status != 1 || response.targetURL.isNullOrEmpty()) {
            activity.reportResult("failed", "create order failed", null)
            return
        }
        val extras = PaymentRequestHelper.buildPaymentBundle(activity.intentExtras, response, null)
        extras.putString("EXTRA_URL", response.targetURL)
        val intent = Intent(activity, WebPaymentActivity::class.java)
        intent.putExtra("extra_bundle", extras)
        activity.startActivityForResult(intent, 597)
    }
}
