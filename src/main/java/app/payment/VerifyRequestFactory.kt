package app.payment

import android.os.Bundle
import billing.PaymentRequestHelper
import com.rendanex.video.live.chat.MiApp
import com.rendanex.video.live.chat.module.api.ApiProvider
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto
import com.rendanex.video.live.chat.utility.DimensionUtils

class VerifyRequestFactory(private val paymentManager: PaymentOrderManager) : (Bundle) -> rn.p_2<VCProto.PaymentVerifyResponse> {
    override fun invoke(p1: Bundle): rn.p_2<VCProto.PaymentVerifyResponse> {
        // Throws when offline, so no request is sent.
        if (!DimensionUtils.isNetworkConnected(MiApp.instance)) {
            throw IllegalStateException("net work disconnected! interrupt")
        }
        // Set before the Bundle is turned into request params, and the same Bundle goes to both
        // result handlers.
        p1.putBoolean("app_restored", true)
        return fo.u_2(
            fo.w_2(ApiProvider.requestPaymentVerify(PaymentRequestHelper.toRequestParams(p1)), VerifyErrorHandler(p1)),
            VerifySuccessHandler(p1, paymentManager)
        )
    }
}
