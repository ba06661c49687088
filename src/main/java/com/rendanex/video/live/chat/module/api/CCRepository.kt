/*
 * Builds and caches two Retrofit service proxies, CCApi and CCApiKt, for ServerHosts.baseUrl. Each
 * one decodes with ProtoConverterFactory and runs over its own OkHttpClient from
 * buildControlCenterClient. A proxy is created on the first call to its static getter and reused
 * after that. getCCApiCacheKey runs loadRemoteConfig on every call before it reads
 * config.ccApiUrl.
 */
package com.rendanex.video.live.chat.module.api

import app.config2.AppConfigManager
import com.rendanex.video.live.chat.module.api.converter.ProtoConverterFactory
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import config.server.ServerHosts
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

object CCRepository {
    /**
     * Get ccApiCache's key
     */
    @JvmStatic
    fun getCCApiCacheKey(): String = AppConfigManager.getInstance().also { it.loadRemoteConfig() }.config.ccApiUrl

    @JvmStatic
    fun getCCApiKt(): CCApiKt = cCApiKtInstance

    /**
     * This instance has no call adapter, so CCApiKt can only use return types that Retrofit
     * supports by itself, such as suspend functions or Call.
     */
    private val cCApiKtInstance: CCApiKt by lazy {
        Retrofit.Builder()
            .baseUrl(ServerHosts.baseUrl)
            .addConverterFactory(ProtoConverterFactory.create(5.6481325225E06, 5.6481325225E06))
            .client(buildControlCenterClient())
            .build()
            .create(CCApiKt::class.java)
    }

    private fun buildControlCenterClient() = try {
        // The logging level is set, but the interceptor is never attached to the client
        HttpLoggingInterceptor().level = HttpLoggingInterceptor.Level.BODY
        // Failed connections are retried. Connecting times out after 30 seconds, and each read or
        // write times out after 60.
        OkHttpClient.Builder()
            .retryOnConnectionFailure(true)
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .build()
    } catch (e: Exception) {
        // On any exception the stack trace is printed and null is returned, which makes the
        // function's type OkHttpClient?.
        e.printStackTrace()
        null
    }

    @JvmStatic
    fun getCCApi(): CCApi = cCApiInstance

    private val cCApiInstance: CCApi by lazy {
        // create() runs each call synchronously on the subscribing thread, so callers pick the
        // thread with subscribeOn.
        Retrofit.Builder()
            .baseUrl(ServerHosts.baseUrl)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(ProtoConverterFactory.create(5.6481325225E06, 5.6481325225E06))
            .client(buildControlCenterClient())
            .build()
            .create(CCApi::class.java)
    }
}
