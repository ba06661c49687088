/*
 * Exposes the app's server calls as RxJava Observables. Most methods fill a RequestParams with
 * named keys, let the shared requestBuilder turn the API name and those params into a MessageNano
 * body, and hand ApiClient a lambda that passes the string s and that body to the matching
 * ApiRepository.getApi() method. Callback-style methods go through the private request(), which
 * finds the call by name in requestByName and reports through onApiResponse and onApiError, where
 * status 1 means success. requestPaymentChannelV2 first zips a UPI intent check with the
 * installed-app list into its params and sets PaymentChannelManager's isReady flag on the way. The
 * long run of @JvmStatic helpers at the end repeats the same request bodies as plain functions of
 * params and s.
 */
package com.rendanex.video.live.chat.module.api

import android.content.Context
import android.content.pm.PackageInfo
import android.text.TextUtils
import co.chatsdk.core.dao.User
import com.google.protobuf.nano.MessageNano
import com.rendanex.video.live.chat.MiApp
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto
import com.rendanex.video.live.chat.module.api.protocol.nano.VeegoProto
import com.rendanex.video.live.chat.module.chat.model.UnlockMessageModel
import com.trello.rxlifecycle3.LifecycleTransformer
import com.rendanex.video.live.chat.module.messages.FriendsData
import app.SessionManager
import app.chat.actions.PaymentChannelManager
import auth.AuthManager
import intents.IntentChannelChecker
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import app.login.LoginInfo
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.ResponseBody
import payintent.ChannelPreloadConsumer
import app.cachekey.CommonUtils
import java.io.File
import java.util.ArrayList
import java.util.concurrent.TimeUnit

/**
 * A Kotlin object, so every caller shares one instance; the only state it holds is requestBuilder,
 * and the payment-channel path also writes PaymentChannelManager's isReady.
 */
object ApiProvider {

    private const val TAG = "ApiProvider"
    /**
     * Every request here gets its body from buildRequest(apiName, params), where params may be
     * null. The name passed to buildRequest is always the same string that the method hands to
     * ApiClient.
     */
    internal val requestBuilder = DefaultRequestBuilder.create()

    /**
     * requestPaymentChannelV2 uses this variant. It reads PaymentChannelManager's cached list when
     * the method is called, not when the result is subscribed, so a later change to the cache does
     * not reach an Observable that was already built.
     */
    private fun createInstallAppObservable(): Observable<Array<VCProto.InstalledAppInfo>> {
        val installedApps = PaymentChannelManager.getInstance().installedApps
        // RxJava 2 rejects null items, so a missing cache becomes an empty array. That way the zip
        // in requestPaymentChannelV2 still gets its one item.
        return Observable.just(installedApps ?: emptyArray())
    }

    // Emits the installed packages among those listed in the main info response.
    fun createInstallAppObservableAsync(): Observable<Array<VCProto.InstalledAppInfo>> {
        // The work runs on whatever thread subscribes. It emits exactly one array and then
        // completes. Failures from single packages are caught inside the loop, so a package that
        // cannot be looked up is dropped and does not error the stream. Example: with
        // detectPkgNames [a, b] and only b installed, one InstalledAppInfo for b is emitted.
        return Observable.create { emitter ->
            val response = SessionManager.get().mainInfo
            // A null mainInfo, a null list and an empty list all take the else branch and emit an
            // empty array.
            if (response?.detectPkgNames != null && response.detectPkgNames.isNotEmpty()) {
                val list = ArrayList<VCProto.InstalledAppInfo>()
                for (pkgName in response.detectPkgNames) {
                    try {
                        val context: Context = MiApp.get()
                        var info: PackageInfo? = null
                        try {
                            // With flags 0, the PackageManager throws NameNotFoundException for a
                            // package that is not installed. The empty catch keeps the loop going
                            // with info still null.
                            info = context.packageManager.getPackageInfo(pkgName, 0)
                        } catch (e: Exception) {
                        }
                        // A package that is not installed leaves info null and is skipped.
                        val appInfo = VCProto.InstalledAppInfo()
                        appInfo.pkgName = info!!.packageName
                        appInfo.versionCode = info.versionCode
                        appInfo.versionName = info.versionName
                        list.add(appInfo)
                    } catch (e: Throwable) {
                    }
                }
                // The list keeps the order of detectPkgNames. Duplicate names in the input yield
                // duplicate entries, since nothing removes them.
                emitter.onNext(list.toTypedArray())
            } else {
                emitter.onNext(emptyArray())
            }
            // Completing right after the single onNext lets zip and flatMap downstream treat this
            // as a finished one-item source.
            emitter.onComplete()
        }
    }

    // Emits -2 without UPI config, -3 for an empty schema, 1 if an app handles the intent, else 0.
    private fun createIntentResolveObservable(): Observable<Int> {
        // mainInfo is read at subscription. A 3-second timeout on the computation scheduler
        // follows this create. If the check is too slow, it ends with a TimeoutException, which
        // also ends the zip in requestPaymentChannelV2 with an error.
        return Observable.create<Int> { emitter ->
            val response = SessionManager.get().mainInfo
            // A missing commonConfig and a missing upiIntentSchema object both give -2, so callers
            // cannot tell the two apart.
            if (response?.commonConfig != null) {
                val upiConfig = response.commonConfig.upiIntentSchema
                if (upiConfig != null) {
                    val schema = upiConfig.upiIntentSchema
                    // TextUtils.isEmpty is true for null and for a zero-length string, so both
                    // cases emit -3.
                    if (TextUtils.isEmpty(schema)) {
                        emitter.onNext(-3)
                    } else {
                        // This PaymentChannel is never sent anywhere. It only carries the schema
                        // as the URI and the server's block list, in the shape
                        // IntentChannelChecker.resolve accepts.
                        val channel = VCProto.PaymentChannel()
                        val config = VCProto.IntentConfig()
                        channel.intentConfig = config
                        config.appBlockList = response.commonConfig.upiIntentSchema.appBlockList
                        config.uRI = schema
                        // The tag "get_channel" is the same one that requestPaymentChannelV2 gives
                        // to ChannelPreloadConsumer.
                        val apps = IntentChannelChecker.resolve(MiApp.get(), channel, "get_channel")
                        // Any non-empty result counts as resolvable. Only the yes/no outcome is
                        // passed on, not how many apps matched.
                        if (apps != null && !apps.isEmpty()) {
                            emitter.onNext(1)
                        } else {
                            emitter.onNext(0)
                        }
                    }
                } else {
                    emitter.onNext(-2)
                }
            } else {
                emitter.onNext(-2)
            }
            emitter.onComplete()
        }
                .timeout(3L, TimeUnit.SECONDS, Schedulers.computation())
                .map { result -> result }
    }

    /**
     * One of four methods that go through requestSyncApi instead of requestApi; the others are
     * friendRelativeSyncRequest, requestAddFriendSync and sendRose. The prop message is put whole
     * under prop_story.
     */
    fun exchangeRose(propForStory: VCProto.PropForStory, count: Int): Observable<VCProto.ExchangePropForStoryResponse> {
        val params = RequestParams.create()
        params.put("prop_story", propForStory)
        params.put("count", count)
        return ApiClient.requestSyncApi("story_props_exchange") { s ->
            ApiRepository.getApi().exchangeRose(s, requestBuilder.buildRequest("story_props_exchange", params))
        }
    }

    @JvmStatic
    fun friendRelativeRequest(params: RequestParams?): Observable<VeegoProto.FriendRelativeResponse> {
        return ApiClient.requestApi("friend_relative") { s ->
            ApiRepository.getApi().requestFriendRelative(s, requestBuilder.buildRequest("friend_relative", params))
        }
    }

    /**
     * Here the params are built inside the method with action fixed at 2, and the call uses
     * requestSyncApi. friendRelativeRequest leaves the params to the caller and uses requestApi.
     */
    fun friendRelativeSyncRequest(targetJid: String): Observable<VeegoProto.FriendRelativeResponse> {
        val params = RequestParams()
        params.put("targetJid", targetJid)
        params.put("action", 2)
        return ApiClient.requestSyncApi("friend_relative") { s ->
            ApiRepository.getApi().requestFriendRelative(s, requestBuilder.buildRequest("friend_relative", params))
        }
    }

    /**
     * This is the plural "friends_relative" endpoint, which returns GetAllFriendRelativeResponse
     * rather than the single-friend FriendRelativeResponse.
     */
    fun friendsRelativeRequest(params: RequestParams?): Observable<VeegoProto.GetAllFriendRelativeResponse> {
        return ApiClient.requestApi("friends_relative") { s ->
            ApiRepository.getApi().requestFriendsRelative(s, requestBuilder.buildRequest("friends_relative", params))
        }
    }

    /**
     * Sends no params. buildRequest gets null here, as it does for the other argument-less getters
     * that pass null.
     */
    fun getAttributionResult(): Observable<VCProto.GetAttributionResultResponse> {
        return ApiClient.requestApi("get_attribution") { s ->
            ApiRepository.getApi().getAttributionResult(s, requestBuilder.buildRequest("get_attribution", null))
        }
    }

    /**
     * Same shape as getDailyCheckInAwardList: no params and a fixed endpoint name, with
     * dailyCheckInAwardObservable as its twin below.
     */
    fun getDailyCheckInAward(): Observable<VCProto.GetDailyCheckInRewardResponse> {
        return ApiClient.requestApi("daily_checkin_get_reward") { s ->
            ApiRepository.getApi()
                    .getDailyCheckInAward(s, requestBuilder.buildRequest("daily_checkin_get_reward", null))
        }
    }

    /**
     * Fetches the check-in reward list. getDailyCheckInAward is the call that claims a reward.
     */
    fun getDailyCheckInAwardList(): Observable<VCProto.DailyCheckInRewardListResponse> {
        return ApiClient.requestApi("daily_checkin_list") { s ->
            ApiRepository.getApi()
                    .getDailyCheckInAwardList(s, requestBuilder.buildRequest("daily_checkin_list", null))
        }
    }

    /**
     * targetJid goes out under the key pageJid, not targetJid, along with pageSize.
     * friendRequestListObservable sends the same call with caller-built params.
     */
    fun getFriendRequestListRequest(targetJid: String, pageSize: Int): Observable<VeegoProto.GetFriendRequestListResponse> {
        val params = RequestParams.create()
        params.put("pageJid", targetJid)
        params.put("pageSize", pageSize)
        return ApiClient.requestApi("friend_request_list") { s ->
            ApiRepository.getApi()
                    .getFriendRequestListRequest(s, requestBuilder.buildRequest("friend_request_list", params))
        }
    }

    @JvmStatic
    fun getUserInfoV2(): Observable<VCProto.GetManualPersonalInfoV2Response> {
        return ApiClient.requestApi("get_manual_personal_info_v2") { s ->
            ApiRepository.getApi().getUserInfoV2(s, requestBuilder.buildRequest("get_manual_personal_info_v2", null))
        }
    }

    @JvmStatic
    fun handleFriendRequest(params: RequestParams?): Observable<VeegoProto.HandleFriendResponse> {
        return ApiClient.requestApi("friend_handler") { s ->
            ApiRepository.getApi().handleFriendRequest(s, requestBuilder.buildRequest("friend_handler", params))
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> request(transformer: LifecycleTransformer<T>?, apiName: String, params: RequestParams?,
                            callback: ApiCallback<T>?): Disposable {
        // requestRating and requestUnlockMessage pass null for the transformer. The Disposable
        // from CommonUtils.subscribe is what this method returns.
        return CommonUtils.subscribe(
                ApiClient.requestApi(apiName) { s ->
                    val request = requestBuilder.buildRequest(apiName, params)
                    // The cast trusts that requestByName picked the ApiRepository method whose
                    // response type matches the callback's T.
                    requestByName(apiName, s, request) as Observable<T>?
                },
                transformer,
                Consumer<Any?> { response -> onApiResponse(apiName, callback as ApiCallback<Any?>?, response) },
                Consumer<Throwable> { e -> onApiError(apiName, callback as ApiCallback<Any?>?, e) })
    }

    // request()'s subscriber: status 1 is success. apiName names the call (the subscriber logs nothing else).
    @JvmStatic
    fun onApiResponse(apiName: String, callback: ApiCallback<Any?>?, response: Any?) {
        response?.toString()
        // With a null callback, the response is dropped without any status check.
        if (callback != null) {
            if (response != null) {
                var status: Int
                try {
                    // The response arrives as Any?, so its public int field status is read by
                    // reflection. Nano proto classes keep their fields as public members, which is
                    // why getField works on them.
                    status = response.javaClass.getField("status").getInt(response)
                } catch (e: Exception) {
                    e.printStackTrace()
                    // Responses without a readable status field count as success.
                    status = 1
                }
                // Example: status 1 calls onSuccess with the response object, while status 0 calls
                // onFail with the text "status: 0". Any value other than 1 counts as a failure.
                if (status == 1) {
                    callback.onSuccess(response)
                } else {
                    callback.onFail("status: $status")
                }
            } else {
                // A null response fails with the fixed message "empty response" instead of a
                // status.
                callback.onFail("empty response")
            }
        }
    }

    @JvmStatic
    fun onApiError(apiName: String, callback: ApiCallback<Any?>?, e: Throwable) {
        e.message
        callback?.onFail(e.message ?: e.toString())
    }

    @JvmStatic
    fun requestAccountService(params: RequestParams?): Observable<VCProto.AccountServiceResponse> {
        return ApiClient.requestApi("account_info") { s ->
            ApiRepository.getApi().requestAccountService(s, requestBuilder.buildRequest("account_info", params))
        }
    }

    /**
     * Callback form of account_info. It reaches ApiRepository through the "account_info" branch of
     * requestByName, so responses go through the status check in onApiResponse.
     */
    fun requestAccountService(transformer: LifecycleTransformer<VCProto.AccountServiceResponse>?, params: RequestParams?,
                              callback: ApiCallback<VCProto.AccountServiceResponse>?) {
        request(transformer, "account_info", params, callback)
    }

    /**
     * Makes the account_info call and then swaps each response for the given wrapper, so the
     * caller gets its own FriendsData back and never sees the response itself. A failed request
     * still ends the stream with an error.
     */
    fun requestAccountServiceInternal(params: RequestParams?, wrapper: FriendsData): Observable<FriendsData> {
        val observable: Observable<VCProto.AccountServiceResponse> = ApiClient.requestApi("account_info") { s ->
            ApiRepository.getApi().requestAccountService(s, requestBuilder.buildRequest("account_info", params))
        }
        return observable.flatMap { Observable.just(wrapper) }
    }

    @JvmStatic
    fun requestActivity(): Observable<VCProto.ActivityResponse> {
        val params = RequestParams.create()
        return ApiClient.requestApi("ranking_activity") { s ->
            ApiRepository.getApi().requestActivity(s, requestBuilder.buildRequest("ranking_activity", params))
        }
    }

    @JvmOverloads
    fun requestAddFriend(targetJid: String?, source: String? = "", sessionId: String? = ""): Observable<VeegoProto.AddFriendResponse> {
        val params = RequestParams.create()
        params.put("targetJid", targetJid)
        params.put("sessionId", sessionId)
        params.put("source", source)
        return ApiClient.requestApi("friend_auto_add_friend") { s ->
            ApiRepository.getApi().requestAddFriend(s, requestBuilder.buildRequest("friend_auto_add_friend", params))
        }
    }

    @JvmOverloads
    fun requestAddFriendSync(targetJid: String?, source: String? = "", sessionId: String? = ""): Observable<VeegoProto.AddFriendResponse> {
        val params = RequestParams.create()
        params.put("targetJid", targetJid)
        params.put("sessionId", sessionId)
        params.put("source", source)
        return ApiClient.requestSyncApi("friend_auto_add_friend") { s ->
            ApiRepository.getApi().requestAddFriend(s, requestBuilder.buildRequest("friend_auto_add_friend", params))
        }
    }

    @JvmStatic
    fun requestAnchorLanguages(targetJid: String?): Observable<VeegoProto.AnchorLanguagesResponse> {
        val params = RequestParams.create()
        params.put("targetJid", targetJid)
        return ApiClient.requestApi("get_anchor_servelangs") { s ->
            ApiRepository.getApi().requestAnchorLanguages(s, requestBuilder.buildRequest("get_anchor_servelangs", params))
        }
    }

    @JvmStatic
    fun requestAnchorListHot(params: RequestParams?): Observable<VCProto.AnchorListHotResponse> {
        return ApiClient.requestApi("anchor_list_hot") { s ->
            ApiRepository.getApi().requestAnchorListHot(s, requestBuilder.buildRequest("anchor_list_hot", params))
        }
    }

    @JvmStatic
    fun requestApplyDeleteAccount(isCancelDelete: Boolean, applyReason: String): Observable<VCProto.ApplyDeleteAccountResponse> {
        val params = RequestParams.create()
        params.put("is_cancel_delete", isCancelDelete)
        params.put("apply_reason", applyReason)
        return ApiClient.requestApi("apply_delete_account") { s ->
            ApiRepository.getApi().requestApplyDeleteAccount(s, requestBuilder.buildRequest("apply_delete_account", params))
        }
    }

    /**
     * All three strings may be null and are put as given.
     */
    fun requestAttribution(anchorJid: String?, root: String?, source: String?): Observable<VCProto.AttributionResponse> {
        val params = RequestParams.create()
        params.put("anchorJid", anchorJid)
        params.put("root", root)
        params.put("source", source)
        return ApiClient.requestApi("attribution_info") { s ->
            ApiRepository.getApi().requestAttribution(s, requestBuilder.buildRequest("attribution_info", params))
        }
    }

    @JvmStatic
    fun requestBIEvents(): Observable<VCProto.EventsControlResponse> {
        val params = RequestParams.create()
        return ApiClient.requestApi("get_event_control") { s ->
            ApiRepository.getApi().requestBIEvents(s, requestBuilder.buildRequest("get_event_control", params))
        }
    }

    /**
     * Maps each name used by request() to its ApiRepository method, giving every branch the same s
     * and prebuilt body. Seventeen names are listed. A new callback-style method needs its own
     * branch here, or its call never reaches the server.
     */
    private fun requestByName(apiName: String, s: String, request: MessageNano): Observable<*>? {
        val api = ApiRepository.getApi()
        when (apiName) {
            "user_msg_auto_greet" -> return api.requestMsgAutoGreetReply(s, request)
            "version_migrate" -> return api.requestMigrate(s, request)
            "rating" -> return api.requestRating(s, request)
            "update_vcard" -> return api.requestUpdateVCard(s, request)
            "usr_pwd_login" -> return api.requestUserPwdLogin(s, request)
            "get_anchor_card_info" -> return api.requestCardInfo(s, request)
            "msg_auto_greet_list" -> return api.requestMsgAutoGreetList(s, request)
            "main_info" -> return api.requestMainInfo(s, request)
            "record_profile_update" -> return api.requestRecordProfileUpdate(s, request)
            "login" -> return api.requestLogin(s, request)
            "user_click_like" -> return api.requestUserClickLike(s, request)
            "account_info" -> return api.requestAccountService(s, request)
            "get_vcard" -> return api.requestVCard(s, request)
            "match_qc_videos_v2" -> return api.requestFaceAnchors(s, request)
            "unlock_private" -> return api.requestUnlockMessage(s, request)
            "signout" -> return api.requestLogout(s, request)
            "show_remaining" -> return api.requestFruitsRemain(s, request)
        }
        // Any name not listed above falls through to null, and the cast in request() passes that
        // on.
        return null
    }

    @JvmStatic
    fun requestCardInfo(transformer: LifecycleTransformer<VeegoProto.AnchorCardInfoResponse>?, targetJid: String?,
                        callback: ApiCallback<VeegoProto.AnchorCardInfoResponse>?): Disposable {
        val params = RequestParams.create()
        params.put("targetJid", targetJid)
        return request(transformer, "get_anchor_card_info", params, callback)
    }

    @JvmStatic
    fun requestCardVideoRemaining(): Observable<VCProto.QueryMatchRemainingResponse> {
        return ApiClient.requestApi("like_query_match_remaining") { s ->
            ApiRepository.getApi()
                    .requestMatchSwipeCount(s, requestBuilder.buildRequest("like_query_match_remaining", null))
        }
    }

    @JvmStatic
    fun requestDefaultMatchType(): Observable<VCProto.MatchTypeCheckResponse> {
        return ApiClient.requestApi("match_type_check") { s ->
            ApiRepository.getApi().requestDefaultMatchType(s, requestBuilder.buildRequest("match_type_check", null))
        }
    }

    @JvmStatic
    fun requestDriftingBottleStory(targetJid: String?, isWaitMod: Boolean, scene: Int,
                                   action: Int): Observable<VeegoProto.DriftingBottleStoryResponse> {
        val params = RequestParams.create()
        params.put("targetJid", targetJid)
        params.put("is_wait_mod", isWaitMod)
        params.put("scene", scene)
        params.put("action", action)
        return ApiClient.requestApi("home_drifting_bottle_story") { s ->
            ApiRepository.getApi()
                    .requestDriftingBottleStory(s, requestBuilder.buildRequest("home_drifting_bottle_story", params))
        }
    }

    /**
     * isLike is sent as a Boolean under the key isLike.
     */
    fun requestEvaluate(targetJid: String, isLike: Boolean): Observable<VCProto.EvaluateResponse> {
        val params = RequestParams.create()
        params.put("targetJid", targetJid)
        params.put("isLike", isLike)
        return ApiClient.requestApi("evaluate") { s ->
            ApiRepository.getApi().requestEvaluate(s, requestBuilder.buildRequest("evaluate", params))
        }
    }

    @JvmStatic
    fun requestFaceAnchors(transformer: LifecycleTransformer<VCProto.MatchAnchorListResponse>?, size: Int, gender: String?,
                           callback: ApiCallback<VCProto.MatchAnchorListResponse>?) {
        val params = RequestParams()
        params.put("size", size)
        val filterInfo = VCProto.FilterInfo()
        filterInfo.gender = gender
        params.put("filter", filterInfo)
        request(transformer, "match_qc_videos_v2", params, callback)
    }

    /**
     * No params, sent to the _v2 free-call endpoint.
     */
    fun requestFreeCall(): Observable<VCProto.FreeUserInfoV2Response> {
        return ApiClient.requestApi("free_call_info_v2") { s ->
            ApiRepository.getApi().requestFreeCall(s, requestBuilder.buildRequest("free_call_info_v2", null))
        }
    }

    @JvmStatic
    fun requestFreeMatchCount(): Observable<VCProto.GetMatchCountResponse> {
        return ApiClient.requestApi("free_match_receive") { s ->
            ApiRepository.getApi().requestFreeMatchCount(s, requestBuilder.buildRequest("free_match_receive", null))
        }
    }

    /**
     * size is the only param. fruitsObservable holds the same call for the dispatchers.
     */
    fun requestFruits(size: Int): Observable<VCProto.VideoShowResponse> {
        val params = RequestParams.create()
        params.put("size", size)
        return ApiClient.requestApi("in_wait_mod_v2") { s ->
            ApiRepository.getApi().requestFruits(s, requestBuilder.buildRequest("in_wait_mod_v2", params))
        }
    }

    fun requestFruitsRemain(transformer: LifecycleTransformer<VCProto.ShowRemainingActionResponse>?, action: Int,
                            callback: ApiCallback<VCProto.ShowRemainingActionResponse>?) {
        val params = RequestParams.create()
        params.put("action", action)
        request(transformer, "show_remaining", params, callback)
    }

    @JvmStatic
    fun requestGetAllFriendsList(params: RequestParams?): Observable<VeegoProto.GetAllFriendsListResponse> {
        return ApiClient.requestApi("friend_list") { s ->
            ApiRepository.getApi().requestAllFriendsList(s, requestBuilder.buildRequest("friend_list", params))
        }
    }

    @JvmStatic
    fun requestGetFriendsJidList(params: RequestParams?): Observable<VeegoProto.GetFriendsJidListResponse> {
        return ApiClient.requestApi("friend_jid_list") { s ->
            ApiRepository.getApi().requestFriendsJidList(s, requestBuilder.buildRequest("friend_jid_list", params))
        }
    }

    /**
     * Params come from the caller unchanged.
     */
    fun requestIabVerify(params: RequestParams?): Observable<VCProto.IABVerifyResponse> {
        return ApiClient.requestApi("iab_verify") { s ->
            ApiRepository.getApi().requestIabVerify(s, requestBuilder.buildRequest("iab_verify", params))
        }
    }

    @JvmStatic
    fun requestLanguage(): Observable<VCProto.UserLanguageResponse> {
        return ApiClient.requestApi("user_language") { s ->
            ApiRepository.getApi().requestLanguage(s, requestBuilder.buildRequest("user_language", null))
        }
    }

    /**
     * The base login call. The LoginInfo overload below builds its params and then calls this one.
     */
    fun requestLogin(params: RequestParams?): Observable<VCProto.LoginResponse> {
        return ApiClient.requestApi("login") { s ->
            ApiRepository.getApi().requestLogin(s, requestBuilder.buildRequest("login", params))
        }
    }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun requestLogin(lifecycleTransformer: LifecycleTransformer<*>, loginInfo: LoginInfo): Observable<VCProto.LoginResponse> {
        val params = RequestParams.create()
        params.put("openId", loginInfo.title)
        params.put("loginToken", loginInfo.subtitle)
        params.put("loginChannel", loginInfo.kind)
        params.put("jid", loginInfo.jid)
        return requestLogin(params).compose(lifecycleTransformer as LifecycleTransformer<VCProto.LoginResponse>)
    }

    fun requestLoginType(): Observable<VCProto.LoginTypeResponse> {
        // The params are created inside the lambda, so each run builds a new, empty set.
        return ApiClient.requestApi("login_type") { s ->
            val params = RequestParams.create()
            ApiRepository.getApi().requestLoginType(s, requestBuilder.buildRequest("login_type", params))
        }
    }

    fun requestLogout(transformer: LifecycleTransformer<VCProto.LogoutResponse>?, callback: ApiCallback<VCProto.LogoutResponse>?) {
        // signout goes through requestByName with no params.
        request(transformer, "signout", null, callback)
    }

    fun requestMainInfo(): Observable<VCProto.MainInfoResponse> {
        // Observable form of main_info. createInstallAppObservableAsync and
        // createIntentResolveObservable read SessionManager's mainInfo, not this call's result.
        return ApiClient.requestApi("main_info") { s ->
            ApiRepository.getApi().requestMainInfo(s, requestBuilder.buildRequest("main_info", null))
        }
    }

    fun requestMainInfo(transformer: LifecycleTransformer<VCProto.MainInfoResponse>?,
                        callback: ApiCallback<VCProto.MainInfoResponse>?) {
        request(transformer, "main_info", null, callback)
    }

    @JvmStatic
    fun requestMaintenanceStatus(): Observable<VCProto.MaintananceStatusResponse> {
        val params = RequestParams()
        return ApiClient.requestApi("maintenance_status") { s ->
            ApiRepository.getApi().requestMaintenanceStatus(s, requestBuilder.buildRequest("maintenance_status", params))
        }
    }

    fun requestManualPersonalInfo(): Observable<VCProto.GetManualPersonalInfoResponse> {
        // The non-_v2 read. updateManualPersonalInfo writes through the matching endpoint.
        return ApiClient.requestApi("get_manual_personal_info") { s ->
            ApiRepository.getApi()
                    .requestManualPersonalInfo(s, requestBuilder.buildRequest("get_manual_personal_info", null))
        }
    }

    fun requestMatchAnchorList(params: RequestParams?): Observable<VCProto.MatchAnchorListResponse> {
        // Same endpoint as requestFaceAnchors, but the caller supplies size and filter directly.
        return ApiClient.requestApi("match_qc_videos_v2") { s ->
            ApiRepository.getApi().requestMatchAnchor(s, requestBuilder.buildRequest("match_qc_videos_v2", params))
        }
    }

    @JvmStatic
    fun requestMigrate(): Observable<VCProto.GetMigrateCodeResponse> {
        return ApiClient.requestApi("get_migrate_code") { s ->
            ApiRepository.getApi()
                    .requestMigrateCode(s, requestBuilder.buildRequest("get_migrate_code", RequestParams()))
        }
    }

    @JvmStatic
    fun requestMsgAutoGreetList(params: RequestParams?): Observable<VCProto.MsgAutoGreetListResponse> {
        return ApiClient.requestApi("msg_auto_greet_list") { s ->
            ApiRepository.getApi()
                    .requestMsgAutoGreetList(s, requestBuilder.buildRequest("msg_auto_greet_list", params))
        }
    }

    @JvmStatic
    fun requestMsgAutoGreetReply(params: RequestParams?): Observable<VCProto.MsgAutoGreetReplyResponse> {
        return ApiClient.requestApi("user_msg_auto_greet") { s ->
            ApiRepository.getApi()
                    .requestMsgAutoGreetReply(s, requestBuilder.buildRequest("user_msg_auto_greet", params))
        }
    }

    fun requestMultiOnlineStatus(userJids: Array<String>?, anchorJids: Array<String>?): Observable<VCProto.GetMultiOnlineStatusResponse> {
        // Overload that fixes type at 0.
        return requestMultiOnlineStatus(userJids, anchorJids, 0)
    }

    fun requestMultiOnlineStatus(userJids: Array<String>?, anchorJids: Array<String>?,
                                 type: Int): Observable<VCProto.GetMultiOnlineStatusResponse> {
        val params = RequestParams.create()
        params.put("userJids", userJids)
        params.put("anchorJids", anchorJids)
        params.put("type", type)
        return ApiClient.requestApi("multi_online_status") { s ->
            ApiRepository.getApi().requestMultiOnlineStatus(s, requestBuilder.buildRequest("multi_online_status", params))
        }
    }

    @JvmStatic
    fun requestNewUserReward(params: RequestParams?): Observable<VCProto.NewUserRewardResponse> {
        return ApiClient.requestApi("new_user_reward") { s ->
            ApiRepository.getApi().requestNewUserReward(s, requestBuilder.buildRequest("new_user_reward", params))
        }
    }

    @JvmStatic
    fun requestOnlineFriends(): Observable<VeegoProto.GetOnlineFriendsListResponse> {
        val params = RequestParams.create()
        return ApiClient.requestApi("friend_online_friend_list") { s ->
            ApiRepository.getApi()
                    .requestOnlineFriends(s, requestBuilder.buildRequest("friend_online_friend_list", params))
        }
    }

    /**
     * Building this Observable already starts a preload through ChannelPreloadConsumer, even
     * before subscription. The returned stream zips the intent check with the installed-app array,
     * turns the pair into params, and only then calls payment_channels_v2. Example: a resolve
     * result of 1 and two apps gives resolve_result true, install_info of length two and isReady
     * true. The work runs on io, and results arrive on the main thread.
     */
    fun requestPaymentChannelV2(): Observable<VCProto.PaymentChannelsV2Response> {
        val intentResolve = createIntentResolveObservable()
        // The installed-app array is read here, at call time, while the intent check waits for
        // subscription.
        val installedApps = createInstallAppObservable()
        val app = MiApp.get()
        // The preload runs on the io scheduler on every call, whether or not the returned
        // Observable is ever subscribed. The empty error consumer drops its failures.
        Observable.just(1)
                .subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .subscribe(ChannelPreloadConsumer(app, "get_channel"), Consumer<Throwable> { })
        // zip waits for one item from each source. If the intent check times out, the zip errors
        // and no channel request is sent.
        return Observable.zip(intentResolve, installedApps,
                BiFunction<Int, Array<VCProto.InstalledAppInfo>, RequestParams> { result, infos -> buildPaymentChannelParams(result, infos) })
                .map { params: RequestParams -> params }
                .flatMap<VCProto.PaymentChannelsV2Response> { params ->
                    ApiClient.requestApi("payment_channels_v2") { s ->
                        ApiRepository.getApi()
                                .requestPaymentChannel(s, requestBuilder.buildRequest("payment_channels_v2", params))
                    }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    @JvmStatic
    fun buildPaymentChannelParams(result: Int, infos: Array<VCProto.InstalledAppInfo>): RequestParams {
        val params = RequestParams()
        val resolved = result == 1
        params.put("resolve_result", resolved)
        params.put("install_info", infos)
        PaymentChannelManager.getInstance().isReady = resolved
        return params
    }

    fun requestPaymentOrder(params: RequestParams?): Observable<VCProto.PaymentOrderResponse> {
        // Caller params go to create_order unchanged.
        return ApiClient.requestApi("create_order") { s ->
            ApiRepository.getApi().requestPaymentOrder(s, requestBuilder.buildRequest("create_order", params))
        }
    }

    @JvmStatic
    fun requestPaymentToken(): Observable<VCProto.PaymentHistoryTokenResponse> {
        val params = RequestParams()
        return ApiClient.requestApi("payment_history_token") { s ->
            ApiRepository.getApi().requestPaymentToken(s, requestBuilder.buildRequest("payment_history_token", params))
        }
    }

    /**
     * Emits one dummy item, waits delaySeconds on RxJava's default computation scheduler for
     * delay, and then issues the confirm call. Example: 5 sends the request about five seconds
     * after subscription, and 0 sends it right away.
     */
    fun requestPaymentVerify(params: RequestParams?, delaySeconds: Int): Observable<VCProto.PaymentVerifyResponse> {
        return Observable.just(Any())
                .delay(delaySeconds.toLong(), TimeUnit.SECONDS)
                .flatMap<VCProto.PaymentVerifyResponse> {
                    ApiClient.requestApi("confirm") { s ->
                        ApiRepository.getApi().requestPaymentVerify(s, requestBuilder.buildRequest("confirm", params))
                    }
                }
    }

    fun requestPaymentVerify(params: RequestParams?): Observable<VCProto.PaymentVerifyResponse> {
        // The same confirm call without the delay.
        return ApiClient.requestApi("confirm") { s ->
            ApiRepository.getApi().requestPaymentVerify(s, requestBuilder.buildRequest("confirm", params))
        }
    }

    @JvmStatic
    fun requestPhoneBinding(params: RequestParams?): Observable<VCProto.PhoneBindingResponse> {
        return ApiClient.requestApi("phone_binding") { s ->
            ApiRepository.getApi().requestPhoneBinding(s, requestBuilder.buildRequest("phone_binding", params))
        }
    }

    fun requestRating(countryCode: String?, rating: Int, feedback: String?, callback: ApiCallback<VCProto.RatingResponse>?) {
        // No lifecycle transformer is given. country_code, rating and feedback go out as given,
        // and rating is not range-checked here.
        val params = RequestParams.create()
        params.put("country_code", countryCode)
        params.put("rating", rating)
        params.put("feedback", feedback)
        request(null, "rating", params, callback)
    }

    @JvmStatic
    fun requestRealMigrate(transformer: LifecycleTransformer<VCProto.MigrateResponse>?, loginInfo: LoginInfo,
                           callback: ApiCallback<VCProto.MigrateResponse>?) {
        val params = RequestParams.create()
        params.put("openId", loginInfo.title ?: "")
        params.put("loginToken", loginInfo.subtitle ?: "")
        params.put("loginChannel", loginInfo.kind)
        params.put("migrate_code", loginInfo.remark)
        request(transformer, "version_migrate", params, callback)
    }

    fun requestRecommendFriendList(): Observable<VCProto.RecommendFriendListResponse> {
        // Sends an empty params object.
        val params = RequestParams.create()
        return ApiClient.requestApi("recommend_friend_list") { s ->
            ApiRepository.getApi()
                    .requestRecommendFriendList(s, requestBuilder.buildRequest("recommend_friend_list", params))
        }
    }

    @JvmStatic
    fun requestReduceCardVideoRemaining(): Observable<VCProto.ReduceCardVideoRemainingResponse> {
        return ApiClient.requestApi("reduce_card_video_remaining") { s ->
            ApiRepository.getApi()
                    .requestReduceCardVideoRemaining(s, requestBuilder.buildRequest("reduce_card_video_remaining", null))
        }
    }

    fun requestReward(params: RequestParams?): Observable<VCProto.RewardResponse> {
        // Caller params go to reward unchanged.
        return ApiClient.requestApi("reward") { s ->
            ApiRepository.getApi().requestReward(s, requestBuilder.buildRequest("reward", params))
        }
    }

    fun requestRewardSMSUser(anchorJid: String?): Observable<VCProto.RewardSMSUserResponse> {
        // Only the anchor jid is sent.
        val params = RequestParams.create()
        params.put("anchorJid", anchorJid)
        return ApiClient.requestApi("reward_sms_user") { s ->
            ApiRepository.getApi().requestRewardSMSUser(s, requestBuilder.buildRequest("reward_sms_user", params))
        }
    }

    fun requestSMSSync(targetJid: String?): Observable<VeegoProto.SMSSyncResponse> {
        // Only the target jid is sent. smsSyncObservable takes caller params for the same call.
        val params = RequestParams.create()
        params.put("targetJid", targetJid)
        return ApiClient.requestApi("sync_sms") { s ->
            ApiRepository.getApi().requestSMSSync(s, requestBuilder.buildRequest("sync_sms", params))
        }
    }

    fun requestStoryAnswer(targetJid: String?, answer: String?, msgId: String?,
                           step: Int): Observable<VeegoProto.StoryQuestionTextResponse> {
        val params = RequestParams.create()
        params.put("targetJid", targetJid)
        params.put("answer", answer)
        params.put("msg_id", msgId)
        params.put("step", step)
        return ApiClient.requestApi("story_question_text") { s ->
            ApiRepository.getApi().requestStoryAnswer(s, requestBuilder.buildRequest("story_question_text", params))
        }
    }

    fun requestStoryDelete(id: String?): Observable<VCProto.DeleteStroyResponse> {
        // Goes through requestApiNotScheduleIO, as uploadImageStory does. requestStoryLike and
        // requestStoryList use requestApi.
        val params = RequestParams()
        params.put("id", id)
        return ApiClient.requestApiNotScheduleIO("new_story_delete") { s ->
            ApiRepository.getApi().requestStoryDelete(s, requestBuilder.buildRequest("new_story_delete", params))
        }
    }

    fun requestStoryLike(isLike: Boolean, id: String?): Observable<VCProto.LikeStroyResponse> {
        // isLike picks like or unlike for the story id.
        val params = RequestParams()
        params.put("isLike", isLike)
        params.put("id", id)
        return ApiClient.requestApi("new_story_like") { s ->
            ApiRepository.getApi().requestStoryLike(s, requestBuilder.buildRequest("new_story_like", params))
        }
    }

    fun requestStoryList(type: String?, latestStoryIds: Array<String>?, jid: String): Observable<VCProto.StroyListResponse> {
        // latestStoryIds may be null. jid is non-null in Kotlin, so Java callers passing null fail
        // at the call.
        val params = RequestParams()
        params.put("type", type)
        params.put("latestStoryIds", latestStoryIds)
        params.put("jid", jid)
        return ApiClient.requestApi("new_story_list") { s ->
            ApiRepository.getApi().requestStoryList(s, requestBuilder.buildRequest("new_story_list", params))
        }
    }

    fun requestStorylineTrigger(params: RequestParams?): Observable<VCProto.StorylineTiggerResponse> {
        // Caller params go out unchanged.
        return ApiClient.requestApi("story_line_trigger") { s ->
            ApiRepository.getApi()
                    .requestStorylineTriggerRequest(s, requestBuilder.buildRequest("story_line_trigger", params))
        }
    }

    @JvmStatic
    fun requestTranslate(params: RequestParams?): Observable<VCProto.TranslateResponse> {
        return ApiClient.requestApi("translate") { s ->
            ApiRepository.getApi().requestTranslate(s, requestBuilder.buildRequest("translate", params))
        }
    }

    fun requestUnlockMessage(model: UnlockMessageModel, callback: ApiCallback<VCProto.UnlockPrivateResponse>?): Disposable {
        // Copies five fields from the model into the params. The returned Disposable lets the
        // caller cancel the unlock. unlock_private is routed through requestByName.
        val params = RequestParams.create()
        params.put("price", model.price)
        params.put("message_id", model.messageId)
        params.put("targetJid", model.targetJid)
        params.put("category", model.category)
        params.put("url", model.url)
        return request(null, "unlock_private", params, callback)
    }

    @JvmStatic
    fun requestUpdate(): Observable<VCProto.UpdateResponse> {
        return ApiClient.requestApi("update_version") { s ->
            ApiRepository.getApi().requestUpdate(s, requestBuilder.buildRequest("update_version", null))
        }
    }

    fun requestUpdateVCard(transformer: LifecycleTransformer<VCProto.UpdateVCardResponse>?, card: VCProto.VCard?,
                           callback: ApiCallback<VCProto.UpdateVCardResponse>?) {
        val params = RequestParams.create()
        params.put("vcard", card)
        request(transformer, "update_vcard", params, callback)
    }

    fun requestUpdateVCard(card: VCProto.VCard?): Observable<VCProto.UpdateVCardResponse> {
        // Observable form of the same update. The vcard may be null and is put as given.
        val params = RequestParams.create()
        params.put("vcard", card)
        return ApiClient.requestApi("update_vcard") { s ->
            ApiRepository.getApi().requestUpdateVCard(s, requestBuilder.buildRequest("update_vcard", params))
        }
    }

    fun requestUser(jid: String): Observable<User> {
        // Loads the user locally from AuthManager's repository at subscription, with no server
        // call. If no user is found, !! throws NullPointerException, which flatMap turns into
        // onError.
        return Observable.just(jid).flatMap { s ->
            Observable.just(AuthManager.userRepository().loadUserFromJid(s)!!)
        }
    }

    @JvmStatic
    fun requestUserClickLike(transformer: LifecycleTransformer<VCProto.UserClickLikeResponse>?, anchorJid: String?,
                             isLike: Boolean, source: String?, callback: ApiCallback<VCProto.UserClickLikeResponse>?) {
        val params = RequestParams()
        params.put("anchorJid", anchorJid)
        params.put("isLike", isLike)
        params.put("source", source)
        request(transformer, "user_click_like", params, callback)
    }

    @JvmStatic
    fun requestUserPwdLogin(transformer: LifecycleTransformer<VCProto.UserPwdLoginResponse>?, userId: String?,
                            password: String?, callback: ApiCallback<VCProto.UserPwdLoginResponse>?) {
        val params = RequestParams.create()
        params.put("userId", userId)
        params.put("password", password)
        request(transformer, "usr_pwd_login", params, callback)
    }

    fun requestVCard(transformer: LifecycleTransformer<VCProto.VCardResponse>?, callback: ApiCallback<VCProto.VCardResponse>?) {
        // Callback form of get_vcard with no params.
        request(transformer, "get_vcard", null, callback)
    }

    fun requestVCard(): Observable<VCProto.VCardResponse> {
        // Observable form of the same no-params get_vcard call.
        return ApiClient.requestApi("get_vcard") { s ->
            ApiRepository.getApi().requestVCard(s, requestBuilder.buildRequest("get_vcard", null))
        }
    }

    fun requestVeegoInfo(): Observable<VeegoProto.VeegoInfoResponse> {
        // No params.
        return ApiClient.requestApi("veegoInfo") { s ->
            ApiRepository.getApi().requestVeegoInfo(s, requestBuilder.buildRequest("veegoInfo", null))
        }
    }

    @JvmStatic
    fun requestVpbDeal(params: RequestParams?): Observable<VCProto.VPBDealResponse> {
        return ApiClient.requestApi("vpb_deal") { s ->
            ApiRepository.getApi().requestVpbDeal(s, requestBuilder.buildRequest("vpb_deal", params))
        }
    }

    fun requestWebJumpInfo(): Observable<VCProto.WebJumpInfoResponse> {
        // No params.
        return ApiClient.requestApi("web_jump_info") { s ->
            ApiRepository.getApi().requestWebJumpInfo(s, requestBuilder.buildRequest("web_jump_info", null))
        }
    }

    fun requestWebRTCLogCollection(fileUrl: String?, sid: String?, caller: String?, callee: String?,
                                   eventTime: Long): Observable<VCProto.WebrtcLogCollectionResponse> {
        val params = RequestParams.create()
        params.put("fileUrl", fileUrl)
        params.put("sid", sid)
        params.put("caller", caller)
        params.put("callee", callee)
        params.put("eventTime", eventTime)
        return ApiClient.requestApi("collect_webrtc_log") { s ->
            ApiRepository.getApi()
                    .requestWebrtcLogCollection(s, requestBuilder.buildRequest("collect_webrtc_log", params))
        }
    }

    @JvmStatic
    fun searchUser(jid: String?): Observable<VCProto.SearchAnchorResponse> {
        val params = RequestParams()
        params.put("jid", jid)
        return ApiClient.requestApi("search_anchor") { s ->
            ApiRepository.getApi().requestSearch(s, requestBuilder.buildRequest("search_anchor", params))
        }
    }

    fun sendRose(propForStory: VCProto.PropForStory, count: Int, storyId: String): Observable<VCProto.SendPropForStoryResponse> {
        // Goes through requestSyncApi, like exchangeRose, and also sends story_id.
        val params = RequestParams.create()
        params.put("prop_story", propForStory)
        params.put("story_id", storyId)
        params.put("count", count)
        return ApiClient.requestSyncApi("reward_props") { s ->
            ApiRepository.getApi().sendRose(s, requestBuilder.buildRequest("reward_props", params))
        }
    }

    @JvmStatic
    fun unFriendRequest(params: RequestParams?): Observable<VeegoProto.UnFriendResponse> {
        return ApiClient.requestApi("friend_dismiss") { s ->
            ApiRepository.getApi().unFriendRelative(s, requestBuilder.buildRequest("friend_dismiss", params))
        }
    }

    @JvmStatic
    fun updateLanguage(params: RequestParams?): Observable<VCProto.UpdateUserLanguageResponse> {
        return ApiClient.requestApi("update_user_language") { s ->
            ApiRepository.getApi().updateLanguage(s, requestBuilder.buildRequest("update_user_language", params))
        }
    }

    fun updateManualPersonalInfo(params: RequestParams?): Observable<VCProto.UpdateManualPersonalInfoResponse> {
        // Writes the non-_v2 personal info.
        return ApiClient.requestApi("manual_personal_info") { s ->
            ApiRepository.getApi()
                    .updateManualPersonalInfo(s, requestBuilder.buildRequest("manual_personal_info", params))
        }
    }

    fun updatePaymentReport(params: RequestParams?): Observable<VCProto.PaymentReportResponse> {
        return ApiClient.requestApi("payment_report") { s ->
            ApiRepository.getApi().requestPaymentReport(s, requestBuilder.buildRequest("payment_report", params))
        }
    }

    fun updateUserInfoV2(nickName: String?, avatarUrl: String?, gender: Int? = null,
                         birth: String? = null): Observable<VCProto.UpdateManualPersonalInfoV2Response> {
        val options = RequestParams.create()
        options.put("nick_name", nickName)
        options.put("avatar_url", avatarUrl)
        options.put("gender", gender)
        options.put("birth", birth)
        return ApiClient.requestApi("update_manual_personal_info_v2") { s ->
            ApiRepository.getApi()
                    .updateUserInfoV2(s, requestBuilder.buildRequest("update_manual_personal_info_v2", options))
        }
    }

    fun uploadImageStory(text: String?, urls: ArrayList<String>,
                         videos: ArrayList<VCProto.StoryVideo>): Observable<VCProto.UploadStroyResponse> {
        val options = RequestParams()
        options.put("text", text)
        options.put("images", urls.toTypedArray())
        options.put("storyVideos", videos.toTypedArray())
        options.put("images", urls.toTypedArray())
        options.put("storyVideos", videos.toTypedArray())
        return ApiClient.requestApiNotScheduleIO("new_story_create") { s ->
            ApiRepository.getApi().uploadStory(s, requestBuilder.buildRequest("new_story_create", options))
        }
    }

    fun uploadLogFile(file: File): Observable<ResponseBody> {
        // Sends the file as one multipart part named file, typed application/octet-stream, with
        // the file's own name as the filename. No MessageNano body or requestBuilder is involved.
        // OkHttp's file body reads the file when the request is written.
        return ApiClient.requestApi("log_file_upload") { s ->
            val mediaType = "application/octet-stream".toMediaType()
            val requestBody = file.asRequestBody(mediaType)
            val body = MultipartBody.Part.createFormData("file", file.name, requestBody)
            ApiRepository.getApi().uploadFile(s, body)
        }
    }

    fun uploadStoryCommon(content: String, storyId: String): Observable<VCProto.UploadStoryCommentResponse> {
        // Sends storyId under story_id and content under content to upload_comment.
        val params = RequestParams.create()
        params.put("story_id", storyId)
        params.put("content", content)
        return ApiClient.requestApi("upload_comment") { s ->
            ApiRepository.getApi().uploadStoryCommon(s, requestBuilder.buildRequest("upload_comment", params))
        }
    }

    // The requests some callers run through ApiClient.requestApi with a ResponseDispatcher as the
    // mapping function: the URL the directory gave, and the request built from the caller's params.
    @JvmStatic
    fun storyCommentObservable(params: RequestParams?, s: String): Observable<VCProto.UploadStoryCommentResponse> =
        ApiRepository.getApi().uploadStoryCommon(s, requestBuilder.buildRequest("upload_comment", params))

    /**
     * The same call as requestSMSSync's lambda, but the params come from the caller.
     */
    @JvmStatic
    fun smsSyncObservable(params: RequestParams?, s: String): Observable<VeegoProto.SMSSyncResponse> =
        ApiRepository.getApi().requestSMSSync(s, requestBuilder.buildRequest("sync_sms", params))

    /**
     * The body of requestLogin(params) as a plain function.
     */
    @JvmStatic
    fun loginObservable(params: RequestParams?, s: String): Observable<VCProto.LoginResponse> =
        ApiRepository.getApi().requestLogin(s, requestBuilder.buildRequest("login", params))

    /**
     * The confirm call without the delay step of the delayed requestPaymentVerify.
     */
    @JvmStatic
    fun paymentVerifyInnerObservable(params: RequestParams?, s: String): Observable<VCProto.PaymentVerifyResponse> =
        ApiRepository.getApi().requestPaymentVerify(s, requestBuilder.buildRequest("confirm", params))

    /**
     * The same call as friendsRelativeRequest.
     */
    @JvmStatic
    fun friendsRelativeObservable(params: RequestParams?, s: String): Observable<VeegoProto.GetAllFriendRelativeResponse> =
        ApiRepository.getApi().requestFriendsRelative(s, requestBuilder.buildRequest("friends_relative", params))

    /**
     * The same call as updatePaymentReport.
     */
    @JvmStatic
    fun paymentReportObservable(params: RequestParams?, s: String): Observable<VCProto.PaymentReportResponse> =
        ApiRepository.getApi().requestPaymentReport(s, requestBuilder.buildRequest("payment_report", params))

    /**
     * The account_info call shared by requestAccountService and requestAccountServiceInternal.
     */
    @JvmStatic
    fun accountInfoObservable(params: RequestParams?, s: String): Observable<VCProto.AccountServiceResponse> =
        ApiRepository.getApi().requestAccountService(s, requestBuilder.buildRequest("account_info", params))

    /**
     * Expects params already keyed pageJid and pageSize, as getFriendRequestListRequest builds
     * them.
     */
    @JvmStatic
    fun friendRequestListObservable(params: RequestParams?, s: String): Observable<VeegoProto.GetFriendRequestListResponse> =
        ApiRepository.getApi().getFriendRequestListRequest(s, requestBuilder.buildRequest("friend_request_list", params))

    /**
     * The same call as requestVpbDeal.
     */
    @JvmStatic
    fun vpbDealObservable(params: RequestParams?, s: String): Observable<VCProto.VPBDealResponse> =
        ApiRepository.getApi().requestVpbDeal(s, requestBuilder.buildRequest("vpb_deal", params))

    /**
     * The new_story_create call. Unlike uploadImageStory, it takes ready-made params.
     */
    @JvmStatic
    fun storyUploadObservable(params: RequestParams?, s: String): Observable<VCProto.UploadStroyResponse> =
        ApiRepository.getApi().uploadStory(s, requestBuilder.buildRequest("new_story_create", params))

    /**
     * The same call as updateUserInfoV2, with caller-built options.
     */
    @JvmStatic
    fun userInfoV2UpdateObservable(params: RequestParams?, s: String): Observable<VCProto.UpdateManualPersonalInfoV2Response> =
        ApiRepository.getApi().updateUserInfoV2(s, requestBuilder.buildRequest("update_manual_personal_info_v2", params))

    /**
     * The same call as requestFruits.
     */
    @JvmStatic
    fun fruitsObservable(params: RequestParams?, s: String): Observable<VCProto.VideoShowResponse> =
        ApiRepository.getApi().requestFruits(s, requestBuilder.buildRequest("in_wait_mod_v2", params))

    /**
     * The same call as requestGetAllFriendsList.
     */
    @JvmStatic
    fun allFriendsListObservable(params: RequestParams?, s: String): Observable<VeegoProto.GetAllFriendsListResponse> =
        ApiRepository.getApi().requestAllFriendsList(s, requestBuilder.buildRequest("friend_list", params))

    /**
     * s is typed Any? and cast to String, so any other type throws ClassCastException before a
     * request is built.
     */
    @JvmStatic
    fun paymentVerifyMapper(params: RequestParams?, s: Any?): Observable<VCProto.PaymentVerifyResponse> =
        ApiRepository.getApi().requestPaymentVerify(s as String, requestBuilder.buildRequest("confirm", params))

    /**
     * The same multipart part as uploadLogFile: field file, the file's name, and type
     * application/octet-stream.
     */
    @JvmStatic
    fun logFileUploadObservable(file: File, s: String): Observable<ResponseBody> =
        ApiRepository.getApi().uploadFile(s, MultipartBody.Part.createFormData("file", file.name, file.asRequestBody("application/octet-stream".toMediaType())))

    // The bodies of the request lambdas, called by the numbered dispatcher classes (ApiRequestMapper,
    // ApiParamsMapper, IndexedTargetHandler...): the URL the directory gave, the request built from the params.
    @JvmStatic
    fun requestByNameObservable(apiName: String, params: RequestParams?, s: String) =
        requestByName(apiName, s, requestBuilder.buildRequest(apiName, params))

    /**
     * Only the account_info call; it does not swap in a FriendsData as
     * requestAccountServiceInternal does.
     */
    @JvmStatic
    fun accountServiceInternalObservable(params: RequestParams?, s: String) = ApiRepository.getApi().requestAccountService(s, requestBuilder.buildRequest("account_info", params))

    /**
     * The same call as requestActivity, but with caller params.
     */
    @JvmStatic
    fun activityObservable(params: RequestParams?, s: String) = ApiRepository.getApi().requestActivity(s, requestBuilder.buildRequest("ranking_activity", params))

    /**
     * The add-friend call that requestAddFriend sends through requestApi.
     */
    @JvmStatic
    fun addFriendObservable(params: RequestParams?, s: String) = ApiRepository.getApi().requestAddFriend(s, requestBuilder.buildRequest("friend_auto_add_friend", params))

    /**
     * Same body as addFriendObservable. The sync behaviour of requestAddFriendSync comes from
     * requestSyncApi, not from this body.
     */
    @JvmStatic
    fun addFriendSyncObservable(params: RequestParams?, s: String) = ApiRepository.getApi().requestAddFriend(s, requestBuilder.buildRequest("friend_auto_add_friend", params))

    /**
     * The same call as requestAnchorLanguages.
     */
    @JvmStatic
    fun anchorLanguagesObservable(params: RequestParams?, s: String) = ApiRepository.getApi().requestAnchorLanguages(s, requestBuilder.buildRequest("get_anchor_servelangs", params))

    /**
     * The same call as requestAnchorListHot.
     */
    @JvmStatic
    fun anchorListHotObservable(params: RequestParams?, s: String) = ApiRepository.getApi().requestAnchorListHot(s, requestBuilder.buildRequest("anchor_list_hot", params))

    /**
     * The same call as requestApplyDeleteAccount. The caller must supply is_cancel_delete and
     * apply_reason.
     */
    @JvmStatic
    fun applyDeleteAccountObservable(params: RequestParams?, s: String) = ApiRepository.getApi().requestApplyDeleteAccount(s, requestBuilder.buildRequest("apply_delete_account", params))

    /**
     * The same call as requestAttribution.
     */
    @JvmStatic
    fun attributionObservable(params: RequestParams?, s: String) = ApiRepository.getApi().requestAttribution(s, requestBuilder.buildRequest("attribution_info", params))

    /**
     * The same call as requestBIEvents.
     */
    @JvmStatic
    fun biEventsObservable(params: RequestParams?, s: String) = ApiRepository.getApi().requestBIEvents(s, requestBuilder.buildRequest("get_event_control", params))

    /**
     * The same call as requestDriftingBottleStory.
     */
    @JvmStatic
    fun driftingBottleObservable(params: RequestParams?, s: String) = ApiRepository.getApi().requestDriftingBottleStory(s, requestBuilder.buildRequest("home_drifting_bottle_story", params))

    /**
     * The same call as requestEvaluate.
     */
    @JvmStatic
    fun evaluateObservable(params: RequestParams?, s: String) = ApiRepository.getApi().requestEvaluate(s, requestBuilder.buildRequest("evaluate", params))

    /**
     * The same call as exchangeRose.
     */
    @JvmStatic
    fun exchangeRoseObservable(params: RequestParams?, s: String) = ApiRepository.getApi().exchangeRose(s, requestBuilder.buildRequest("story_props_exchange", params))

    /**
     * The same call as handleFriendRequest.
     */
    @JvmStatic
    fun friendHandlerObservable(params: RequestParams?, s: String) = ApiRepository.getApi().handleFriendRequest(s, requestBuilder.buildRequest("friend_handler", params))

    /**
     * The same call as friendRelativeRequest.
     */
    @JvmStatic
    fun friendRelativeObservable(params: RequestParams?, s: String) = ApiRepository.getApi().requestFriendRelative(s, requestBuilder.buildRequest("friend_relative", params))

    /**
     * Same body as friendRelativeObservable. The sync difference lives in
     * ApiClient.requestSyncApi.
     */
    @JvmStatic
    fun friendRelativeSyncObservable(params: RequestParams?, s: String) = ApiRepository.getApi().requestFriendRelative(s, requestBuilder.buildRequest("friend_relative", params))

    /**
     * The same call as requestGetFriendsJidList.
     */
    @JvmStatic
    fun friendsJidListObservable(params: RequestParams?, s: String) = ApiRepository.getApi().requestFriendsJidList(s, requestBuilder.buildRequest("friend_jid_list", params))

    /**
     * The same call as requestIabVerify.
     */
    @JvmStatic
    fun iabVerifyObservable(params: RequestParams?, s: String) = ApiRepository.getApi().requestIabVerify(s, requestBuilder.buildRequest("iab_verify", params))

    /**
     * The same call as requestMaintenanceStatus.
     */
    @JvmStatic
    fun maintenanceStatusObservable(params: RequestParams?, s: String) = ApiRepository.getApi().requestMaintenanceStatus(s, requestBuilder.buildRequest("maintenance_status", params))

    /**
     * The get_manual_personal_info read. The next helper is the write.
     */
    @JvmStatic
    fun manualPersonalInfoGetObservable(params: RequestParams?, s: String) = ApiRepository.getApi().requestManualPersonalInfo(s, requestBuilder.buildRequest("get_manual_personal_info", params))

    /**
     * The manual_personal_info write, the same call as updateManualPersonalInfo.
     */
    @JvmStatic
    fun manualPersonalInfoObservable(params: RequestParams?, s: String) = ApiRepository.getApi().updateManualPersonalInfo(s, requestBuilder.buildRequest("manual_personal_info", params))

    /**
     * The same call as requestMatchAnchorList.
     */
    @JvmStatic
    fun matchAnchorListObservable(params: RequestParams?, s: String) = ApiRepository.getApi().requestMatchAnchor(s, requestBuilder.buildRequest("match_qc_videos_v2", params))

    /**
     * The same call as requestMsgAutoGreetList.
     */
    @JvmStatic
    fun msgAutoGreetListObservable(params: RequestParams?, s: String) = ApiRepository.getApi().requestMsgAutoGreetList(s, requestBuilder.buildRequest("msg_auto_greet_list", params))

    /**
     * The same call as requestMsgAutoGreetReply.
     */
    @JvmStatic
    fun msgAutoGreetReplyObservable(params: RequestParams?, s: String) = ApiRepository.getApi().requestMsgAutoGreetReply(s, requestBuilder.buildRequest("user_msg_auto_greet", params))

    /**
     * The same call as requestMultiOnlineStatus. The caller sets type itself.
     */
    @JvmStatic
    fun multiOnlineStatusObservable(params: RequestParams?, s: String) = ApiRepository.getApi().requestMultiOnlineStatus(s, requestBuilder.buildRequest("multi_online_status", params))

    /**
     * The same call as requestNewUserReward.
     */
    @JvmStatic
    fun newUserRewardObservable(params: RequestParams?, s: String) = ApiRepository.getApi().requestNewUserReward(s, requestBuilder.buildRequest("new_user_reward", params))

    /**
     * The same call as requestOnlineFriends.
     */
    @JvmStatic
    fun onlineFriendsObservable(params: RequestParams?, s: String) = ApiRepository.getApi().requestOnlineFriends(s, requestBuilder.buildRequest("friend_online_friend_list", params))

    /**
     * The same call as requestPaymentOrder.
     */
    @JvmStatic
    fun paymentOrderObservable(params: RequestParams?, s: String) = ApiRepository.getApi().requestPaymentOrder(s, requestBuilder.buildRequest("create_order", params))

    /**
     * The same call as requestPaymentToken.
     */
    @JvmStatic
    fun paymentTokenObservable(params: RequestParams?, s: String) = ApiRepository.getApi().requestPaymentToken(s, requestBuilder.buildRequest("payment_history_token", params))

    /**
     * The same body as paymentVerifyInnerObservable, with s typed String.
     */
    @JvmStatic
    fun paymentVerifyObservable(params: RequestParams?, s: String) = ApiRepository.getApi().requestPaymentVerify(s, requestBuilder.buildRequest("confirm", params))

    /**
     * The same call as requestPhoneBinding.
     */
    @JvmStatic
    fun phoneBindingObservable(params: RequestParams?, s: String) = ApiRepository.getApi().requestPhoneBinding(s, requestBuilder.buildRequest("phone_binding", params))

    /**
     * The same call as requestReward.
     */
    @JvmStatic
    fun rewardObservable(params: RequestParams?, s: String) = ApiRepository.getApi().requestReward(s, requestBuilder.buildRequest("reward", params))

    /**
     * The same call as requestRewardSMSUser.
     */
    @JvmStatic
    fun rewardSmsUserObservable(params: RequestParams?, s: String) = ApiRepository.getApi().requestRewardSMSUser(s, requestBuilder.buildRequest("reward_sms_user", params))

    /**
     * The same call as searchUser.
     */
    @JvmStatic
    fun searchUserObservable(params: RequestParams?, s: String) = ApiRepository.getApi().requestSearch(s, requestBuilder.buildRequest("search_anchor", params))

    /**
     * The same call as requestStoryAnswer.
     */
    @JvmStatic
    fun storyAnswerObservable(params: RequestParams?, s: String) = ApiRepository.getApi().requestStoryAnswer(s, requestBuilder.buildRequest("story_question_text", params))

    /**
     * The same call as requestStoryDelete.
     */
    @JvmStatic
    fun storyDeleteObservable(params: RequestParams?, s: String) = ApiRepository.getApi().requestStoryDelete(s, requestBuilder.buildRequest("new_story_delete", params))

    /**
     * The same call as requestStoryLike.
     */
    @JvmStatic
    fun storyLikeObservable(params: RequestParams?, s: String) = ApiRepository.getApi().requestStoryLike(s, requestBuilder.buildRequest("new_story_like", params))

    /**
     * The same call as requestStoryList.
     */
    @JvmStatic
    fun storyListObservable(params: RequestParams?, s: String) = ApiRepository.getApi().requestStoryList(s, requestBuilder.buildRequest("new_story_list", params))

    /**
     * The same call as requestStorylineTrigger.
     */
    @JvmStatic
    fun storylineTriggerObservable(params: RequestParams?, s: String) = ApiRepository.getApi().requestStorylineTriggerRequest(s, requestBuilder.buildRequest("story_line_trigger", params))

    /**
     * The same call as requestTranslate.
     */
    @JvmStatic
    fun translateObservable(params: RequestParams?, s: String) = ApiRepository.getApi().requestTranslate(s, requestBuilder.buildRequest("translate", params))

    /**
     * The same call as unFriendRequest.
     */
    @JvmStatic
    fun unFriendObservable(params: RequestParams?, s: String) = ApiRepository.getApi().unFriendRelative(s, requestBuilder.buildRequest("friend_dismiss", params))

    /**
     * The same call as updateLanguage.
     */
    @JvmStatic
    fun updateLanguageObservable(params: RequestParams?, s: String) = ApiRepository.getApi().updateLanguage(s, requestBuilder.buildRequest("update_user_language", params))

    /**
     * The same call as the Observable form of requestUpdateVCard.
     */
    @JvmStatic
    fun updateVCardObservable(params: RequestParams?, s: String) = ApiRepository.getApi().requestUpdateVCard(s, requestBuilder.buildRequest("update_vcard", params))

    /**
     * The same call as requestWebRTCLogCollection.
     */
    @JvmStatic
    fun webrtcLogObservable(params: RequestParams?, s: String) = ApiRepository.getApi().requestWebrtcLogCollection(s, requestBuilder.buildRequest("collect_webrtc_log", params))

    /**
     * This group and the helpers after it take only s and send fixed params. This one passes null,
     * like getAttributionResult.
     */
    @JvmStatic
    fun attributionResultObservable(s: String) = ApiRepository.getApi().getAttributionResult(s, requestBuilder.buildRequest("get_attribution", null))

    /**
     * Pairs the like_query_match_remaining endpoint with requestMatchSwipeCount, as
     * requestCardVideoRemaining does.
     */
    @JvmStatic
    fun cardVideoRemainingObservable(s: String) = ApiRepository.getApi().requestMatchSwipeCount(s, requestBuilder.buildRequest("like_query_match_remaining", null))

    /**
     * Null params, as in getDailyCheckInAward.
     */
    @JvmStatic
    fun dailyCheckInAwardObservable(s: String) = ApiRepository.getApi().getDailyCheckInAward(s, requestBuilder.buildRequest("daily_checkin_get_reward", null))

    /**
     * Null params, as in getDailyCheckInAwardList.
     */
    @JvmStatic
    fun dailyCheckInListObservable(s: String) = ApiRepository.getApi().getDailyCheckInAwardList(s, requestBuilder.buildRequest("daily_checkin_list", null))

    /**
     * Null params, as in requestDefaultMatchType.
     */
    @JvmStatic
    fun defaultMatchTypeObservable(s: String) = ApiRepository.getApi().requestDefaultMatchType(s, requestBuilder.buildRequest("match_type_check", null))

    /**
     * Null params, as in requestFreeCall.
     */
    @JvmStatic
    fun freeCallObservable(s: String) = ApiRepository.getApi().requestFreeCall(s, requestBuilder.buildRequest("free_call_info_v2", null))

    /**
     * Null params, as in requestFreeMatchCount.
     */
    @JvmStatic
    fun freeMatchCountObservable(s: String) = ApiRepository.getApi().requestFreeMatchCount(s, requestBuilder.buildRequest("free_match_receive", null))

    /**
     * Null params, as in requestLanguage.
     */
    @JvmStatic
    fun languageObservable(s: String) = ApiRepository.getApi().requestLanguage(s, requestBuilder.buildRequest("user_language", null))

    /**
     * Sends an empty RequestParams rather than null, matching requestLoginType.
     */
    @JvmStatic
    fun loginTypeObservable(s: String) = ApiRepository.getApi().requestLoginType(s, requestBuilder.buildRequest("login_type", RequestParams.create()))

    /**
     * Null params, as in requestMainInfo.
     */
    @JvmStatic
    fun mainInfoObservable(s: String) = ApiRepository.getApi().requestMainInfo(s, requestBuilder.buildRequest("main_info", null))

    /**
     * Sends an empty RequestParams, matching requestMigrate.
     */
    @JvmStatic
    fun migrateCodeObservable(s: String) = ApiRepository.getApi().requestMigrateCode(s, requestBuilder.buildRequest("get_migrate_code", RequestParams()))

    /**
     * Null params, as in requestReduceCardVideoRemaining.
     */
    @JvmStatic
    fun reduceCardVideoObservable(s: String) = ApiRepository.getApi().requestReduceCardVideoRemaining(s, requestBuilder.buildRequest("reduce_card_video_remaining", null))

    /**
     * Null params, as in requestUpdate.
     */
    @JvmStatic
    fun updateVersionObservable(s: String) = ApiRepository.getApi().requestUpdate(s, requestBuilder.buildRequest("update_version", null))

    /**
     * Null params, as in getUserInfoV2.
     */
    @JvmStatic
    fun userInfoV2Observable(s: String) = ApiRepository.getApi().getUserInfoV2(s, requestBuilder.buildRequest("get_manual_personal_info_v2", null))

    /**
     * Null params, as in requestVCard.
     */
    @JvmStatic
    fun vcardObservable(s: String) = ApiRepository.getApi().requestVCard(s, requestBuilder.buildRequest("get_vcard", null))

    /**
     * Null params, as in requestVeegoInfo.
     */
    @JvmStatic
    fun veegoInfoObservable(s: String) = ApiRepository.getApi().requestVeegoInfo(s, requestBuilder.buildRequest("veegoInfo", null))

    // The mapping lambdas that the dispatchers hand their function to.
    @JvmStatic fun mapResult(f: (Any?) -> Any?, o: Any?): Any? = f(o)
    /**
     * Same body as mapResult: applies f to o and returns the result, null included. The names
     * differ only so each dispatcher can pick its own.
     */
    @JvmStatic fun userMapper(f: (Any?) -> Any?, o: Any?): Any? = f(o)
    @JvmStatic fun paymentChannelMapper(f: (Any?) -> Any?, o: Any?): Any? = f(o)
    @JvmStatic fun paymentChannelParamsMapper(f: (Any?) -> Any?, o: Any?): Any? = f(o)
    @JvmStatic fun verifyPaymentMapper(f: (Any?) -> Any?, o: Any?): Any? = f(o)
}
