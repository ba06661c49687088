/*
 * Opens WebViewChannelActivity with the order params from buildBundle. When the channel's config
 * asks for it, the payer's information page comes first. copy makes the per-payment instance that
 * carries the bound config and the tracking params.
 */
package app.payment

import android.content.Context
import android.content.Intent
import com.rendanex.video.live.chat.module.billing.model.SkuItem
import com.rendanex.video.live.chat.module.billing.ui.webview.WebViewChannelActivity
import payment.Dismissible
import payment.PaymentController

/** Pays on the channel's web page: WebViewChannelActivity creates the order and shows its page. */
class WebViewChannel(context: Context, proxyCallback: PaymentController) : PaymentChannel(context, proxyCallback) {

    override fun getChannelName(): String = "WEBVIEW"

    override fun pay(context: Context, skuItem: SkuItem, dismissible: Dismissible?) {
        if (!isValidSku(skuItem)) {
            fail(skuItem, "invalid skuItem")
            return
        }
        // If a mandatory information page does not return OK, onCancel runs and nothing launches,
        // so dismissible stays shown.
        if (requiresSignIn()) {
            runWithSignIn(skuItem, object : ChannelCallback {
                override fun onProceed() {
                    launch(context, skuItem, dismissible)
                }

                override fun onCancel() {
                }
            })
        } else {
            launch(context, skuItem, dismissible)
        }
    }

    fun launch(context: Context, skuItem: SkuItem, dismissible: Dismissible?) {
        val intent = Intent(context, WebViewChannelActivity::class.java)
        // No paying app is resolved for a web page, so package_name goes into the bundle as null.
        intent.putExtra("extra_bundle", buildBundle(skuItem, null))
        context.startActivity(intent)
        dismissible?.dismiss()
    }

    /**
     * Empty override that skips the parent's billing-client setup and cached-SKU load.
     */
    override fun release() {
    }

    override fun copy(): PaymentChannel {
        val channel = WebViewChannel(context, proxyCallback)
        channel.paymentChannel = paymentChannel
        // putAll fills the copy's own Bundle, so keys added to either channel afterwards do not
        // reach the other.
        channel.params.putAll(params)
        channel.fragmentManager = fragmentManager
        return channel
    }
}
