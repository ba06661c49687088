/*
 * Decides how to open a newly created browser order. If resolveInstalledApps finds nothing, it
 * shows the channel's error message as a toast when there is one and reports the not-installed
 * event. Otherwise it hands the list to showChooser and turns a false return, meaning no fragment
 * manager, into onPaymentError.
 */
package app.payment

import analytics.EventReporter
import android.widget.Toast
import com.rendanex.video.live.chat.MiApp
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto
import com.rendanex.video.live.chat.module.billing.model.SkuItem

class OrderResultHandler(
    val channel: BrowserPayChannel
) : BrowserPayChannel.OrderCallback{
    override fun onOrderCreated(skuItem: SkuItem, paymentOrderResponse: VCProto.PaymentOrderResponse) {
        val browserChannel: BrowserPayChannel = channel
        val arrayList = browserChannel.resolveInstalledApps(browserChannel.context)
        if (arrayList == null || arrayList.isEmpty()) {
            // getErrorMessage must not return null, or the !! throws.
            val str = browserChannel.getErrorMessage()!!
            if (!android.text.TextUtils.isEmpty(str)) {
                Toast.makeText(
                    MiApp.getInstance(),
                    str,
                    Toast.LENGTH_SHORT
                ).show()
            }
            EventReporter.reportPaymentNotInstalledApp(
                browserChannel.params,
                skuItem.productId
            )
            return
        }
        if (!browserChannel.showChooser(arrayList, skuItem, paymentOrderResponse)) {
            browserChannel.proxyCallback.onPaymentError("fragment manager null", null)
        }
    }

}
