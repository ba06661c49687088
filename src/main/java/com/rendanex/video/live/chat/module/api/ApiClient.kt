/*
 * Resolves API names to endpoint URLs through a signed control-center API list, then hands each
 * URL to a caller's transform to build the real request. A lookup reuses a cached GetApisResponse
 * younger than CACHE_PERIOD, or else fetches one from the configured control-center URL. It then
 * verifies the response's signature against the certificate bundled in the app's assets, keeps
 * only the first ApiGroup and picks the entry whose name matches. A freshly fetched valid response
 * is written back to the cache file; a cached one is not. Most lookups run on one shared
 * single-thread scheduler, and failures arrive as GetApiException errors in the returned
 * Observable.
 */
package com.rendanex.video.live.chat.module.api

import android.text.TextUtils
import app.config2.AppConfigManager
import com.google.protobuf.nano.MessageNano
import com.rendanex.video.live.chat.MiApp
import com.rendanex.video.live.chat.model.ClientInfoCache
import com.rendanex.video.live.chat.model.DeviceInfoCache
import com.rendanex.video.live.chat.module.api.protocol.GetApiException
import com.rendanex.video.live.chat.module.api.protocol.nano.ControlCenter
import com.rendanex.video.live.chat.utility.CacheFileStore
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.functions.Function
import io.reactivex.internal.operators.observable.ObservableMap
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.security.GeneralSecurityException
import java.security.KeyFactory
import java.security.PublicKey
import java.security.Signature
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.security.spec.X509EncodedKeySpec
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

object ApiClient {
    private const val getTestUrls = false
    /**
     * These names are matched in parseApiGroup with TextUtils.equals, so the match is exact and
     * case-sensitive. A name the server's list lacks fails with GetApiException code -5.
     */
    const val API_NAME_LOGIN = "login"
    const val API_NAME_USER_PWD_LOGIN = "usr_pwd_login"
    const val API_NAME_LOG_FILE_UPLOAD = "log_file_upload"
    const val API_NAME_SIGNOUT = "signout"
    const val API_NAME_GET_FRIENDS_JID = "friend_jid_list"
    const val API_NAME_GET_FRIENDS = "friend_list"
    const val API_NAME_GET_ONLINE_FRIENDS = "friend_online_friend_list"
    const val API_NAME_AUTO_ADD_FRIEND = "friend_auto_add_friend"
    const val API_NAME_SMS_SYNC = "sync_sms"
    /**
     * Holds the same string as API_NAME_AMPLITUDE_EVENTS, so both constants resolve to one URL.
     */
    const val API_NAME_BI = "events" // bi event
    const val API_NAME_UNIT_PRICE = "unit_price"
    const val API_NAME_PAYMENT_CHANNELS_V2 = "payment_channels_v2"
    const val API_NAME_PAYMENT_HISTORY_TOKEN = "payment_history_token"
    const val API_NAME_PAYMENT_VERIFY = "confirm"
    const val API_NAME_PAYMENT_ORDER = "create_order"
    const val API_PAYMENT_REPORT = "payment_report"
    const val API_NAME_PHONE_BINDING = "phone_binding"
    const val API_NAME_NEW_USER_REWARD = "new_user_reward"
    const val API_NAME_ANCHOR_LIST_HOT = "anchor_list_hot"
    const val API_NAME_CARD_INFO = "get_anchor_card_info"
    const val API_NAME_GET_ANCHOR_LANGUAGES = "get_anchor_servelangs"
    const val API_NAME_FRIEND_RELATIVE = "friend_relative"
    const val API_NAME_FRIEND_HANDLE = "friend_handler"
    const val API_NAME_RATING = "rating"
    const val API_NAME_UPDATE = "update_version"
    const val API_NAME_COLLECT_WEBRTC_LOG = "collect_webrtc_log"
    const val API_NAME_REWARD = "reward"
    const val API_NAME_UNFRIEND = "friend_dismiss"
    const val API_SEARCH = "search_anchor"
    const val API_NAME_UNLOCK_MESSAGE = "unlock_private"
    const val API_FRIEND_CHECK_GROUP_RELATION = "friends_relative"
    const val API_VIP_REWARD_RECEIVE = "vip_reward_receive"
    const val API_EXCHANGE_ROSE = "story_props_exchange"
    const val API_NAME_LIKE_QUERY_MATCH_REMAINING = "like_query_match_remaining"
    const val API_NAME_REDUCE_CARD_VIDEO_REMAINING = "reduce_card_video_remaining"
    const val API_NAME_BI_EVENTS = "get_event_control"
    const val API_NAME_EVALUATE = "evaluate"
    const val API_NAME_TRANSLATE = "translate"
    const val API_NAME_MAIN_INFO = "main_info"
    const val API_NAME_UPDATE_VCARD = "update_vcard"
    const val API_NAME_VCARD = "get_vcard"
    const val API_NAME_OSSO_IN_WAIT_MOD = "in_wait_mod_v2"
    const val API_NAME_OSSO_IN_WAIT_MOD_REMAIN = "show_remaining"
    const val API_NAME_MATCH_QC_VIDEOS = "match_qc_videos_v2"
    /**
     * Holds the same value as API_NAME_MATCH_QC_VIDEOS, so both constants resolve to the same
     * entry.
     */
    const val API_NAME_PARAU_MATCH_QC_VIDEOS = "match_qc_videos_v2"
    const val API_GET_PAID_FRIEND_LIST = "paid_friend_list"
    const val API_NAME_AMPLITUDE_EVENTS = "events"
    const val API_NAME_RECORD_PROFILE_UPDATE = "record_profile_update"
    const val API_LANGUAGE_LIST = "user_language"
    const val API_STORY_LIST = "new_story_list"
    const val API_STORY_DELETE = "new_story_delete"
    const val API_STORY_UPLOAD = "new_story_create"
    const val API_STORY_LIKE = "new_story_like"
    const val API_NAME_QUESTION_ANSWER = "story_question_text"
    const val STORY_LINE_TRIGGER = "story_line_trigger"
    const val API_UPDATE_LANGUAGE = "update_user_language"
    const val API_UPLOAD_COMMENT = "upload_comment"
    const val API_NAME_ACCOUNT_SERVICE = "account_info"
    const val API_NAME_MSG_AUTO_GREET_LIST = "msg_auto_greet_list"
    const val API_GET_ATTRIBUTION_RESULT = "get_attribution"
    const val API_NAME_ATTRIBUTION = "attribution_info"
    const val API_NAME_MSG_AUTO_GREET_REPLY = "user_msg_auto_greet"
    const val API_NAME_MIGRATE_CODE = "get_migrate_code"
    const val API_NAME_MIGRATE_REQUEST = "version_migrate"
    const val API_NAME_FREE_MATCH_RECEIVE = "free_match_receive"
    const val API_NAME_FREE_CALL = "free_call_info_v2"
    const val API_NAME_ACTIVITY = "ranking_activity"
    const val API_NAME_BOTTLE_STORY = "home_drifting_bottle_story"
    const val API_GET_FRIEND_REQUEST_LIST = "friend_request_list"
    const val API_NAME_USER_CLICK_LIKE = "user_click_like"
    const val API_WEB_JUMP_INFO = "web_jump_info"
    const val API_NAME_UPDATE_MANUAL_PERSONAL_INFO = "manual_personal_info"
    const val API_NAME_GET_MANUAL_PERSONAL_INFO = "get_manual_personal_info"
    const val API_GET_USER_INFO_V2 = "get_manual_personal_info_v2"
    const val API_UPDATE_USER_INFO_V2 = "update_manual_personal_info_v2"
    const val API_NAME_VEEGO_INFO = "veegoInfo"
    const val API_RECOMMEND_FRIEND_LIST = "recommend_friend_list"
    const val API_NAME_MULTI_ONLINE_STATUS = "multi_online_status"
    const val API_USER_ONLINE_STATUS = "user_online_status"
    const val API_NAME_VPB_DEAL = "vpb_deal"
    const val API_SEND_ROSE = "reward_props"
    const val API_GET_DAILY_CHECK_AWARD = "daily_checkin_get_reward"
    const val API_GET_DAILY_CHECK_AWARD_LIST = "daily_checkin_list"
    const val API_NAME_APPLY_DELETE_ACCOUNT = "apply_delete_account"
    const val API_NAME_GET_LOGIN_METHOD = "login_type"
    const val API_NAME_DEFAULT_MATCH_TYPE = "match_type_check"
    const val API_NAME_IAB_VERIFY = "iab_verify"
    const val API_NAME_REWARD_SMS_STATUS = "reward_sms_status"
    const val API_NAME_REWARD_SMS_USER = "reward_sms_user"
    const val API_MAINTENANCE_STATUS = "maintenance_status"
    /**
     * Twelve hours, which is 43,200,000 ms. A cache file modified 11 hours ago is reused, while
     * one modified 13 hours ago triggers a server fetch.
     */
    val CACHE_PERIOD: Long = TimeUnit.HOURS.toMillis(12L)
    /**
     * This executor has one thread, so lookups subscribed through sGetApiScheduler run one at a
     * time. Because the field is public, any other task submitted to it queues on that same
     * thread.
     */
    val apiSharedExecutors : ExecutorService = Executors.newSingleThreadExecutor()
    /**
     * subscribeOn with this scheduler starts each lookup's subscription work, including the cache
     * check, on the shared executor thread.
     */
    private val sGetApiScheduler: Scheduler = Schedulers.from(apiSharedExecutors)

    /**
     * The URL lookup itself still starts on sGetApiScheduler. observeOn only moves delivery of the
     * URL, and therefore the transform call, onto ioScheduler. The items of the Observable that
     * transform returns become the result.
     */
    fun <T> requestApi(
        apiName: String,
        transform: Function<String, Observable<T>>,
        ioScheduler: Scheduler): Observable<T> {
            // The overloads differ only in what they pass to .l: the caller's scheduler, Schedulers.io(), or
            // nothing.
            return getApiUrlByName(apiName).observeOn(ioScheduler).flatMap(transform)
        }

        /**
         * Nothing here switches threads. The cache check, any fetch, the signature check and
         * transform all begin on the subscribing thread, so subscribing from the main thread does
         * file and crypto work there.
         */
        @JvmStatic
        fun <T> requestSyncApi(
            apiName: String,
            transform: Function<String, Observable<T>>
        ): Observable<T> {
            return getApiUrlByNameSync(apiName).flatMap(transform)
        }


        /**
         * With no observeOn, transform is invoked on whichever thread emits the URL. On a cache
         * hit that is the single sGetApiScheduler thread, so slow synchronous work in transform
         * delays every other lookup.
         */
        @JvmStatic
        fun <T> requestApiNotScheduleIO(
            apiName: String,
            transform: Function<String, Observable<T>>
        ): Observable<T> {
            return getApiUrlByName(apiName).flatMap(transform)
        }

        /**
         * The resolved URL is discarded and the lookup only gates the subscription. observable is
         * subscribed on an io thread after a successful lookup and never if the lookup fails.
         * Since observable is built before this call, only its subscription is deferred, not its
         * assembly.
         */
        fun <T> requestApis(apiName: String, observable: Observable<T>): Observable<T> {
            return getApiUrlByName(apiName).observeOn(Schedulers.io()).flatMap(Function<String, Observable<T>> { observable })
        }

        /**
         * Works like the two-argument requestApi, but skips the cache age check. It always asks
         * the server and rewrites the cache with any valid response.
         */
        fun <T> requestApiForceUpdate(
            apiName: String,
            transform: Function<String, Observable<T>>
        ): Observable<T> {
            return apisForceUpdate(apiName).observeOn(Schedulers.io()).flatMap(transform)
        }

        /**
         * This is the default form: the lookup runs on sGetApiScheduler and transform runs on
         * Schedulers.io().
         */
        @JvmStatic
        fun <T> requestApi(
            apiName: String,
            transform: Function<String, Observable<T>>
        ) : Observable<T> {
            return getApiUrlByName(apiName).observeOn(Schedulers.io()).flatMap(transform)
        }

        /**
         * The cache key passed to Observable.just is ignored by the flatMap, and updateCache is
         * never cleared. As a result every call reaches the server, and every valid response
         * overwrites the cache file.
         */
        fun apisForceUpdate(apiName: String): Observable<String> {
            val updateCache = AtomicBoolean(true)
            val responses: Observable<ControlCenter.GetApisResponse> = Observable.just(CCRepository.getCCApiCacheKey())
                .flatMap(Function<String?, Observable<ControlCenter.GetApisResponse>> { apisForceUpdateResponse() })
            // Constructing ObservableMap directly behaves like calling map on responses: each
            // response is status-checked, verified and reduced to its first group.
            val groups = ObservableMap(responses, Function<ControlCenter.GetApisResponse, ControlCenter.ApiGroup> { getApisResponse ->
                parseApisResponse(
                    getApisResponse,
                    updateCache
                )
            })
            return ObservableMap(groups, Function<ControlCenter.ApiGroup, String> { apiGroup ->
                parseApiGroup(
                    apiGroup,
                    apiName
                )
            })
                .subscribeOn(sGetApiScheduler)
        }

    /**
     * A fresh request is built on every call, so its client and device fields reflect the caches
     * at that moment. The target URL comes from AppConfigManager's current config.
     */
    private fun apisForceUpdateResponse(): Observable<ControlCenter.GetApisResponse> {
        return CCRepository.getCCApi().getAPIs(
            AppConfigManager.get().config.ccApiUrl,
            buildGetApisRequest()
        )
    }

    /**
     * Each call creates its own updateCache flag, which getApisResponse clears on a cache hit so
     * that parseApisResponse does not rewrite a cached response. The cache key is read when this
     * method is called, not at subscription.
     */
    fun getApiUrlByName(apiName: String): Observable<String> {
        val updateCache = AtomicBoolean(true)
        val responses: Observable<ControlCenter.GetApisResponse> = Observable.just(CCRepository.getCCApiCacheKey())
            .flatMap(Function<String?, Observable<ControlCenter.GetApisResponse>> { key ->
                getApisResponse(key, updateCache)
            })
        val groups = ObservableMap(responses, Function<ControlCenter.GetApisResponse, ControlCenter.ApiGroup> { getApisResponse ->
            parseApisResponse(
                getApisResponse,
                updateCache
            )
        })
        return ObservableMap(groups, Function<ControlCenter.ApiGroup, String> { apiGroup ->
            parseApiGroup(
                apiGroup,
                apiName
            )
        })
            .subscribeOn(sGetApiScheduler)
    }

    /**
     * This is the same chain as getApiUrlByName, minus the final .subscribeOn(sGetApiScheduler) step.
     */
    fun getApiUrlByNameSync(apiName: String): Observable<String> {
        val updateCache = AtomicBoolean(true)
        val responses: Observable<ControlCenter.GetApisResponse> = Observable.just(CCRepository.getCCApiCacheKey())
            .flatMap(Function<String?, Observable<ControlCenter.GetApisResponse>> { key ->
                getApisResponse(key, updateCache)
            })
        val groups = ObservableMap(responses, Function<ControlCenter.GetApisResponse, ControlCenter.ApiGroup> { getApisResponse ->
            parseApisResponse(
                getApisResponse,
                updateCache
            )
        })
        return ObservableMap(groups, Function<ControlCenter.ApiGroup, String> { apiGroup ->
            parseApiGroup(
                apiGroup,
                apiName
            )
        })
    }

    /**
     * Scans the group's apis in order and returns the first entry whose name equals apiName, so
     * any later duplicate is never returned. A null group or an empty list falls through to the
     * same -5 error as an unknown name.
     */
    private fun parseApiGroup(
        apiGroup: ControlCenter.ApiGroup?,
        apiName: String
    ): String {
        if (apiGroup != null && apiGroup?.apis?.isNotEmpty() == true) {
            for (api in apiGroup.apis) {
                if (TextUtils.equals(apiName, api.name)) {
                    return api.url
                }
            }
        }
        throw GetApiException("apiName:$apiName not found in ApiGroup", -5)
    }

    /**
     * Only status 1 passes; any other value fails with code -1 before the signature is checked.
     * Cached responses pass through here too, so each one is re-verified on every read. On success
     * the whole response is stored, signature included.
     */
    private fun parseApisResponse(
        getApisResponse: ControlCenter.GetApisResponse,
        ref: AtomicBoolean
    ): ControlCenter.ApiGroup {
        if (getApisResponse.status != 1) {
            throw GetApiException("server status code:" + getApisResponse.status, -1)
        }
        val apiGroupList = com.rendanex.video.live.chat.module.api.ApiClient.getApisGroupFromResponse(getApisResponse)
        if (apiGroupList?.groups != null && apiGroupList.groups.isNotEmpty()
        ) {
            // This flag is false only when getApisResponse served the response from the cache
            // file.
            if (ref.get()) {
                CacheFileStore.getInstance().write(
                    CCRepository.getCCApiCacheKey(),
                    MessageNano.toByteArray(getApisResponse)
                )
            }
            // Only the first group is used; any further groups in the list are ignored.
            return apiGroupList.groups[0]
        }
        // Reached when the verified list is null or has no groups.
        throw GetApiException("api group not found", -4)
    }

    /**
     * Reads the certificate from assets on every call and accepts apiGroupListBytes only if sign
     * is a valid signature over them. A GetApiException passes through unchanged. Any other
     * failure, such as a missing asset, a bad certificate or unparsable bytes, is logged and
     * rethrown as GetApiException code 0 carrying the original message.
     */
    @Throws(GetApiException::class)
    fun getApisGroupFromResponse(response: ControlCenter.GetApisResponse): ControlCenter.ApiGroupList? {
        return try {
            // 获取公钥

            val certInputStream = MiApp.app.assets.open("cert.x509.pem")
            // readPublicKey closes this stream through use, whether or not the certificate parses.
            val publicKey = readPublicKey(certInputStream).getPublicKey()

            // 传入的消息
            val data = response.apiGroupListBytes
            val signature = response.sign

            // 验证数据的合法性
            if (verify(data, publicKey, signature)) {
                ControlCenter.ApiGroupList.parseFrom(data)
            } else {
                throw GetApiException("verify server data failed:", -3)
            }
        } catch (e: GetApiException) {
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            throw GetApiException("unknown exception:" + e.message, 0)
        }
    }

    /**
     * Cache first: a parsable entry newer than CACHE_PERIOD is returned without any network call.
     * Otherwise the server is asked, and the flag stays true so the result gets cached.
     */
    private fun getApisResponse(key: String?, ref: AtomicBoolean): Observable<ControlCenter.GetApisResponse> {
        val cacheResp: ControlCenter.GetApisResponse? = checkControlCenterCache(key)
        if (cacheResp != null) {
            // A response read from the local cache is not written back to it
            ref.set(false)
            return Observable.just(cacheResp)
        }
        return apisForceUpdateResponse()
    }

    /**
     * lastModified() returns 0 when the file does not exist, which the lastModify > 0 test treats
     * as no cache. A modification time later than the current clock gives a negative age, which
     * also counts as fresh. A fresh file that fails to read or parse is logged and treated as
     * missing, so the caller fetches instead.
     */
    private fun checkControlCenterCache(key: String?): ControlCenter.GetApisResponse? {
        val cacheStore: CacheFileStore = CacheFileStore.getInstance()
        val lastModify: Long = File(cacheStore.cacheDir, CacheFileStore.getCacheFileName(key)).lastModified()
        if (lastModify > 0 && System.currentTimeMillis() - lastModify < CACHE_PERIOD) {
            try {
                return ControlCenter.GetApisResponse.parseFrom(cacheStore.read(key))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return null
    }

    /**
     * Builds a new message on each call from ClientInfoCache and DeviceInfoCache.
     */
    fun buildGetApisRequest(): ControlCenter.GetApisRequest {
        val message: ControlCenter.GetApisRequest = ControlCenter.GetApisRequest()
        message.clientInfo = buildClientInfo()
        message.deviceInfo = buildDeviceInfo()
        return message
    }

    /**
     * Copies each field from DeviceInfoCache as it stands at call time; no field is checked or
     * defaulted here.
     */
    fun buildDeviceInfo(): ControlCenter.DeviceInfo {
        val deviceInfoCache: DeviceInfoCache =
            DeviceInfoCache.get()
        val info = ControlCenter.DeviceInfo()
        info.localLanguage = deviceInfoCache.localLanguage
        info.androidId = deviceInfoCache.getAndroidId(true)
        info.configLanguage = deviceInfoCache.configLanguage
        info.deviceCountry = deviceInfoCache.deviceCountry
        info.fingerprint = deviceInfoCache.fingerprint
        info.imei = deviceInfoCache.imei
        info.netCarrier = deviceInfoCache.netCarrier
        info.model = deviceInfoCache.model
        info.networkCountry = deviceInfoCache.networkCountry
        info.networkType = deviceInfoCache.networkType
        info.sdkInt = deviceInfoCache.sdkInt
        info.vendor = deviceInfoCache.vendor
        info.mac = deviceInfoCache.mac
        info.product = deviceInfoCache.product
        return info
    }

    /**
     * Copies the client fields the same way, with no checks or defaults.
     */
    fun buildClientInfo(): ControlCenter.ClientInfo {
        val clientInfoCache: ClientInfoCache =
            ClientInfoCache.get()
        val info = ControlCenter.ClientInfo()
        info.channel = clientInfoCache.channel
        info.pkgName = clientInfoCache.pkgName
        info.fileMD5 = clientInfoCache.fileMD5
        info.signatureMD5 = clientInfoCache.signatureMD5
        info.versionCode = clientInfoCache.versionCode
        info.versionName = clientInfoCache.versionName
        return info
    }

    /**
     * The key is re-encoded and regenerated as an RSA key, so a certificate carrying a non-RSA key
     * makes KeyFactory throw. getApisGroupFromResponse turns that into code 0. A well-formed but
     * wrong signature returns false instead of throwing.
     */
    @Throws(Exception::class)
    fun verify(data: ByteArray?, publicKey: PublicKey, signature: ByteArray?): Boolean {
        // 产生公钥
        val pubKeySpec = X509EncodedKeySpec(publicKey.getEncoded())
        val pubKey: PublicKey = KeyFactory.getInstance("RSA").generatePublic(pubKeySpec)

        // 产生 Signature 对象
        val signetcheck: Signature = Signature.getInstance("SHA1withRSA")
        signetcheck.initVerify(pubKey)
        signetcheck.update(data)
        return signetcheck.verify(signature) // 验证签名
    }

    /**
     * Parses one certificate from input and closes the stream afterwards, on success or failure.
     */
    @Throws(IOException::class, GeneralSecurityException::class)
    fun readPublicKey(input: InputStream): X509Certificate {
        return input.use {
            CertificateFactory.getInstance("X.509")
                .generateCertificate(it) as X509Certificate
        }
    }

    // The mapping lambdas that the numbered dispatcher classes (ApiLambda*, IndexedDispatcher,
    // IndexedMapper) hand their function to.
    @JvmStatic fun mapAccountResponse(f: (Any?) -> Any?, o: Any?): Any? = f(o)
    /**
     * Each of these applies f to o and returns its result unchanged, so they differ only in name.
     * Exceptions thrown by f propagate to the caller.
     */
    @JvmStatic fun mapConfigResponse(f: (Any?) -> Any?, o: Any?): Any? = f(o)
    @JvmStatic fun mapLoginResponse(f: (Any?) -> Any?, o: Any?): Any? = f(o)
    @JvmStatic fun mapRefreshResponse(f: (Any?) -> Any?, o: Any?): Any? = f(o)
    @JvmStatic fun mapResponse(f: (Any?) -> Any?, o: Any?): Any? = f(o)
    @JvmStatic fun mapResult(f: (Any?) -> Any?, o: Any?): Any? = f(o)
    @JvmStatic fun mapServerResponse(f: (Any?) -> Any?, o: Any?): Any? = f(o)
    @JvmStatic fun mapSessionResponse(f: (Any?) -> Any?, o: Any?): Any? = f(o)
    @JvmStatic fun mapTokenResponse(f: (Any?) -> Any?, o: Any?): Any? = f(o)
}
