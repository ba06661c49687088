package com.rendanex.video.live.chat.module.api

import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Tag
import retrofit2.http.Url

interface ExtraApi {

    /**
     * Download file
     *
     * @param fileUrl file url to download
     * @param fileName file name, attached to the request as its tag
     */
    @Streaming
    @GET
    suspend fun downloadFile(@Url fileUrl: String, @Tag fileName: String): ResponseBody
}
