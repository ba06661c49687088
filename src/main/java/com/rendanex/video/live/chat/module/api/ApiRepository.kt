/*
 * Builds and holds three Retrofit service instances for the server's base URL, each created lazily
 * on first access through its getter. VSApiKt and VSApi share the protobuf converter and the same
 * OkHttp setup, with VSApi adding the RxJava2 call adapter so its methods can return Observables.
 * ExtraApi gets no converter and a client with shorter timeouts and full body logging, and every
 * client sends the fixed headers set by HttpHeaderInterceptor.
 */
package com.rendanex.video.live.chat.module.api

import com.rendanex.video.live.chat.module.api.converter.ProtoConverterFactory
import config.server.ServerHosts
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import java.io.IOException
import java.util.Objects
import java.util.concurrent.TimeUnit

object ApiRepository {
    @JvmStatic
    fun getApiKt(): VSApiKt = apiKtInstance

    @JvmStatic
    fun getApi(): VSApi = apiInstance

    @JvmStatic
    fun getExtraApi(): ExtraApi = extraApiInstance

    /**
     * Kotlin's default lazy is synchronized, so concurrent first calls build one instance; if the
     * initializer throws, the next access tries again.
     */
    private val apiKtInstance: VSApiKt by lazy {
        val builder = Retrofit.Builder()
        builder.baseUrl(ServerHosts.baseUrl)
        builder.addConverterFactory(
            ProtoConverterFactory.create(
                8.976251685E6,
                8.976251685E6
            )
        )
        // buildApiClient returns null on failure, and requireNonNull turns that into a
        // NullPointerException with the message client == null during initialization.
        val client = buildApiClient(CONTENT_TYPE)
        Objects.requireNonNull(client, "client == null")
        builder.client(client!!)
        // No call adapter is added, so this interface relies on Retrofit's own support, such as
        // suspend functions.
        builder.build().create(VSApiKt::class.java)
    }

    private val apiInstance: VSApi by lazy {
        val builder = Retrofit.Builder()
        builder.baseUrl(ServerHosts.baseUrl)
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        builder.addConverterFactory(
            ProtoConverterFactory.create(
                8.976251685E6,
                8.976251685E6
            )
        )
        val client = buildApiClient(CONTENT_TYPE)
        Objects.requireNonNull(client, "client == null")
        builder.client(client!!)
        builder.build().create(VSApi::class.java)
    }

    private val extraApiInstance: ExtraApi by lazy {
        val builder = Retrofit.Builder()
        builder.baseUrl(ServerHosts.baseUrl)
        // No converter factory is added here, so ExtraApi methods are limited to Retrofit's
        // built-in body types.
        val client = buildExtraApiClient(CONTENT_TYPE)
        Objects.requireNonNull(client, "client == null")
        builder.client(client!!)
        builder.build().create(ExtraApi::class.java)
    }

    const val CONTENT_TYPE: String = "application/octet-stream"

    /**
     * Client for the protobuf services: 30 seconds to connect, 60 seconds to read or write, and
     * retries on connection failure.
     */
    internal fun buildApiClient(acceptHeader: String?): OkHttpClient? {
        try {
            val builder: OkHttpClient.Builder = OkHttpClient.Builder()
            builder.addInterceptor(HttpHeaderInterceptor(acceptHeader))
            builder.retryOnConnectionFailure(true)
            val timeUnit: TimeUnit = TimeUnit.SECONDS
            builder.connectTimeout(30L, timeUnit)
            builder.readTimeout(60L, timeUnit)
            builder.writeTimeout(60L, timeUnit)
            return builder.build()
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    internal fun buildExtraApiClient(acceptHeader: String?): OkHttpClient? {
        try {
            val builder: OkHttpClient.Builder = OkHttpClient.Builder()
            val logging: HttpLoggingInterceptor = HttpLoggingInterceptor()
            builder.addInterceptor(HttpHeaderInterceptor(acceptHeader))
            // BODY level logs the headers and bodies of requests and responses; the header
            // interceptor is added first, so the logged request already carries its headers.
            logging.level = HttpLoggingInterceptor.Level.BODY
            builder.addInterceptor(logging)
            builder.retryOnConnectionFailure(true)
            val timeUnit: TimeUnit = TimeUnit.SECONDS
            builder.connectTimeout(5L, timeUnit)
            builder.readTimeout(15L, timeUnit)
            builder.writeTimeout(15L, timeUnit)
            return builder.build()
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    class HttpHeaderInterceptor(private var acceptHeader: String?) : Interceptor {

        @Throws(IOException::class)
        public override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()
            val builder = request.newBuilder()
            // acceptHeader must be non-null or !! throws on every request; header() replaces any
            // value the request already had.
            builder.header("Accept", acceptHeader!!)
            // Content-Type is always CONTENT_TYPE, whatever Accept value the interceptor was
            // given.
            builder.header("Content-Type", CONTENT_TYPE)
            builder.header(
                "User-Agent",
                "Mozilla/5.0 (Macintosh; Intel Mac OS X 10_12_0) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/55.0.2883.95 Safari/537.36"
            )
            return chain.proceed(builder.build())
        }
    }
}
