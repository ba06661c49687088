/*
 * Declares coroutine versions of five VSApi calls. Each suspend function POSTs the protobuf body
 * to pathFlag and returns the decoded response directly, so it needs no call adapter and reports
 * failures by throwing.
 */
package com.rendanex.video.live.chat.module.api

import com.google.protobuf.nano.MessageNano
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface VSApiKt {

    /**
     * A non-2xx reply throws HttpException from the suspending call, while the same endpoint in
     * VSApi reports it through onError.
     */
    @POST
    suspend fun requestMultiOnlineStatus(
        @Url pathFlag: String,
        @Body body: MessageNano,
    ): VCProto.GetMultiOnlineStatusResponse

    @POST
    suspend fun requestLoginType(
        @Url pathFlag: String,
        @Body body: MessageNano,
    ): VCProto.LoginTypeResponse

    @POST
    suspend fun requestFreeCall(
        @Url pathFlag: String,
        @Body body: MessageNano,
    ): VCProto.FreeUserInfoV2Response

    @POST
    suspend fun requestPaymentToken(
        @Url pathFlag: String,
        @Body body: MessageNano,
    ): VCProto.PaymentHistoryTokenResponse

    @POST
    suspend fun requestRating(
        @Url pathFlag: String,
        @Body body: MessageNano,
    ): VCProto.RatingResponse
}
