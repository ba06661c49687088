/*
 * Resolves an API endpoint URL by name from the control-center API list, reading a cached
 * GetApisResponse from disk while it is fresh and otherwise fetching it from the server.
 * getApiUrlByName drives the chain: getApisResponse picks the source and records it in an
 * AtomicBoolean, parseApisResponse validates the response, stores server copies in the cache and
 * picks the first group, and parseApiGroup finds the named API. Failures are thrown as
 * GetApiException with a negative code into the flow's collector.
 */
package com.rendanex.video.live.chat.module.api

import android.text.TextUtils
import app.config2.AppConfigManager
import com.google.protobuf.nano.MessageNano
import com.rendanex.video.live.chat.module.api.protocol.GetApiException
import com.rendanex.video.live.chat.module.api.protocol.nano.ControlCenter
import com.rendanex.video.live.chat.utility.CacheFileStore
import config.server.ServerConfig
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean

object ApiClientKt {

    /**
     * Returns the cached response only while the file is younger than ApiClient.CACHE_PERIOD; a
     * missing file has lastModified 0, and a file exactly CACHE_PERIOD old already counts as
     * stale. An unreadable or unparsable file is treated as a miss.
     */
    private fun checkControlCenterCache(getApisRequest: String): ControlCenter.GetApisResponse? {
        val cacheFileStore: CacheFileStore = CacheFileStore.getInstance()
        val file: File = File(cacheFileStore!!.directory, cacheFileStore!!.fileNameFor(getApisRequest))
        val lastModified: Long = file!!.lastModified()
        if (lastModified <= 0 || System.currentTimeMillis() - lastModified >= ApiClient.CACHE_PERIOD) {
            return null
        }
        try {
            return ControlCenter.GetApisResponse.parseFrom(cacheFileStore!!.read(getApisRequest))
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }

    }

    suspend fun getApiUrlByName(apiName: String): Flow<String> {
        val flow: Flow<String> = flow<String> {
            // Starts true, meaning the response came from the server; getApisResponse clears it on
            // a cache hit, and parseApisResponse writes the cache only while it is still true, so
            // reading the cache never rewrites the file and never extends its lifetime.
            val isRequestApisFromCache: AtomicBoolean = AtomicBoolean(true)
            val apisResponse: ControlCenter.GetApisResponse = getApisResponse(CCRepository.getCCApiCacheKey(), isRequestApisFromCache)
            val url: String? = parseApiGroup(parseApisResponse(apisResponse, isRequestApisFromCache), apiName)
            if (url != null) {
                emit(url)
            }
        }
        // The whole lookup, including file and network access, runs on ApiClient's shared executor
        // rather than the collector's context.
        return flow.flowOn(ApiClient.apiSharedExecutors.asCoroutineDispatcher())
    }

    internal suspend fun getApisResponse(
        str: String,
        atomicBoolean: AtomicBoolean
    ): ControlCenter.GetApisResponse {
        val checkControlCenterCache: ControlCenter.GetApisResponse? =
            checkControlCenterCache(str)
        if (checkControlCenterCache != null) {
            atomicBoolean.set(false)
            return checkControlCenterCache
        }
        val ccApi: CCApiKt = CCRepository.getCCApiKt()
        val config: ServerConfig? = AppConfigManager.getInstance().config
        // The server response is returned unchecked here; its status and content are validated in
        // parseApisResponse.
        return ccApi.getAPIs(if (config != null) config.ccApiUrl else null, ApiClient.buildGetApisRequest())
    }

    internal fun parseApiGroup(
        apiGroup: ControlCenter.ApiGroup?,
        apiName: String
    ): String? {
        if (apiGroup != null && apiGroup!!.apis != null && apiGroup!!.apis!!.size > 0) {
            for (api in apiGroup!!.apis) {
                // The first API whose name matches wins; a null group, an empty list or no match
                // all end in the exception with code -5.
                if (TextUtils.equals(apiName, api.name)) {
                    return api.url
                }
            }
        }
        throw GetApiException("apiName:$apiName not found in ApiGroup", -5)
    }

    internal fun parseApisResponse(
        getApisResponse: ControlCenter.GetApisResponse,
        atomicBoolean: AtomicBoolean
    ): ControlCenter.ApiGroup {
        // These checks run before the cache write, so a response with a status other than 1 or
        // without groups is never stored.
        if (getApisResponse.status != 1) {
            throw GetApiException("server status code:" + getApisResponse.status, -1)
        }
        val apisGroupFromResponse: ControlCenter.ApiGroupList? = ApiClient.getApisGroupFromResponse(getApisResponse)
        if (apisGroupFromResponse == null || apisGroupFromResponse!!.groups == null || apisGroupFromResponse!!.groups!!.size <= 0) {
            throw GetApiException("api group not found", -4)
        }
        // Only responses fetched from the server are written back to the cache
        if (atomicBoolean.get()) {
            CacheFileStore.getInstance()!!.write(CCRepository.getCCApiCacheKey(), MessageNano.toByteArray(getApisResponse))
        }
        // Only the first group is used, and any further groups in the list are ignored.
        return apisGroupFromResponse!!.groups!!.get(0)
    }
}
