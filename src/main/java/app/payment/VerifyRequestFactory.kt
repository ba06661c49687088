/*
 * Builds the verify request for one stored order. With no network it throws, which ends the whole
 * restore chain through its error callback. onErrorReturn comes before map, so failed requests
 * still reach VerifySuccessHandler, which drops the stored order.
 */
package app.payment

import android.os.Bundle
import payment.PaymentRequestHelper
import com.rendanex.video.live.chat.MiApp
import com.rendanex.video.live.chat.module.api.ApiProvider
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto
import com.rendanex.video.live.chat.utility.DimensionUtils
import io.reactivex.Observable

class VerifyRequestFactory(private val paymentManager: PaymentOrderManager) : (Bundle) -> Observable<VCProto.PaymentVerifyResponse> {
    override fun invoke(p1: Bundle): Observable<VCProto.PaymentVerifyResponse> {
        if (!DimensionUtils.isNetworkConnected(MiApp.instance)) {
            throw IllegalStateException("net work disconnected! interrupt")
        }
        // The flag is put into the bundle before the request params are built from it.
        p1.putBoolean("app_restored", true)
        val onError = VerifyErrorHandler(p1)
        val onResult = VerifySuccessHandler(p1, paymentManager)
        return ApiProvider.requestPaymentVerify(PaymentRequestHelper.buildParams(p1))
            .onErrorReturn { onError(it) }
            .map { onResult(it) }
    }
}
