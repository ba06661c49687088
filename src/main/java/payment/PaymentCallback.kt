package payment

import verify.ReceiptInfo
import com.android.billingclient.api.h_2
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto
import com.rendanex.video.live.chat.module.billing.model.SkuItem

/**
 * Given to the Google Pay channel that PaymentManager builds, to receive its verify results.
 */
interface PaymentCallback {
    fun onVerifyResult(
        response: VCProto.IABVerifyResponse,
        shouldConsume: Boolean,
        info: ReceiptInfo,
        notifyCallback: h_2
    )

    fun onSkuChannelsLoaded(skuChannelMap: Map<Int, MutableList<SkuItem>>)
}
