/*
 * Receives the server's verdict on a store purchase and the per-channel SKU lists once they have
 * loaded.
 */
package payment

import com.android.billingclient.api.Purchase
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto
import com.rendanex.video.live.chat.module.billing.model.SkuItem

interface PaymentCallback {
    /**
     * The consume flag, the SKU info and the purchase are passed along with the response, and any
     * of them except the flag may be null.
     */
    fun onVerifyResult(
        response: VCProto.IABVerifyResponse?,
        shouldConsume: Boolean,
        info: VCProto.IabSku?,
        notifyCallback: Purchase?
    )

    fun onSkuChannelsLoaded(skuChannelMap: Map<Int, List<SkuItem>>)
}
