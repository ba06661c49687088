/*
 * Holds the signed-in user's session state (main info, account, user info, profile, free-call
 * flags) as one lazily created singleton and tells registered listeners when any of it changes.
 * The apply* methods are the single write path for the cached protobuf messages: each compares the
 * new value with the stored one, stores it, persists main and user info to ByteCacheStore, then
 * notifies the matching listener set under the instance lock. The constructor restores those
 * caches, so values from the last run are readable before any network reply. A login runs every
 * login callback, which fetches main and extra info, registers the push token and loads payment
 * channels. handleMainInfoResponse then reschedules itself through refreshHandler after each main
 * info reply.
 */
package app

import app.context.ErrorConsumer
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import auth.AuthManager
import co.chatsdk.core.dao.User
import co.chatsdk.xmpp.webrtc.xmpp.XMPPCallManager
import com.google.protobuf.nano.MessageNano
import com.google.protobuf.nano.android.ParcelableMessageNano
import com.rendanex.video.live.chat.MiApp
import com.rendanex.video.live.chat.model.UserProfile
import com.rendanex.video.live.chat.module.api.ApiLambdaConsumer
import com.rendanex.video.live.chat.module.api.ApiProvider
import com.rendanex.video.live.chat.module.api.ApiResponseConsumer
import com.rendanex.video.live.chat.module.api.ApiResponseHandler
import com.rendanex.video.live.chat.module.api.IndexedDispatcher
import com.rendanex.video.live.chat.module.api.IndexedMapper
import com.rendanex.video.live.chat.module.api.RequestParams
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto.AccountInfo
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto.ComponentInfo
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto.MainInfoResponse
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto.MatchInfo
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto.UserInfo
import com.rendanex.video.live.chat.module.api.protocol.nano.VeegoProto.VeegoInfoResponse
import com.rendanex.video.live.chat.module.mine.edit.CompleteProfileActivity
import com.rendanex.video.live.chat.module.notify.NotificationManager2
import com.rendanex.video.live.chat.utility.ByteCacheStore
import com.rendanex.video.live.chat.utility.LocaleSetter
import com.rendanex.video.live.chat.utility.ResultCallback
import com.rendanex.video.live.chat.utility.UIHelper
import component.ComponentRegistry
import app.config.AppConfig
import app.consumers.ThrowableConsumer
import app.payment.FunctionConsumer
import app.cachekey.CommonUtils
import java.io.IOException
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.operators.observable.ObservableFilter
import io.reactivex.internal.operators.observable.ObservableMap
import io.reactivex.schedulers.Schedulers
import java.util.Objects
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import app.language.preference.LanguageConfig
import app.chat.model.MessageType
import event.MessageTypeFilter
import org.json.JSONArray
import app.chat.actions.PaymentChannelManager
import prefs.PreferenceStore
import refresh.Refresher
import app.home.tabs.TabConfigLoader

/**
 * The session singleton; it listens to PreferenceStore so that a push token change can be
 * re-registered while logged in.
 */
class SessionManager : PreferenceStore.Listener {
    /**
     * Bound to the application's main looper, so the delayed task posted by handleMainInfoResponse
     * runs on the main thread.
     */
    val refreshHandler: Handler
    /**
     * Only handleMainInfoResponse posts this; it removes it before posting, so at most one copy
     * waits on refreshHandler.
     */
    val refreshRunnable: androidx.activity.h_2
    /**
     * Added to loginCallbacks in init, so onLoginSuccess always runs it along with any other login
     * callbacks.
     */
    val loginCallback: LoginCallback

    /**
     * The last main info applied or restored from cache; null before the first reply and after
     * clearSession.
     */
    var mainInfo: MainInfoResponse? = null
    var veegoInfo: VeegoInfoResponse? = null
    var userInfo: UserInfo? = null
    var userProfile: UserProfile? = null
    /**
     * Set true by the login callback and false by clearSession; onPreferenceChanged and IsLogin
     * read it.
     */
    val loggedIn = AtomicBoolean(false)
    /**
     * Each set is changed by the add/remove methods and iterated under the instance lock by the
     * matching apply method; a set ignores a listener that is already in it.
     */
    val loginCallbacks = mutableSetOf<LoginCallback>()
    val logoutListeners = mutableSetOf<LogoutListener>()
    val userInfoListeners = mutableSetOf<UserInfoListener>()
    val accountListeners = mutableSetOf<AccountInfoListener>()
    val roleChangeListeners = mutableSetOf<RoleChangeListener>()
    val mainInfoListeners = mutableSetOf<MainInfoListener>()
    val profileListeners = mutableSetOf<ProfileListener>()
    val freeCallListeners = mutableSetOf<FreeCallListener>()
    var accountInfo: AccountInfo? = null
    var ulpConfig: LanguageConfig? = null
    /**
     * The role held before the last applyUserInfo, so applyRoleChange can tell whether it changed.
     */
    private var previousRole: Int? = null

    val notificationManager: NotificationManager2
    /**
     * ByteCacheStore keys; a null value is stored as an empty array, which init treats as nothing
     * cached.
     */
    val mainInfoCacheKey = "main_info_cache"
    val veegoInfoCacheKey = "veego_info_cache"
    val userInfoCacheKey = "user_info_cache"

    /** Static views of the session (the signed-in user's jid, server time, roles, avatars). */
    class SessionHelper {
      companion object {
        @get:JvmName("instanceValue")
        val instance: SessionManager
            get() = SessionManager.getInstance()

        @JvmStatic fun getInstance(): SessionManager = SessionManager.getInstance()

        @get:JvmName("currentUserJidValue")
        val currentUserJid: String
            get() = getCurrentUserJid()

        @JvmStatic fun getUserJid(): String = getCurrentUserJid()

        @get:JvmName("serverTimeValue")
        val serverTime: Long
            get() = getServerTime()

        /**
         * Empty string when no main info has been applied or restored.
         */
        @JvmStatic fun getClientIp(): String {
            val manager = instance
            return manager.mainInfo?.clientIp ?: ""
        }

        /**
         * Reads through userInfo_, which copies the message on every call; with no user info the
         * answer is "".
         */
        @JvmStatic fun getCurrentUserJid(): String {
            val manager = instance
            return manager.userInfo_?.jid ?: ""
        }

        @JvmStatic fun getServerTime(): Long {
            val manager = instance
            return manager.mainInfo?.serverTime ?: 0L
        }

        /**
         * A plain prefix test: "anchor_12" gives true, null or "user_anchor" gives false.
         */
        @JvmStatic fun isAnchorJid(jid: String?): Boolean {
            return jid?.startsWith("anchor") ?: false
        }

        @JvmStatic fun isBlocked(): Boolean {
            val manager = instance
            return manager.mainInfo?.blockInfo?.isBlocked == true
        }

        /**
         * True when there is no user info at all, or when its role is 3.
         */
        @JvmStatic val isRoleRestricted: Boolean
            get() {
                val manager = instance
                val info = manager.userInfo_
                return info == null || info.role == 3
            }

        @JvmStatic fun isSightEnabled(): Boolean {
            return PreferenceStore.instance().getBoolean("is_sight")
        }

        @JvmStatic val isDailyCheckInRewardEnabled: Boolean
            get() {
                val manager = instance
                return manager.mainInfo?.commonConfig?.enableDailyCheckInReward == true
            }

        @JvmStatic fun hasStoryTip(): Boolean {
            val manager = instance
            return manager.mainInfo?.enableStoryMSGTip == true
        }

        /**
         * Registers each domain and node from the component info under fixed bundle keys; a null
         * component registers nothing.
         */
        @JvmStatic fun publishComponentInfo(component: ComponentInfo?) {
            component?.let { info ->
                ComponentRegistry.instance.register(
                    Bundle().apply {
                        putString("xmpp_video_service", info.hubDomain)
                        putString("xmpp_push_service", info.pushDomain)
                        putString("xmpp_follow_service", info.followDomain)
                        putString("xmpp_report_service", info.reportDomain)
                        putString("xmpp_upload_service", info.uploadDomain)
                        putString("xmpp_help_service", info.helpDomain)
                        putString("xmpp_anchorlist_service", info.anchorlistDomain)
                        putString("xmpp_anchorvideo_service", info.anchorvideoDomain)
                        putString("xmpp_pubsub_service", info.centerPubsubDomain)
                        putString("xmpp_pubsub_node", info.helpNode)
                        putString("xmpp_gift_service", info.giftDomain)
                        putString("xmpp_ejabberd_upload_service", info.uploadEjabberdFileDomain)
                        putString("xmpp_pay_help_service", info.payHelpDomain)
                        putString("xmpp_user_list_service", info.userListDomain)
                        putString("xmpp_trumpet_node", info.trumpetNode)
                        putString("xmpp_match_service", info.matchDomain)
                        // The match video service gets the same hub domain as the general video
                        // service.
                        putString("xmpp_match_video_service", info.hubDomain)
                    }
                )
            }
        }

        @JvmStatic fun chooseAvatarUrl(
            jid: String?,
            cover: String?,
            userPhoto: String?
        ): String? {
            return when {
                jid == getCurrentUserJid() -> userPhoto
                UIHelper.isAnchor(jid).not() -> userPhoto
                cover.isNullOrEmpty() -> userPhoto
                cover.startsWith("http://", false) ||
                cover.startsWith("https://", false) -> cover
                else -> userPhoto
            }
        }

        /**
         * Null profile gives null; otherwise the goddess cover and avatar of the profile go
         * through chooseAvatarUrl.
         */
        @JvmStatic fun resolveProfileAvatar(profile: UserProfile?): String? {
            return if (profile == null) {
                null
            } else {
                profile.gender
                chooseAvatarUrl(profile.jId, profile.goddessCoverUrl, profile.avatarUrl)
            }
        }

        /**
         * Same rule as resolveProfileAvatar, fed from a chat SDK User's entity id, goddess url and
         * avatar url.
         */
        @JvmStatic fun resolveUserAvatar(user: User?): String? {
            return if (user == null) {
                null
            } else {
                user.gender
                chooseAvatarUrl(user.entityID, user.goddnessUrl, user.avatarURL)
            }
        }
      }
    }


    /**
     * Creates the config on first read and then overwrites it from the current main info on every
     * read. With no main info the previous values, or the defaults of a fresh LanguageConfig, are
     * returned unchanged.
     */
    val ulpConfig_: LanguageConfig
        get() {
            if (ulpConfig == null) {
                ulpConfig = LanguageConfig()
            }

            mainInfo?.let {
                val commonConfig = it.commonConfig
                // Page index and max choices come from the ulp card only if the card is present;
                // enabled is set whether or not it is.
                commonConfig.ulpconfig?.let { card ->
                    ulpConfig!!.pageIndex = card.anchorList
                    ulpConfig!!.maxChoices = card.show
                }

                ulpConfig!!.enabled = commonConfig.enableUpdateUserLanguage
            }
            return ulpConfig!!
        }

    /**
     * This property and settings return the same NotificationManager2 instance created at the end
     * of init.
     */
    val notificationController: NotificationManager2 get() = notificationManager

    val settings: NotificationManager2 get() = notificationManager

    /** The signed-in user's jid, or "". */
    @get:JvmName("currentUserJidValue")
    val currentUserJid: String
        get() = SessionHelper.getCurrentUserJid()

    /** Identifies this run of the app in reported events. */
    val sessionId: String = java.util.UUID.randomUUID().toString()

    /**
     * Copied from commonConfig.completeUserInfoCheck each time main info with a common config is
     * applied.
     */
    var completeProfileRequired = false
    /**
     * Read only by isProfileCompletionRequired, where states 2 and 3 count as complete unless
     * profileLevel is 1.
     */
    var profileState = 0
    var profileLevel = 0
    var sessionCounter = 0

    //是否打开了非匹配免费
    var freeNonMatchCall: Boolean? = null

    //是否打开了匹配免费
    var freeMatchCall: Boolean? = null

    /**
     * A new push token is sent only while logged in; before login the login callback registers it
     * instead.
     */
    override fun onPreferenceChanged(event: PreferenceStore.PreferenceEvent<*>) {
        if (event.key == "fcm_push_token" && loggedIn.get()) {
            registerPushToken()
        }
    }

    /**
     * Returns a fresh copy made by mergeMessage, so changing the result does not change the stored
     * accountInfo.
     */
    val accountInfo_: AccountInfo?
        get() {
            return mergeMessage(AccountInfo(), accountInfo) as AccountInfo?
        }
    val mainInfo_: MainInfoResponse?
        get() {
            return mergeMessage(MainInfoResponse(), mainInfo) as MainInfoResponse?
        }
    /**
     * Empty string when there is no main info or it has no work info.
     */
    val managerJid: String
        get() {
            return if (mainInfo != null && mainInfo!!.workInfo != null) mainInfo!!.workInfo.managerJid else ""
        }

    /**
     * Zero while the free match call flag is on; otherwise the extra info's price, or 5 when no
     * extra info has been loaded.
     */
    val matchFemalePrice: Int
        get() = if (isFreeMatchCallEnabled) {
            0
        } else {
            veegoInfo?.matchFemalePrice ?: 5
        }

    /**
     * A copy of userInfo; null when no user info is held.
     */
    val userInfo_: UserInfo?
        get() {
            return mergeMessage(UserInfo(), userInfo) as UserInfo?
        }
    val veegoInfo_: VeegoInfoResponse?
        get() {
            return mergeMessage(VeegoInfoResponse(), veegoInfo) as VeegoInfoResponse?
        }

    /**
     * Null listeners are ignored; the lock is the same one held while the listener sets are
     * iterated.
     */
    @Synchronized fun addAccountListener(listener: AccountInfoListener?) {
        if (listener != null) {
            accountListeners.add(listener)
        }
    }

    @Synchronized fun addMainInfoListener(listener: MainInfoListener?) {
        if (listener != null) {
            mainInfoListeners.add(listener)
        }
    }

    /**
     * An equal value returns early, so neither the VIP preference nor the listeners are touched
     * for a repeat. A null value skips the VIP write but still clears accountInfo and notifies
     * listeners with null.
     */
    fun applyAccountInfo(value: AccountInfo?) {
        if (MessageNano.messageNanoEquals(accountInfo, value)) return
        value?.userAccount?.let {
            PreferenceStore.instance().putBoolean("is_vip_user", it.isVip)
        }
        accountInfo = value
        synchronized(this) {
            for (listener in accountListeners) {
                listener.onChange(accountInfo)
            }
        }
    }

    /**
     * The preference and profile-check writes below run before the equality check, so they are
     * refreshed even when the main info has not changed.
     */
    fun applyMainInfo(value: MainInfoResponse?) {
        if (value != null) {
            PreferenceStore.instance().putBoolean("is_sight", value.sight)
            PreferenceStore.instance().putBoolean("is_show_vip", value.enableVip)
            // Stores showRecommendVipPage through PreferenceStore.putLong with these arguments in
            // this order.
            PreferenceStore.instance().putLong(value.showRecommendVipPage, "vip_recommend_show_time")
            try {
                val commonConfig = value.commonConfig
                if (commonConfig != null) {
                    completeProfileRequired = commonConfig.completeUserInfoCheck
                    // The tab list is always written, as "[]" when the server sends none, so a
                    // stale list never remains.
                    val tabs = JSONArray()
                    if (value.commonConfig.tabList != null && value.commonConfig.tabList.isNotEmpty()) {
                        for (tab in value.commonConfig.tabList) {
                            tabs.put(tab)
                        }
                    }
                    PreferenceStore.instance().putString("home_tab_list", tabs.toString())
                    PreferenceStore.instance().putBoolean("enable_show_entry", value.commonConfig.enableShowButton)
                }
            } catch (exception: Exception) {
            }
        }

        // From here on an equal value is a no-op: no cache write, no listeners, no client IP
        // update.
        if (MessageNano.messageNanoEquals(mainInfo, value)) return
        mainInfo = value
        // Persists what was just stored, or an empty array for null, which init skips on the next
        // start.
        ByteCacheStore.instance().put(
            mainInfoCacheKey,
            if (mainInfo == null) ByteArray(0) else MessageNano.toByteArray(
                mainInfo
            )
        )
        synchronized(this) {
            // 更新语种配置
            if (value != null) {
                // The language tab config is saved inside the lock, before any main info listener
                // runs.
                TabConfigLoader.saveTabConfig(value.languageInfo)
            }
            try {
                // The try wraps the whole loop, so a listener that throws stops the remaining
                // listeners from seeing this update.
                for (listener in mainInfoListeners) {
                    listener.onMainInfoUpdated(value)
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }

        // Passes the client IP of the stored main info to the call manager, null after clearing.
        XMPPCallManager.shared().setClientIP(if (mainInfo == null) null else mainInfo!!.clientIp)
        if (value != null) {
            // The four monitor settings are written only when the reply has an autoReport block;
            // otherwise the last stored ones stay.
            val autoReport = value.autoReport
            if (autoReport != null) {
                val isReport = if (autoReport.enable) "on" else "off"
                PreferenceStore.instance().prefs.edit().putString("main_monitor_status", isReport)
                    .apply()
                val interval = autoReport.interval
                PreferenceStore.instance().prefs.edit().putInt("main_monitor_interval", interval)
                    .apply()
                val quality = autoReport.quality
                PreferenceStore.instance().prefs.edit().putInt("main_monitor_quality", quality)
                    .apply()
                val firstframe = autoReport.firstFrame
                PreferenceStore.instance().prefs.edit().putInt("main_monitor_firstframe", firstframe)
                    .apply()
            }
        }
    }

    /**
     * Equal values return early, so previousRole is only moved when the user info really changes.
     */
    fun applyUserInfo(value: UserInfo?) {
        if (MessageNano.messageNanoEquals(userInfo, value)) return
        // Captured before the overwrite; applyRoleChange compares the new role with it after the
        // listeners run.
        previousRole = userInfo?.role
        userInfo = value
        ByteCacheStore.instance().put(
            userInfoCacheKey,
            if (userInfo == null) ByteArray(0) else MessageNano.toByteArray(
                userInfo
            )
        )
        synchronized(this) {
            for (listener in userInfoListeners) {
                listener.onUserInfoUpdated(value)
            }
        }
        // Runs after the user info listeners, so role change listeners see userInfo already
        // updated.
        applyRoleChange(value)
    }

    /**
     * No equality check here: every call stores the profile and notifies all profile listeners,
     * even with the same profile.
     */
    fun applyUserProfile(profile: UserProfile?) {
        userProfile = profile
        synchronized(this) {
            try {
                for (listener in profileListeners) {
                    listener.onProfileLoaded(profile)
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }
    }

    /**
     * Fires for any non-null info whose role differs from previousRole; the first user info after
     * a null one, say role 0 against null, fires too. A null info never fires.
     */
    fun applyRoleChange(info: UserInfo?) {
        if (info != null && info.role != previousRole) {
            synchronized(this) {
                for (listener in roleChangeListeners) {
                    listener.onRoleChanged()
                }
            }
        }
    }

    /**
     * Clears user, main and account info through the apply methods, so their listeners and caches
     * see null, then resets payment channels and tells logout listeners.
     */
    fun clearSession() {
        applyUserInfo(null)
        applyMainInfo(null)
        applyAccountInfo(null)
        // The next requestPaymentChannels call starts with no channels, key or fetch time.
        val channelManager = PaymentChannelManager.getInstance()
        channelManager.channels = null
        channelManager.lastKey = null
        channelManager.lastFetchTime = 0L
        // loggedIn goes false under the same lock used to notify logout listeners.
        synchronized(this) {
            loggedIn.set(false)
            for (listener in logoutListeners) {
                listener.onLogout()
            }
        }
    }

    @Synchronized fun removeAccountListener(listener: AccountInfoListener?) {
        if (listener != null) {
            accountListeners.remove(listener)
        }
    }

    @Synchronized fun removeMainInfoListener(listener: MainInfoListener?) {
        if (listener != null) {
            mainInfoListeners.remove(listener)
        }
    }

    @Synchronized fun removeUserInfoListener(listener: UserInfoListener?) {
        if (listener != null) {
            userInfoListeners.remove(listener)
        }
    }

    /**
     * The handler and login callback are built first; cached messages are then restored so getters
     * work before any network reply.
     */
    init {
        refreshHandler = Handler(MiApp.AppHolder.instance.mainLooper)
        refreshRunnable = androidx.activity.h_2(this, 11)
        loginCallback = object : LoginCallback {
            override fun onLogin() {
                loggedIn.set(true)
                // Fetches main and extra info without a callback, then sends the push token now
                // that the user is logged in.
                fetchRemoteInfo(null)
                registerPushToken()
                // Assumes user info is present when onLoginSuccess runs; with none, this throws.
                val info = userInfo_!!
                val jidSource = Observable.just(info.jid)
                val mapper = IndexedMapper(TextToPreprocessor, 8)
                CommonUtils.subscribeWithErrorHandler(
                    ObservableMap(jidSource, mapper),
                    ResponseConsumer(this@SessionManager, null, 1),
                    AppLogger(this@SessionManager)
                )

                // Loads payment channels for the currency stored under gp_currency.
                PaymentChannelManager.getInstance().requestPaymentChannels(
                    null, PreferenceStore.instance().getString("gp_currency")
                )
                // Runs a Refresher directly on the calling thread.
                Refresher().run()
            }
        }
        // Each cache is parsed on its own; a corrupt entry is dropped and leaves its field null
        // without stopping the others.
        try {
            val byteArray = ByteCacheStore.instance().get(mainInfoCacheKey)
            if (byteArray != null && byteArray.isNotEmpty()) {
                mainInfo = MainInfoResponse.parseFrom(byteArray)
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
        try {
            val veegoBytes = ByteCacheStore.instance().get(veegoInfoCacheKey)
            if (veegoBytes != null && veegoBytes.isNotEmpty()) {
                veegoInfo = VeegoInfoResponse.parseFrom(veegoBytes)
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
        try {
            val userBytes = ByteCacheStore.instance().get(userInfoCacheKey)
            // A null or empty read is skipped here.
            if (userBytes != null && userBytes.isNotEmpty()) {
                userInfo = UserInfo.parseFrom(userBytes)
            }
        } catch (exception: Exception) {
        }
        // Registered here, so preference changes reach onPreferenceChanged from construction on.
        PreferenceStore.instance().registerListener(this)
        loginCallbacks.add(loginCallback)
        // Only events of type ReCharge from the auth manager's main-thread source reach the
        // MatchCardDialog handler.
        val events = AuthManager.getInstance().sourceOnMain()
        val rechargeFilter = MessageTypeFilter(MessageType.ReCharge)
        val rechargeEvents = ObservableFilter(events, rechargeFilter)
        val rechargeHandler = MatchCardDialog(this)
        val onRecharge = IndexedDispatcher(
            rechargeHandler, 19
        )
        rechargeEvents.subscribe(onRecharge, FunctionConsumer(RechargeErrorHandler, 18), Functions.EMPTY_ACTION)
        // Assigned last, after every subscription is in place.
        notificationManager = NotificationManager2()
    }

    /** A completed sign-in: everything waiting for it is told. */
    /** A call screen closed: the coins may have changed, so the account is asked for again. */
    fun onLiveActivityFinished() {
        // Asks for the account again with a callback that ignores the result; the listeners see
        // any change through applyAccountInfo.
        requestAccountInfo(ResultCallback { })
    }

    /**
     * Runs every login callback under the lock, including the one built in init.
     */
    fun onLoginSuccess() {
        synchronized(this) {
            for (callback in loginCallbacks) {
                callback.onLogin()
            }
        }
    }

    /**
     * A stored main info whose status is 1 is returned at once with no request; otherwise the
     * callback waits for fetchRemoteInfo.
     */
    fun loadMainInfo(callback: ResultCallback<MainInfoResponse?>) {
        if (mainInfo == null || mainInfo!!.status != 1) {
            fetchRemoteInfo(callback)
        } else {
            callback.onResult(mainInfo)
        }
    }

    /**
     * With no user info, nothing is requested and the callback is never called.
     */
    fun requestAccountInfo(callback: ResultCallback<AccountInfo?>?) {
        if (userInfo == null) {
            return
        }
        val params = RequestParams.create()
        CommonUtils.subscribeWithErrorHandler(
            ApiProvider.requestAccountService(
                params
                    .put("targetJid", arrayOf(userInfo!!.jid))
                    .put("action", AppConfig.PRIORITY_LOW)
            ), ResponseConsumer(this, callback, 0), MatchCallback(callback)
        )
    }

    /**
     * Sends the main info and extra info requests independently; a failure of one does not stop
     * the other.
     */
    fun fetchRemoteInfo(callback: ResultCallback<MainInfoResponse?>?) {
        val provider = ApiProvider
        provider.apply {
            CommonUtils.subscribeWithErrorHandler(
                requestMainInfo(),
                ApiResponseHandler(3, this@SessionManager, callback),
                object : ThrowableConsumer() {
                    // On a failed request the stored main info, possibly null, is passed on, so
                    // the callback still gets an answer and the refresh is still rescheduled.
                    override fun accept(throwable: Throwable) {
                        handleMainInfoResponse(this@SessionManager.mainInfo, callback)
                    }
                })
            CommonUtils.subscribeWithErrorHandler(
                requestVeegoInfo(),
                ApiResponseConsumer(this@SessionManager, 14),
                object : ThrowableConsumer() {
                    override fun accept(throwable: Throwable) {
                        throwable.toString()
                    }
                })
        }
    }

    val isProfileCompletionRequired: Boolean
        get() {
            // Required only if the server asks for the check, and then when the state is neither 2
            // nor 3, or the level is 1. Example: required true, state 2, level 0 gives false;
            // state 2, level 1 gives true.
            return completeProfileRequired && (profileState != 2 && profileState != 3 || profileLevel == 1)
        }

    /**
     * Returns false and opens nothing when completion is not required; otherwise opens the
     * completion screen and returns true.
     */
    fun tryCompleteProfile(context: Context?, nickname: String?, avatarUrl: String?): Boolean {
        if (!isProfileCompletionRequired) {
            return false
        }
        CompleteProfileActivity.CompleteProfileLauncher.start(context, nickname, avatarUrl)
        return true
    }

    /**
     * Only a reply with status 1 is applied, together with its account info and component domains;
     * any other reply only reschedules and is handed to the callback.
     */
    fun handleMainInfoResponse(
        value: MainInfoResponse?,
        callback: ResultCallback<MainInfoResponse?>?
    ) {
        if (value != null && value.status == 1) {
            applyMainInfo(value)
            applyAccountInfo(value.accountInfo)
            SessionHelper.publishComponentInfo(value.componentInfo)
        }
        // Schedule the next refresh after the server ttl in minutes, 120 minutes by default
        refreshHandler.removeCallbacks(refreshRunnable)
        // The delay uses the stored main info, not this reply, so a failed reply keeps the last
        // ttl. ttl 30 gives 1,800,000 ms; ttl 0 or no main info gives 120 minutes, 7,200,000 ms.
        refreshHandler.postDelayed(
            refreshRunnable,
            TimeUnit.MINUTES.toMillis(if (mainInfo != null && mainInfo!!.ttl > 0) mainInfo!!.ttl.toLong() else 120L)
        )
        // The callback gets the reply as passed in, even when it was not applied.
        callback?.onResult(value)
    }

    /**
     * Waits 2 seconds and then calls refreshFreeCallIfNeeded.
     */
    fun scheduleFreeCallRefresh() {
        Observable.just("").delay(2, TimeUnit.SECONDS)
            .subscribe(ErrorConsumer({ _: String -> refreshFreeCallIfNeeded() }, 7), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION)
    }

    /**
     * Asks again while the non-match flag is unknown (null) or on; once it is false, no further
     * request is made from here.
     */
    fun refreshFreeCallIfNeeded() {
        if (freeNonMatchCall == null || freeNonMatchCall!!) {
            requestFreeCallStatus()
        }
    }

    /**
     * The request runs on the io scheduler and its reply is handled on the main thread.
     */
    fun requestFreeCallStatus() {
        val freeCallRequest =
            ApiProvider.requestFreeCall().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        val onResponse = { response: VCProto.FreeUserInfoV2Response? ->
            Objects.toString(response)
            if (response != null && response.status == 1) {
                // Read before the flags are replaced, so the change can be detected below.
                val isLastFreeCall = isFreeNonMatchCallEnabled
                freeNonMatchCall = response.isFreeNonMatchCall
                freeMatchCall = response.isFreeMatchCall
                // Free call listeners get the match flag, not the non-match flag; the try wraps
                // the loop, so one listener throwing stops the rest.
                synchronized(this@SessionManager) {
                    try {
                        for (listener in freeCallListeners) {
                            listener.onSexFilterChanged(response.isFreeMatchCall)
                        }
                    } catch (exception: Exception) {
                        exception.printStackTrace()
                    }
                }

                val isFreeCall = isFreeNonMatchCallEnabled
                // The broadcast goes out only when the non-match flag flips, for example from off
                // or unknown to on.
                if (isLastFreeCall != isFreeCall) {
                    val localBroadcasts = LocalBroadcastManager.getInstance(MiApp.AppHolder.instance)
                    val intent = Intent("ACTION_FREE_CALL_CHANGED")
                    localBroadcasts.sendBroadcast(intent)
                }
            }
        }
        val onError = IndexedDispatcher({ e: Throwable ->
            e.printStackTrace()
        }, 18)

        freeCallRequest.subscribe(ApiLambdaConsumer(onResponse, 15), onError, Functions.EMPTY_ACTION)
    }

    //是否打开了非匹配免费
    val isFreeNonMatchCallEnabled: Boolean
        get() = if (freeNonMatchCall != null) freeNonMatchCall == true else false

    //是否打开了匹配免费
    val isFreeMatchCallEnabled: Boolean
        get() = if (freeMatchCall != null) freeMatchCall == true else false

    /** Calls now are billed at the special rate (main info says so). */
    val isSpecialCallRatePeriod: Boolean
        get() = mainInfo?.specialCallRatePeriod == true

    /**
     * False when there is no account info or no user account in it.
     */
    val isPaidAccount: Boolean
        get() = accountInfo_?.userAccount?.paid ?: false

    // What the chat screens ask of the session.
    /** The gift whose animation plays now (null: none). */
    @JvmField
    var playingGift: com.rendanex.video.live.chat.module.api.protocol.nano.VCProto.VPBProp? = null

    /** How often the user sent without being asked to allow notifications, and whether they said no. */
    class NotifyPrompt {
        @JvmField
        var messageCount = 0
        @JvmField
        var dismissed = false
    }

    /**
     * One instance per session, shared by every caller that reads or updates the prompt counters.
     */
    val notifyPrompt = NotifyPrompt()

    /** Who the waiting call is with, for what the call screens show about it (CallWaitFragment fills it). */
    class NotifyInfo {
        var avatarUrl: String? = null
        var name: String? = null
    }

    val notifyInfo = NotifyInfo()

    /**
     * Same effect as assigning playingGift directly.
     */
    fun setPlayingGift(prop: com.rendanex.video.live.chat.module.api.protocol.nano.VCProto.VPBProp?) {
        playingGift = prop
    }

    /** True when the user may not send from page now (a blocked account). */
    fun interceptSend(context: android.content.Context?, page: String?, action: String?): Boolean = SessionHelper.isBlocked()

    /** True when the user may not call from page now (a blocked account). */
    fun isCallLimited(context: android.content.Context?, page: String?, action: String?): Boolean = SessionHelper.isBlocked()

    /** The app's common settings from the main info (e.g. what a friend request costs). */
    fun getAppConfig(): com.rendanex.video.live.chat.module.api.protocol.nano.VCProto.CommonConfig? = mainInfo?.commonConfig

    /** No gems left: the insufficient-gems alarm then shows at once. */
    fun hasLowBalance(): Boolean = (accountInfo?.userAccount?.gemsBalance ?: 0L) <= 0L

    /**
     * False when there is no account info or the free message balance is zero or less.
     */
    fun canSendFreeMessage(): Boolean = (accountInfo?.userAccount?.freeMsgsBalance ?: 0) > 0

    /** Failed Play purchases in this session (PurchaseCallback compares it with payErrorTrigger). */
    var payErrorCount = 0

    /** Whether a user is logged in (the report dialog sends a logged-out user to log in first). */
    val IsLogin: Boolean get() = loggedIn.get()

    /**
     * Delegates to the static helper, which reads the singleton instance rather than this object.
     */
    val isRoleRestricted: Boolean get() = SessionHelper.isRoleRestricted

    /**
     * Same as ulpConfig_, so every call refreshes the config from the current main info.
     */
    fun getLanguageConfig(): LanguageConfig = ulpConfig_

    /** Adds the listener to the set of each listener kind it implements; removeListener undoes it. */
    fun addListener(listener: Any) {
        // A listener implementing several kinds is added to several sets; adding it twice leaves
        // each set unchanged.
        if (listener is MainInfoListener) mainInfoListeners.add(listener)
        if (listener is AccountInfoListener) accountListeners.add(listener)
        if (listener is UserInfoListener) userInfoListeners.add(listener)
        if (listener is RoleChangeListener) roleChangeListeners.add(listener)
        if (listener is ProfileListener) profileListeners.add(listener)
        if (listener is FreeCallListener) freeCallListeners.add(listener)
    }

    /**
     * Removes the listener from every set, whether or not it was added to that set.
     */
    fun removeListener(listener: Any) {
        mainInfoListeners.remove(listener); accountListeners.remove(listener); userInfoListeners.remove(listener)
        roleChangeListeners.remove(listener); profileListeners.remove(listener); freeCallListeners.remove(listener)
    }

    companion object {
        /**
         * Every static accessor and SessionHelper goes through here, so all share one instance.
         */
        @JvmStatic
        fun getInstance(): SessionManager {
            return instanceHolder.value
        }

        @JvmField
        val instanceHolder = lazy {
            SessionManager()
        }

        @get:JvmName("instanceValue")
        val instance: SessionManager
            get() = getInstance()

        @JvmStatic
        fun get(): SessionManager = getInstance()

        /** Whether jid is one of the app's stars (anchors). */
        @JvmStatic
        fun isStar(jid: String?): Boolean = SessionHelper.isAnchorJid(jid)

        /** Whether the user has translation of chat messages on. */
        @JvmStatic
        fun settingState(): Boolean = prefs.PreferenceStore.get().getBoolean("is_open_translate")

        @JvmStatic
        fun getCurrentUserJid(): String = SessionHelper.getCurrentUserJid()

        @JvmStatic
        fun currentUserJid(): String = SessionHelper.getCurrentUserJid()

        @JvmStatic
        fun currentJid(): String = SessionHelper.getCurrentUserJid()

        @JvmStatic
        fun getUserJid(): String = SessionHelper.getCurrentUserJid()

        @JvmStatic
        fun isAnchorJid(jid: String?): Boolean = SessionHelper.isAnchorJid(jid)

        @JvmStatic
        fun getServerTime(): Long = SessionHelper.getServerTime()

        @JvmStatic
        fun isSightEnabled(): Boolean = SessionHelper.isSightEnabled()

        /** In sight mode the show windows use stored thumbnails, so anchors need no video there. */
        @JvmStatic
        fun allowsAnchorsWithoutVideo(): Boolean = SessionHelper.isSightEnabled()

        @JvmStatic
        fun isDailyCheckInRewardEnabled(): Boolean = SessionHelper.isDailyCheckInRewardEnabled

        @JvmStatic
        fun hasStoryTip(): Boolean = SessionHelper.hasStoryTip()

        @JvmStatic
        fun isBlocked(): Boolean = SessionHelper.isBlocked()

        @JvmStatic
        fun chooseAvatarUrl(jid: String?, cover: String?, userPhoto: String?): String? =
            SessionHelper.chooseAvatarUrl(jid, cover, userPhoto)

        @JvmStatic
        fun resolveProfileAvatar(profile: UserProfile?): String? = SessionHelper.resolveProfileAvatar(profile)

        @JvmStatic
        fun resolveUserAvatar(user: User?): String? = SessionHelper.resolveUserAvatar(user)

        @JvmStatic
        fun avatarUrl(profile: UserProfile?): String? = SessionHelper.resolveProfileAvatar(profile)

        @JvmStatic
        fun avatarUrl(user: User?): String? = SessionHelper.resolveUserAvatar(user)

        @JvmStatic
        fun getCurrentJid(): String {
            return SessionHelper.getCurrentUserJid()
        }

        /** The logged-in user's jid under the callers' other names. */
        @JvmStatic fun userId(): String = SessionHelper.getCurrentUserJid()

        @JvmStatic fun getSessionJid(): String = SessionHelper.getCurrentUserJid()

        /** The server's clock (ages and times are counted on it). */
        @JvmStatic fun currentTime(): Long = SessionHelper.getServerTime()

        @JvmStatic fun getAvatarUrl(profile: UserProfile?): String? = SessionHelper.resolveProfileAvatar(profile)

        @JvmStatic
        val matchInfo: MatchInfo?
            get() = getInstance().mainInfo?.matchInfo

        /**
         * Does nothing when no token is stored; otherwise sends the token with the current locale,
         * and errors are ignored.
         */
        @SuppressLint("CheckResult")
        @JvmStatic
        fun registerPushToken() {
            if (!TextUtils.isEmpty(PreferenceStore.instance().getString("fcm_push_token"))) {
                AuthManager.pushClient()
                    .enablePush(
                        PreferenceStore.instance().getString("fcm_push_token"),
                        LocaleSetter.instance().locale().toString(),
                        "com.example.video.live.chat", 5
                    )
                    .subscribe(
                        co.chatsdk.xmpp.webrtc.xmpp.a_2(), ApiLambdaConsumer({ _: Throwable -> }, 16))
            }
        }

        // 合并两个
        @JvmStatic
        fun mergeMessage(
            target: ParcelableMessageNano?,
            source: ParcelableMessageNano?
        ): MessageNano? {
            // Serializes source and merges it into target, returning the merged target, a copy
            // separate from source; a null source gives null.
            return if (source != null) {
                try {
                    MessageNano.mergeFrom(target, MessageNano.toByteArray(source))
                } catch (ex: IOException) {
                    ex.printStackTrace()
                    // If serializing or parsing fails, the source itself is returned, so callers
                    // then hold the stored object, not a copy.
                    source
                }
            } else source
        }
    }
}
