package payment

import billing.result.PayResult
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto
import com.rendanex.video.live.chat.module.billing.model.SkuItem
import com.rendanex.video.live.chat.utility.ResultCallback

/**
 * The answer of a payment-channel request, by number. 0: PaymentManager, waiting to pay for
 * skuItem, gets it as a response (success when the list came with status 1).
 */
class ChannelsCallback(
    val kind: Int,
    val manager: PaymentManager,
    val skuItem: SkuItem
) : ResultCallback<VCProto.PaymentChannelsV2Response?> {
    override fun onResult(result: VCProto.PaymentChannelsV2Response?) {
        when (kind) {
            0 -> manager.onResponse(PayResult(if (result != null && result.status == 1) 0 else 6, result))
        }
    }
}
