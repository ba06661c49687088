/*
 * Fetches payment channels through ApiClient.requestApi under the name payment_channels_v2,
 * turning the given RequestParams into a request body for VSApi.
 */
package com.rendanex.video.live.chat.module.api

import io.reactivex.ObservableSource
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto

internal object PaymentChannelsV2Request :
    (RequestParams) -> ObservableSource<out VCProto.PaymentChannelsV2Response> {

    /**
     * s is the string ApiClient.requestApi passes to the lambda; it goes first to
     * requestPaymentChannel, and the body is built under the same name as the lookup.
     */
    fun createPaymentChannelRequest(
        requestParams: RequestParams,
        s: String
    ) = ApiRepository.getApi().requestPaymentChannel(
        s,
        ApiProvider.requestBuilder.buildRequest("payment_channels_v2", requestParams)
    )

    override fun invoke(
        requestParams: RequestParams
    ): ObservableSource<out VCProto.PaymentChannelsV2Response> = ApiClient.requestApi(
        "payment_channels_v2"
    ) { s -> createPaymentChannelRequest(requestParams, s) }


}
