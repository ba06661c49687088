/*
 * Runs when no custom tab can open the order page. It unregisters the channel's browser session,
 * if there is one, and then reports the order as created through callback.
 */
package app.payment

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto
import com.rendanex.video.live.chat.module.billing.model.SkuItem
import com.rendanex.video.live.chat.utility.customtabs.CustomTabHelper

/** Without a custom-tab browser the order's page goes to the browser chooser (the order callback). */
class CustomTabCallback(
    val extras: Bundle,
    val skuItem: SkuItem,
    val paymentOrderResponse: VCProto.PaymentOrderResponse,
    val channel: BrowserPayChannel,
    val callback: BrowserPayChannel.OrderCallback
) : CustomTabHelper.CustomTabFallback {
    override fun openUri(activity: Activity, uri: Uri) {
        // The safe call skips a null session, so the order callback still runs.
        channel.browserSession?.unregister()
        callback.onOrderCreated(skuItem, paymentOrderResponse)
    }
}
