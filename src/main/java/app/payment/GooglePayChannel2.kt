/*
 * Forwards pay and onClose to a wrapped GooglePayChannel and copies that channel's params at
 * construction, so both share the same event data. Sign-in is never required at this level.
 */
package app.payment

import android.content.Context
import payment.Dismissible
import payment.PaymentController
import com.rendanex.video.live.chat.module.billing.model.SkuItem

class GooglePayChannel2(
    context: Context,
    proxyCallback: PaymentController,
    googlePayChannel: GooglePayChannel
) : PaymentChannel(context, proxyCallback) {
    var googlePayChannel: GooglePayChannel? = googlePayChannel
    override fun pay(
        context: Context,
        skuItem: SkuItem,
        dismissible: Dismissible?
    ) {
        if (googlePayChannel != null) {

            googlePayChannel!!.pay(context, skuItem, dismissible)
            return
        }
        // Reached only after cancel has cleared the wrapped channel.
        fail(skuItem, "base channel null")
    }

    override fun getChannelName(): String = "GOOGLEPAY"

    override fun release() {
    }

    override fun requiresSignIn(): Boolean = false

    override fun cancel() {
        super.cancel()
        googlePayChannel = null
    }

    override fun copy(): PaymentChannel {
        // After cancel the wrapped channel is null, so this !! throws.
        return GooglePayChannel2(context, proxyCallback, googlePayChannel!!)
    }

    override fun onClose() {
        googlePayChannel?.onClose()
    }

    init {
        params.putAll(googlePayChannel.params)
    }
}
