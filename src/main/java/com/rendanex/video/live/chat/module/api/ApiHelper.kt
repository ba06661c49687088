/*
 * Wraps chat-account, blocking, user-lookup, upload and HTTP request calls in RxJava streams and
 * reports each outcome through an ApiCallback's onSuccess or onFail. Most request methods fill a
 * RequestParams, call ApiProvider or an AuthManager service, do the work on the io scheduler and
 * deliver on the main thread, optionally bound to a LifecycleTransformer. handleCompletable and
 * handleObservable are the shared delivery paths: a Completable ends in onSuccess(null), and an
 * Observable's null item becomes onFail. Block and unblock wrap the caller's callback so that
 * friend state is refreshed and local broadcasts go out on success.
 */
package com.rendanex.video.live.chat.module.api

import android.annotation.SuppressLint
import android.content.Intent
import android.text.TextUtils
import android.util.Log
import co.chatsdk.core.dao.User
import co.chatsdk.core.types.AnchorVideoInfo
import com.rendanex.video.live.chat.MiApp.AppHolder
import com.rendanex.video.live.chat.model.DeviceInfoCache
import com.rendanex.video.live.chat.model.UserProfile
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto
import com.rendanex.video.live.chat.module.api.protocol.nano.VeegoProto
import com.rendanex.video.live.chat.module.messages.FriendsData
import com.rendanex.video.live.chat.module.notify.NotificationHelper
import com.trello.rxlifecycle3.LifecycleTransformer
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.ArrayList
import app.SessionManager
import anchors.AnchorList
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.chat.friends.FriendsJidCache
import app.chat.friends.FriendsStateCache
import app.config2.AppConfigManager
import app.friend.FriendManager
import prefs.PreferenceStore
import auth.AuthManager
import types.ProfileItem
import types.UploadResult
import types.XmppDetails
import upload.ProgressListener
import app.cachekey.CommonUtils

object ApiHelper {
    /**
     * 关闭 push
     */
    @JvmStatic
    fun disablePush(lifecycle: LifecycleTransformer<*>?, callback: ApiCallback<Void?>?) {
        // The Completable from the IQ service goes through handleCompletable, so the callback gets
        // onSuccess(null) when it completes.
        val manager = AuthManager.iq()
        val obs = manager.disEnablePush()
        handleCompletable(lifecycle, obs, callback)
    }

    /**
     * 是否在黑名单中
     */
    @JvmStatic
    fun isBlocked(jid: String?): Boolean {
        return AuthManager.blocking().isBlocked(jid)
    }

    /**
     * 登录 XMPP
     */
    @JvmStatic
    fun loginXMPP(lifecycle: LifecycleTransformer<*>?, userId: String, password: String?, callback: ApiCallback<Void?>?) {
        // The username gets the part before the first "@" and the service name gets the part after
        // it. For "u1@svc", the host is domainMap["svc"] when it maps to a non-null value,
        // otherwise "svc". The port is portMap["svc"] when present, otherwise 5222. A userId such
        // as "a@b@c" gives username "a" and service name "b@c".
        val details = XmppDetails()
        details.type = XmppDetails.Type.Username
        if (userId.contains("@")) {
            details.username = userId.substring(0, userId.indexOf("@"))
            details.serviceName = userId.substring(userId.indexOf("@") + 1)
            // map the service name to a configured host and port, else keep it and use the default XMPP port
            var host = details.serviceName
            val hostConfig = AppConfigManager.getInstance().config
            if (hostConfig != null) {
                val hosts = hostConfig.domainMap
                if (hosts.containsKey(host)) {
                    val mapped = hosts[host]
                    if (mapped != null) {
                        host = mapped
                    }
                }
            }
            details.host = host
            val portConfig = AppConfigManager.getInstance().config
            var port = 5222
            // The port lookup uses the original service name, not the mapped host, so both maps
            // are keyed by service name.
            if (portConfig != null && portConfig.portMap.containsKey(details.serviceName)) {
                val mappedPort = portConfig.portMap[details.serviceName]
                if (mappedPort != null) {
                    port = mappedPort
                }
            }
            details.port = port
        } else {
            // With no "@", only the username is set, and serviceName, host and port keep whatever
            // defaults XmppDetails gives them.
            details.username = userId
        }
        details.password = password
        handleCompletable(lifecycle, AuthManager.auth().authenticate(details), callback)
    }

    /**
     * 登出 XMPP
     */
    @JvmStatic
    fun logoutXMPP(lifecycle: LifecycleTransformer<*>?, callback: ApiCallback<Void?>?) {
        try {
            // If setting up the logout throws synchronously (for example handleCompletable's null
            // check), the catch below still reports success, so callers always treat the session
            // as ended.
            com.rendanex.video.live.chat.module.api.ApiHelper.handleCompletable(lifecycle, AuthManager.auth().logout(), callback)
        } catch (ex: Exception) {
            Log.w("LoginHelper", "logoutXMPP Exception " + if (TextUtils.isEmpty(ex.message)) "null" else ex.message)
            callback?.onSuccess(null)
        }
        // The local cleanup below runs right after the logout subscription is set up, whether
        // logout succeeds or fails, and does not wait for the callback.
        PreferenceStore.getInstance().putString("friend_relationship", "")
        val jidCache: FriendsJidCache = FriendsJidCache.getInstance()
        // The cached subscription is disposed and cleared so it stops delivering friend updates
        // after logout.
        if (null != jidCache.disposable) {
            jidCache.disposable?.dispose()
            jidCache.disposable = null
        }
        // The started flag is reset and the shared instance reference is dropped, so the old cache
        // is no longer reachable through FriendsJidCache.instance.
        jidCache.started.set(false)
        FriendsJidCache.instance = null
        // Detaches the FriendManager listener so no screen keeps receiving friend events for the
        // logged-out account.
        FriendManager.getInstance().also {
            it.listener = null
        }
        NotificationHelper.clearAll()
    }

    @SuppressLint("CheckResult")
    @JvmStatic
    fun requestActivity(lifecycle: LifecycleTransformer<*>?, callback: ApiCallback<VCProto.ActivityResponse>?) {
        val source: Observable<VCProto.ActivityResponse> = ApiProvider.requestActivity()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        // The unchecked cast is needed to apply the wildcard-typed lifecycle to this stream. Once
        // the lifecycle ends, the callback is no longer invoked.
        val source1: Observable<VCProto.ActivityResponse> = (if (lifecycle != null) source.compose(lifecycle as LifecycleTransformer<VCProto.ActivityResponse>) else source)
        // Failures pass throwable.toString() (class name plus message), not just the message as
        // handleCompletable does.
        source1.subscribe({ callback?.onSuccess(it) }, { throwable: Throwable ->
            callback?.onFail(throwable.toString())
        })
    }

    /**
     * 刷新黑名单
     */
    @JvmStatic
    fun requestBlockList(lifecycle: LifecycleTransformer<*>?, callback: ApiCallback<List<User>>?) {
        // The list of blocked users goes through handleObservable, so a null list is reported as
        // onFail("data = null").
        val observable = AuthManager.blocking().getBlockList()
        com.rendanex.video.live.chat.module.api.ApiHelper.handleObservable(observable, lifecycle, callback)
    }

    /**
     * 获取当前登录的用户信息(本地)
     */
    @JvmStatic
    fun requestCurrentUser(lifecycle: LifecycleTransformer<*>?, callback: ApiCallback<User>?) {
        // The empty jid makes requestUser's map step pick AuthManager.currentUser() instead of
        // loading by jid.
        com.rendanex.video.live.chat.module.api.ApiHelper.requestUser(lifecycle, "", callback)
    }

    /**
     * 刷新当前用户信息
     */
    @JvmStatic
    fun requestCurrentUserFromServer(lifecycle: LifecycleTransformer<*>?, callback: ApiCallback<User>?) {
        // Passing the current jid makes requestUser load through loadUserFromJid. If that jid is
        // empty, it falls back to the local current user like requestCurrentUser.
        com.rendanex.video.live.chat.module.api.ApiHelper.requestUser(lifecycle, SessionManager.currentJid(), callback)
    }

    @SuppressLint("CheckResult")
    @JvmStatic
    fun requestMsgAutoGreetList(language: String?, callback: ApiCallback<VCProto.MsgAutoGreetListResponse?>?) {
        val requestParams = RequestParams()
        requestParams.put("language", language)
        ApiProvider.requestMsgAutoGreetList(requestParams)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { it ->
                    if (callback != null) {
                        // Only status 1 counts as success. A null response or any other status
                        // gives onFail with an empty reason.
                        if (it != null && it.status == 1) {
                            callback.onSuccess(it)
                        } else {
                            callback.onFail("")
                        }
                    }
                }, {
                    // Stream errors are logged before being reported, and the callback receives
                    // throwable.toString().
                    CommonUtils.logError(it)
                    callback?.onFail(it.toString())
                })
    }

    @JvmStatic
    fun requestMsgAutoGreetList(language: String?): Observable<VCProto.MsgAutoGreetListResponse> {
        val requestParams = RequestParams()
        requestParams.put("language", language)
        // Returns the request stream without schedulers or subscription, so the caller picks
        // threads and must subscribe for the request to be sent.
        return ApiProvider.requestMsgAutoGreetList(requestParams)
    }

    @SuppressLint("CheckResult")
    @JvmStatic
    fun requestMsgAutoGreetReply(to: String?, msgType: String?): Observable<VCProto.MsgAutoGreetReplyResponse> {
        val params = RequestParams()
        params.put("msgType", msgType)
        params.put("jid", to)
        // Like the greeting list overload, this stream is cold and unscheduled until the caller
        // subscribes.
        return ApiProvider.requestMsgAutoGreetReply(params)
    }

    @JvmStatic
    fun requestPhoneBinding(lifecycle: LifecycleTransformer<*>?, callback: ApiCallback<VCProto.PhoneBindingResponse>?, openId: String, phoneNumber: String, token: String) {
        // All three values go into the body unchanged, and the response reaches onSuccess without
        // any status check.
        val params: RequestParams = RequestParams.Companion.create()
        params.put("openId", openId)
        params.put("phone", phoneNumber)
        params.put("token", token)
        val source: Observable<VCProto.PhoneBindingResponse> = ApiProvider.requestPhoneBinding(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        val source1: Observable<VCProto.PhoneBindingResponse> = (if (lifecycle != null) source.compose(lifecycle as LifecycleTransformer<VCProto.PhoneBindingResponse>) else source)
        source1.subscribe({ callback?.onSuccess(it) }, { throwable: Throwable ->
            callback?.onFail(throwable.toString())
        })
    }

    /**
     * 请求用户信息
     *
     * @param lifecycle 响应生命周期
     * @param jid     用户JID
     */
    @JvmStatic
    fun requestUser(lifecycle: LifecycleTransformer<*>?, jid: String, callback: ApiCallback<User>?) {
        // Empty jid means the locally held current user; any other jid is loaded through
        // loadUserFromJid. The lookup runs wherever CommonUtils.subscribe runs the stream.
        val observable = Observable.just(jid)
            .map { o: String -> if (TextUtils.isEmpty(o)) AuthManager.currentUser() else AuthManager.core().loadUserFromJid(o) }
        CommonUtils.subscribe(observable,
            lifecycle, Consumer<User?> { data: User? ->
                data.toString()
                if (callback != null) {
                    if (data != null) {
                        callback.onSuccess(data)
                    } else {
                        callback.onFail("user = null")
                    }
                }
            }, Consumer<Throwable> { error: Throwable -> error.message; callback?.onFail(error.message.toString()) })
    }

    @JvmStatic
    fun updateUser(lifecycle: LifecycleTransformer<*>?, callback: ApiCallback<Void?>?) {
        // Subscribes to the Completable from updateUser(), so the device country is set and the
        // user is pushed before onSuccess(null).
        com.rendanex.video.live.chat.module.api.ApiHelper.handleCompletable(lifecycle, updateUser(), callback)
    }

    @JvmStatic
    fun updateUser(): Completable {
        // Runs nothing until subscribed. It copies DeviceInfoCache's device country onto the
        // current user first, so the following pushUser sends it. With no current user it goes
        // straight to pushUser.
        return Single.create<Any> { emitter ->
            if (AuthManager.currentUser() != null) {
                AuthManager.currentUser()?.setDeviceCountry(DeviceInfoCache.get().deviceCountry)
            }
            emitter.onSuccess(Any())
        }.flatMapCompletable { AuthManager.core().pushUser() }
    }

    /**
     * 上传文件
     *
     * @param file      实际路径
     * @param lifecycle 响应生命周期
     * @param callback  响应回调
     * @param listener 上传进度回调
     */
    @JvmStatic
    fun uploadFile(file: File?, lifecycle: LifecycleTransformer<*>?, callback: ApiCallback<UploadResult>?, listener: ProgressListener?) {
        val observable = uploadFile(file, listener)
        com.rendanex.video.live.chat.module.api.ApiHelper.handleObservable(observable, lifecycle, callback)
    }

    @JvmStatic
    fun uploadFile(
        file: File?,
        listener: ProgressListener?
    ): Observable<UploadResult> {
        // The third argument of uploadFile2 is always null here. Progress is reported only through
        // listener.
        return AuthManager.upload().uploadFile2(file, listener, null)
    }

    @JvmStatic
    fun handleCompletable(lifecycle: LifecycleTransformer<*>?, observable: Completable?, callback: ApiCallback<Void?>?) {
        // A null Completable throws NullPointerException here, synchronously and before any
        // subscription. logoutXMPP's catch relies on this.
        observable!!
        val completed = Action { callback?.onSuccess(null) }
        // Failure text is throwable.message. When the message is null, it becomes the string
        // "null".
        val error = Consumer<Throwable> { throwable -> throwable.message; callback?.onFail(throwable.message.toString()) }
        if (lifecycle == null) {
            // Without a lifecycle, the threading is whatever CommonUtils.subscribeCompletable
            // applies.
            CommonUtils.subscribeCompletable(observable, completed, error)
        } else {
            // With a lifecycle, the work runs on io, completion is delivered on the main thread,
            // and the callback stops once the lifecycle ends.
            observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose((lifecycle as LifecycleTransformer<Void>))
                .subscribe(completed, error)
        }
    }

    /**
     * 拉黑指定用户
     *
     * @param jid    用户JID
     * @param callback 拉黑结果
     */
    fun blockUser(lifecycle: LifecycleTransformer<*>?, jid: String?, callback: ApiCallback<Void?>?) {
        // The caller's callback is wrapped so that side effects happen only after the server
        // accepts the block.
        handleCompletable(lifecycle, AuthManager.blocking().blockUser(jid), object : ApiCallback<Void?> {
            override fun onFail(reason: String?) {
                callback?.onFail(reason)
            }

            override fun onSuccess(data: Void?) {
                // The caller hears of success first. Then friend state is refreshed, and two
                // in-process broadcasts carrying the jid ask listeners to delete that conversation
                // and refresh video history.
                callback?.onSuccess(data)
                FriendsStateCache.getInstance().refresh()
                var intent: Intent = Intent("com.rendanex.video.live.chat.ACTION_DELETE_CONVERSATION")
                intent.putExtra("jid", jid)
                LocalBroadcastManager.getInstance(AppHolder.getInstance()).sendBroadcast(intent)
                intent = Intent("com.rendanex.video.live.chat.ACTION_REFRESH_VIDEO_HISTORY")
                intent.putExtra("jid", jid)
                LocalBroadcastManager.getInstance(AppHolder.getInstance()).sendBroadcast(intent)
            }
        })
    }

    /**
     * 取消拉黑
     *
     * @param jid    用户JID
     * @param callback 拉黑结果
     */
    fun unblockUser(lifecycle: LifecycleTransformer<*>?, jid: String?, callback: ApiCallback<Void?>?) {
        // On unblock, the conversation is not deleted. Only the friend state and video history are
        // refreshed.
        handleCompletable(lifecycle, AuthManager.blocking().unblockUser(jid), object : ApiCallback<Void?> {
            override fun onFail(reason: String?) {
                callback?.onFail(reason)
            }

            override fun onSuccess(data: Void?) {
                // Unlike blockUser, the refresh and broadcast happen before the caller's
                // onSuccess, so listeners may already be updating when the caller runs.
                FriendsStateCache.getInstance().refresh()
                val intent: Intent = Intent("com.rendanex.video.live.chat.ACTION_REFRESH_VIDEO_HISTORY")
                intent.putExtra("jid", jid)
                LocalBroadcastManager.getInstance(AppHolder.getInstance()).sendBroadcast(intent)
                callback?.onSuccess(data)
            }
        })
    }

    /**
     * 获取指定用户的视频信息
     */
    fun getPublicVideo(jid: String): Observable<AnchorVideoInfo> {
        // Emits the profile video once, or completes without items when the user cannot be loaded,
        // the conversion gives null, or there is no video. The load runs on whatever thread
        // subscribes.
        return Observable.just(jid).flatMap(object : Function<String, ObservableSource<AnchorVideoInfo>> {
            override fun apply(s: String): ObservableSource<AnchorVideoInfo>? {
                val user = AuthManager.core().loadUserFromJid(s)
                if (user != null) {
                    val profile = UserProfile.convert(user)
                    if (profile != null && profile.video != null) {
                        return Observable.just(profile.video)
                    }
                }
                return Observable.empty()
            }
        })
    }

    /**
     * 指定用户信息
     *
     * @param jid     用户JID
     */
    fun queryUser(jid: String): Observable<UserProfile?> {
        // Emits one converted profile when a user is found for jid, otherwise completes empty. No
        // scheduler is applied.
        return Observable.just(jid).flatMap { jid1: String -> AuthManager.core().loadUserFromJid(jid)?.let { Observable.just(UserProfile.convert(it)) } ?: Observable.empty() }
    }

    fun <T> handleObservable(observable: Observable<T>, lifecycle: LifecycleTransformer<*>?, callback: ApiCallback<T>?) {
        // Shared Observable delivery. Each non-null item goes to onSuccess, so a multi-item stream
        // calls it repeatedly. A null item gives onFail("data = null"), and errors give their
        // message.
        CommonUtils.subscribe(observable
            , lifecycle, Consumer<T> { data: T ->
                if (callback != null) {
                    if (data != null) {
                        callback.onSuccess(data)
                    } else {
                        callback.onFail("data = null")
                    }
                }
            }
        , Consumer<Throwable> { error: Throwable -> error.message;callback?.onFail(error.message.toString()) })
    }

    @SuppressLint("CheckResult")
    fun requestAnchorListHot(
        language: String?,
        pageKey: String?,
        pageIndex: Int,
        pageSize: Int,
        isTail: Boolean,
        callback: ApiCallback<AnchorList?>
    ): Disposable {
        val requestParams = RequestParams()
        requestParams.put("language", language)
        // The paging cursor is sent only with a non-empty pageKey. For a first page with pageKey
        // null and pageIndex 3, the request carries no pageKey or pageIndex, only language,
        // pageSize and need_recommend.
        if (!TextUtils.isEmpty(pageKey)) {
            requestParams.put("pageKey", pageKey)
            requestParams.put("pageIndex", pageIndex)
        }
        requestParams.put("pageSize", pageSize)
        requestParams.put("need_recommend", isTail)
        // Returns the Disposable instead of taking a lifecycle, so the caller must dispose it to
        // cancel. onTerminateDetach drops references between the stages once the stream ends or is
        // disposed.
        return ApiProvider.requestAnchorListHot(requestParams)
            .onTerminateDetach()
            .map { response -> AnchorList(response) }
            .onTerminateDetach()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { b: AnchorList? -> callback.onSuccess(b) },
                { throwable: Throwable ->
                    callback.onFail(throwable.toString())
                }
            )
    }

    @SuppressLint("CheckResult")
    fun requestDeleteFriends(targetJids: Array<String>, callback: ApiCallback<VeegoProto.UnFriendResponse?>?) {
        val params = RequestParams()
        // The whole jid array goes under the single key targetJid, so one request removes every
        // listed friend. No Disposable is returned.
        params.put("targetJid", targetJids)
        ApiProvider.unFriendRequest(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { b -> if (callback != null) callback.onSuccess(b) },
                { throwable: Throwable ->
                    callback?.onFail(throwable.toString())
                }
            )
    }

    fun requestFriendHandle(lifecycle: LifecycleTransformer<*>?, targetJid: String?, accept: Boolean, source: String?, sessionId: String?, callback: ApiCallback<VeegoProto.HandleFriendResponse?>): Disposable {
        val params = RequestParams()
        params.put("targetJid", targetJid)
        params.put("accept", accept)
        params.put("source", source)
        params.put("sessionId", sessionId)
        // The caller must keep and dispose the returned Disposable to stop delivery.
        return ApiProvider.handleFriendRequest(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { b -> callback.onSuccess(b) },
                { e -> callback.onFail(e.toString()) }
            )
    }

    fun requestFriendRelative(lifecycle: LifecycleTransformer<*>?, targetJid: String?, callback: ApiCallback<VeegoProto.FriendRelativeResponse?>, action: Int) {
        val params = RequestParams()
        params.put("targetJid", targetJid)
        params.put("action", action)
        // containsNotPaid is always sent as true. The action code is passed through unchanged.
        params.put("containsNotPaid", true)
        val source = ApiProvider.friendRelativeRequest(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        val source1 = (if (lifecycle != null) source.compose(lifecycle as LifecycleTransformer<VeegoProto.FriendRelativeResponse>) else source)
        source1.subscribe(
                { b -> callback.onSuccess(b) },
                { throwable -> callback.onFail(throwable.toString()) }
            )
    }

    fun requestFriendsList(lifecycle: LifecycleTransformer<*>?, pageJid: String?, pageSize: Int, callback: ApiCallback<FriendsData?>): Disposable {
        val params = RequestParams()
        params.put("pageJid", pageJid)
        params.put("pageSize", pageSize)
        val observable = ApiProvider.requestGetAllFriendsList(params)
        val wrapper = observable
            .map<VeegoProto.GetAllFriendsListResponse> { response ->
                if (response == null || response.status != 1) {
                    return@map response
                }
                val originFriends = response.friends
                if (originFriends == null || originFriends.isEmpty()) {
                    return@map response
                }
                // keep only cards with a jid that is not blocked
                val correctFriends = ArrayList<VeegoProto.VeegoCard>()
                for (card in originFriends) {
                    // The block check runs once per card on the io thread, because subscribeOn
                    // applies to the whole chain.
                    if (card != null && !TextUtils.isEmpty(card.jid) && !com.rendanex.video.live.chat.module.api.ApiHelper.isBlocked(card.jid)) {
                        correctFriends.add(card)
                    }
                }
                response.friends = correctFriends.toTypedArray()
                return@map response
            }
            .let { if (lifecycle != null) it.compose(lifecycle as LifecycleTransformer<VeegoProto.GetAllFriendsListResponse>) else it }
        return wrapper
            .flatMap<FriendsData> { response ->
                val data = FriendsData()
                data.friendsResponse = response
                Observable.just(data)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ data: FriendsData? ->
                callback.onSuccess(data)
            }
            ) { error: Throwable -> callback.onFail(error.toString()) }
    }

    fun requestPrivateVideos(jid: String?, lifecycle: LifecycleTransformer<*>?, callback: ApiCallback<List<AnchorVideoInfo>>?) {
        // The anchor video list query goes through handleObservable, so a null list becomes
        // onFail.
        val observable = AuthManager.iq().getAnchorVideo(jid)
        handleObservable(observable, lifecycle, callback)
    }

    fun sendCallbackReply(jid: String, resource: String, reply: Boolean, reason: String) {
        val completable: Completable = AuthManager.iq().sendCallbackReply(jid, resource, reply, reason)
        // Fire-and-forget. Completion does nothing, and errors are only printed.
        CommonUtils.subscribeCompletable(completable, {}, Consumer<Throwable> { obj: Throwable -> obj.printStackTrace() })
    }

    fun updateProfileList(lifecycle: LifecycleTransformer<*>?, items: List<ProfileItem>?, callback: ApiCallback<Void?>?) {
        // The target is the current session's user id. The items are sent as-is, and null is
        // passed straight through.
        val anchor = SessionManager.userId()
        val completable: Completable = AuthManager.iq().setAnchorHideType(anchor, items)
        com.rendanex.video.live.chat.module.api.ApiHelper.handleCompletable(lifecycle, completable, callback)
    }

    //无生命周期
    fun requestUser(jid: String, callback: ApiCallback<User>?): Disposable {
        // Same lookup rule as the lifecycle-bound requestUser, but the returned Disposable is the
        // only way to stop delivery.
        val observable = Observable.just(jid)
            .map { o: String -> if (TextUtils.isEmpty(o)) AuthManager.currentUser() else AuthManager.core().loadUserFromJid(o) }
        return CommonUtils.subscribe(observable,
            Consumer<User?> { d: User? ->
                d.toString()
                if (callback != null) {
                    if (d != null) {
                        callback.onSuccess(d)
                    } else {
                        callback.onFail("user = null")
                    }
                }
            },
            Consumer<Throwable> { error: Throwable -> error.message; callback?.onFail(error.message.toString()) }
        )
    }

    @SuppressLint("CheckResult")
    fun requestMsgAutoGreetReply(toJid: String?, msgType: String?, callback: ApiCallback<VCProto.MsgAutoGreetReplyResponse?>?) {
        val params = RequestParams()
        params.put("msgType", msgType)
        params.put("jid", toJid)
        ApiProvider.requestMsgAutoGreetReply(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { if (it != null && it.status == 1) callback!!.onSuccess(it) else callback!!.onFail("") },
                { CommonUtils.logError(it); callback?.onFail(it.toString()) })
    }

    /** What requestUser's subscriber does with the user it loaded. */
    @JvmStatic
    fun notifyUserSuccess(callback: ApiCallback<User>?, user: User?) {
        // Shares the rule used by requestUser's subscriber: non-null user to onSuccess, null user
        // to onFail("user = null"), nothing when callback is null.
        if (callback != null) {
            if (user != null) {
                callback.onSuccess(user)
            } else {
                callback.onFail("user = null")
            }
        }
    }

    // The subscriber and mapping lambdas of the functions above, as the numbered dispatcher classes
    // (ApiErrorConsumer, IndexedDispatcher, ApiLambda*...) call them.
    @JvmStatic fun succeedObservable(callback: ApiCallback<Any?>?, data: Any?) {
        // Same rule as handleObservable's subscriber, with the item typed as Any?.
        if (callback != null) { if (data != null) callback.onSuccess(data) else callback.onFail("data = null") }
    }
    /**
     * Each of these error forwarders reports only error.message, turning a null message into
     * "null".
     */
    @JvmStatic fun failObservable(callback: ApiCallback<*>?, error: Throwable) { callback?.onFail(error.message.toString()) }
    @JvmStatic fun handleCompletableError(callback: ApiCallback<*>?, error: Throwable) { callback?.onFail(error.message.toString()) }
    @JvmStatic fun failRequest(callback: ApiCallback<*>?, error: Throwable) { callback?.onFail(error.message.toString()) }
    @JvmStatic fun failUserLookup(callback: ApiCallback<*>?, error: Throwable) { callback?.onFail(error.message.toString()) }
    @JvmStatic fun notifyUserResult(callback: ApiCallback<User>?, user: User?) = notifyUserSuccess(callback, user)
    @JvmStatic fun printCallbackError(error: Throwable) = error.printStackTrace()
    /**
     * Ignores its argument and returns the pushUser Completable, the same second step used by
     * updateUser().
     */
    @JvmStatic fun globalServiceSync(o: Any?): Completable = AuthManager.core().pushUser()
    /**
     * Each of these forwards its item to f and ignores the result.
     */
    @JvmStatic fun anchorListHotNext(f: (Any?) -> Any?, o: Any?) { f(o) }
    @JvmStatic fun deleteFriendsNext(f: (Any?) -> Any?, o: Any?) { f(o) }
    @JvmStatic fun deleteFriendsSuccess(f: (Any?) -> Any?, o: Any?) { f(o) }
    @JvmStatic fun friendHandleNext(f: (Any?) -> Any?, o: Any?) { f(o) }
    @JvmStatic fun msgAutoGreetListNext(f: (Any?) -> Any?, o: Any?) { f(o) }
    @JvmStatic fun msgAutoGreetListSuccess(f: (Any?) -> Any?, o: Any?) { f(o) }
    @JvmStatic fun invokeActivityNext(f: (Any?) -> Any?, o: Any?) { f(o) }
    @JvmStatic fun invokeActivityRewardNext(f: (Any?) -> Any?, o: Any?) { f(o) }
    @JvmStatic fun invokeAnchorListHotSuccess(f: (Any?) -> Any?, o: Any?) { f(o) }
    @JvmStatic fun invokeAnchorListSuccess(f: (Any?) -> Any?, o: Any?) { f(o) }
    @JvmStatic fun invokeFriendHandleSuccess(f: (Any?) -> Any?, o: Any?) { f(o) }
    @JvmStatic fun invokeFriendRelativeNext(f: (Any?) -> Any?, o: Any?) { f(o) }
    @JvmStatic fun invokeFriendStatusNext(f: (Any?) -> Any?, o: Any?) { f(o) }
    @JvmStatic fun invokeFriendsListNext(f: (Any?) -> Any?, o: Any?) { f(o) }
    @JvmStatic fun invokeMsgAutoGreetReplyNext(f: (Any?) -> Any?, o: Any?) { f(o) }
    @JvmStatic fun invokePhoneBindingNext(f: (Any?) -> Any?, o: Any?) { f(o) }
    @JvmStatic fun invokeStoryListNext(f: (Any?) -> Any?, o: Any?) { f(o) }
    @JvmStatic fun invokeUserInfoNext(f: (Any?) -> Any?, o: Any?) { f(o) }
    /**
     * Each of these returns f's result for o unchanged, so mapping stages keep their own logic
     * inside f.
     */
    @JvmStatic fun mapActivityResult(f: (Any?) -> Any?, o: Any?): Any? = f(o)
    @JvmStatic fun mapAnchorListHot(f: (Any?) -> Any?, o: Any?): Any? = f(o)
    @JvmStatic fun mapFriendsList(f: (Any?) -> Any?, o: Any?): Any? = f(o)
    @JvmStatic fun mapFriendsResponse(f: (Any?) -> Any?, o: Any?): Any? = f(o)
    @JvmStatic fun mapRequestUserResult(f: (Any?) -> Any?, o: Any?): Any? = f(o)
    @JvmStatic fun mapUserInfo(f: (Any?) -> Any?, o: Any?): Any? = f(o)
}
