/*
 * Suspend variant of CCApi: the call suspends until the GetApisResponse arrives, and the target
 * URL may be null.
 */
package com.rendanex.video.live.chat.module.api

import com.rendanex.video.live.chat.module.api.protocol.nano.ControlCenter
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface CCApiKt {
    @POST
    suspend fun getAPIs(@Url str: String?, @Body getApisRequest: ControlCenter.GetApisRequest): ControlCenter.GetApisResponse
}
