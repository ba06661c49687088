/*
 * Retrofit service posting a GetApisRequest to a URL given per call through @Url instead of the
 * base URL, returning an RxJava Observable.
 */
package com.rendanex.video.live.chat.module.api

import com.rendanex.video.live.chat.module.api.protocol.nano.ControlCenter
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url
import io.reactivex.Observable

interface CCApi {
    @POST
    fun getAPIs(@Url str: String, @Body getApisRequest: ControlCenter.GetApisRequest): Observable<ControlCenter.GetApisResponse>
}
