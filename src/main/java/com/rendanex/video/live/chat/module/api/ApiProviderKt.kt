/*
 * Wraps server calls as flows: each function asks ApiClientKt for the URL registered under an
 * endpoint name, then maps each emitted URL to a request that is built by a shared builder and
 * sent through ApiRepository's client. flowOn(Dispatchers.IO) moves the URL lookup and the call
 * off the collector's thread. Parameters are filled in before the flow is returned, so every
 * emission sends the same params object.
 */
package com.rendanex.video.live.chat.module.api

import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

object ApiProviderKt {

    /**
     * One builder is shared by every endpoint in this object.
     */
    private val requestBuilder = DefaultRequestBuilder.create()

    suspend fun requestFreeCall(): Flow<VCProto.FreeUserInfoV2Response> {
        return ApiClientKt.getApiUrlByName("free_call_info_v2")
            .map {
                // The request is built with null params, unlike login_type, which passes an empty
                // RequestParams.create().
                val request = requestBuilder.buildRequest("free_call_info_v2", null)
                ApiRepository.getApiKt().requestFreeCall(it, request)
            }.flowOn(Dispatchers.IO)

    }

    suspend fun requestLoginType(): Flow<VCProto.LoginTypeResponse> {
        return ApiClientKt.getApiUrlByName("login_type")
            .map {
                val request = requestBuilder.buildRequest("login_type", RequestParams.create())
                ApiRepository.getApiKt().requestLoginType(it, request)
            }.flowOn(Dispatchers.IO)
    }

    suspend fun requestPaymentToken(): Flow<VCProto.PaymentHistoryTokenResponse> {
        val params = RequestParams()
        return ApiClientKt.getApiUrlByName("payment_history_token")
            .map {
                val request = requestBuilder.buildRequest("payment_history_token", params)
                ApiRepository.getApiKt().requestPaymentToken(it, request)
            }.flowOn(Dispatchers.IO)
    }

    /**
     * The three fields are copied into params under the keys country_code, rating and feedback.
     */
    suspend fun requestRating(countryCode: String, rating: Int, feedback: String): Flow<VCProto.RatingResponse> {
        val params = RequestParams.create()
        params.put("country_code", countryCode)
        params.put("rating", rating)
        params.put("feedback", feedback)
        return ApiClientKt.getApiUrlByName("rating")
            .map {
                val request = requestBuilder.buildRequest("rating", params)
                ApiRepository.getApiKt().requestRating(it, request)
            }.flowOn(Dispatchers.IO)
    }

    @JvmOverloads
    suspend fun requestMultiOnlineStatus(
        userJids: Array<String>,
        anchorJids: Array<String>,
        type: Int = 0
    ): Flow<VCProto.GetMultiOnlineStatusResponse> {
        // The JID arrays are stored as they are, so changing them after this call and before
        // collection can change what is sent.
        val params = RequestParams.create()
        params.put("userJids", userJids)
        params.put("anchorJids", anchorJids)
        params.put("type", type)
        return ApiClientKt.getApiUrlByName("multi_online_status").map {
            val request = requestBuilder.buildRequest("multi_online_status", params)
            ApiRepository.getApiKt().requestMultiOnlineStatus(it, request)
        }.flowOn(Dispatchers.IO)
    }
}
