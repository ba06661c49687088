/*
 * Gathers helpers for the call and chat screens, many of which read the session's cached main
 * info, account or user info and turn it into lists, flags or strings. The prop lookups
 * fillGiftInfo, findPropForMessage and findPropById all go through getAllProps, which flattens
 * every prop category of the main info when its status is 1, so they find nothing until that info
 * has loaded. Other helpers each wrap one job: the account query through AccountInfoCallback2,
 * attribution reporting, call-source lookups, avatar loading, disposal of subscriptions and
 * storing a peer profile as a chat user.
 */
package app.call.video

import account.AccountActions
import app.chat.model.ChatMessageModel
import co.chatsdk.xmpp.XMPPThreadHandler
import co.chatsdk.core.dao.DaoCore
import app.call.video.CallState
import analytics.EventReporter
import android.graphics.Bitmap
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.text.TextUtils
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import app.MatchConfigHolder.MatchCostCalculator
import app.SessionManager
import app.cachekey.CommonUtils
import app.chat.message.MediaMessage
import app.chat.message.VoiceMessage
import app.chat.messaging.ChatManager
import auth.AuthManager
import co.chatsdk.core.dao.User
import co.chatsdk.xmpp.webrtc.xmpp.Call
import co.chatsdk.xmpp.webrtc.xmpp.XMPPCallManager
import com.bumptech.glide.Glide
import com.rendanex.video.live.chat.MiApp
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.model.MaterialType
import com.rendanex.video.live.chat.model.UserProfile
import com.rendanex.video.live.chat.module.api.ApiCallback
import com.rendanex.video.live.chat.module.api.ApiProvider
import com.rendanex.video.live.chat.module.api.RequestParams
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto.AccountInfo
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto.MainInfoResponse
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto.MaterialCategory
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto.PropCategory
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto.UserAccount
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto.UserInfo
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto.VPBProp
import com.rendanex.video.live.chat.module.live.view.AbsWidgetView
import com.rendanex.video.live.chat.ui.widgets.drawable.RoundedImageView
import com.rendanex.video.live.chat.utility.AudioPlayerManager
import com.rendanex.video.live.chat.utility.ViewAnimations
import gift.DemandGiftFormatter
import com.bumptech.glide.RequestManager
import com.android.billingclient.api.Purchase
import org.json.JSONObject
import io.reactivex.disposables.Disposable
import util.pair.ChatConversation

/**
 * Chat helper utilities and business logic
 */
object ChatHelper {
    /** Main thread handler */
    val mainHandler by lazy {
        // Created on first use and bound to the main looper, so anything posted to it runs on the
        // UI thread, whichever thread posts it.
        Handler(Looper.getMainLooper())
    }

    /**
     * 填充礼物消息的标题、格式化信息和钻石价格
     */
    fun fillGiftInfo(giftMessage: VoiceMessage) {
        // A gift voice message holds the prop id in voiceUrl; the first matching prop fills the
        // title, formatted text and gems price into the other fields. With no match the message is
        // left unchanged.
        val allProps: List<VPBProp> = getAllProps()
        for (prop in allProps) {
            if (TextUtils.equals(giftMessage.voiceUrl, prop!!.id)) {
                giftMessage.voiceName = prop.title
                giftMessage.voicePath = DemandGiftFormatter.format(prop)
                giftMessage.voiceLength = prop.gemsPrice
                return
            }
        }
    }

    /**
     * Report the attribution event and upload the attribution.
     */
    fun uploadAttribution(
        targetJid: String?,
        rootId: String?,
        matchTid: String?
    ) {
        // Nothing is reported or uploaded while sight is enabled in the session.
        if (SessionManager.isSightEnabled()) return

        val params = androidx.activity.e_2.e("target_jid", targetJid, "root", rootId)
        params.put("source", matchTid)
        EventReporter.reportEvent("event_upload_root", params)

        CommonUtils.subscribeSimple(ApiProvider.requestAttribution(targetJid, rootId, matchTid), com.facebook.r_2(4))
    }

    /**
     * Check VIP status
     * @param vipLevel 1 requires VIP
     * @return true if user has access
     */
    fun checkVipAccess(vipLevel: Int): Boolean {
        // Only level 1 is gated; any other level, including 0 or negatives, returns true. For
        // level 1, a missing account or user account counts as no VIP.
        if (vipLevel == 1) {
            val account = SessionManager.getInstance().accountInfo
            val userAccount = if (account == null) null else account!!.userAccount
            val hasVipAccess = (account != null) && (userAccount != null) && userAccount!!.isVip
            if (!hasVipAccess) { return false }
        }
        return true
    }

    /**
     * Filter active categories and their enabled props.
     * Returns: ArrayList<PropCategory>
     */
    fun filterActiveProps(mainInfo: MainInfoResponse?): ArrayList<PropCategory> {
        val validCategories: ArrayList<PropCategory> = ArrayList()
        // Categories are collected only when main info exists and its status is 1; otherwise the
        // result is empty. Null entries are skipped.
        if (mainInfo != null && mainInfo!!.status == 1) {
            val categories = mainInfo!!.propCategories
            if (categories != null && categories.isNotEmpty()) {
                for (category in categories) {
                    if (category != null) validCategories.add(category)
                }
            }
        }

        // Filter props in each category to only active ones
        val categoryIt = validCategories.iterator()
        // Each category's vpbProps is replaced on the category object itself by its active props.
        // A category with no active props, or no props at all, is removed. Example: [active A,
        // inactive B, null] leaves [A], while [inactive B] drops the category.
        while (categoryIt.hasNext()) {
            val category: PropCategory = categoryIt.next()!!
            if (category != null && category.vpbProps != null && category.vpbProps!!.isNotEmpty()) {
                val activeProps = ArrayList<VPBProp>()
                for (prop in category.vpbProps!!) {
                    if (prop != null && prop.isActive) { activeProps.add(prop) }
                }
                if (activeProps.size > 0) {
                    category.vpbProps = activeProps.toTypedArray()
                } else {
                    categoryIt.remove()
                }
            } else {
                categoryIt.remove()
            }
        }
        return validCategories
    }

    /** Demand gift description text */
    val giftDemandDesc: String
        get() = MiApp.app.getString(R.string.gift_demand_desc)

    /** Get call source from call object, defaults to "app_receiver" */
    fun getCallSource(call: Call?): String {
        // A call with no source, or no call at all, falls back to app_receiver.
        return if ((call != null) && !TextUtils.isEmpty(call!!.getSource())) {
            call!!.getSource()
        } else {
            "app_receiver"
        }
    }

    /** Get call source by call ID */
    fun getCallSourceById(callId: String?): String {
        var call: Call? = null
        // A lookup that throws is logged and treated as no call, so the result is then
        // app_receiver.
        try {
            call = XMPPCallManager.shared().getCallById(callId)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return getCallSource(call)
    }

    /** Get current user's avatar URL */
    val currentAvatarUrl: String?
        get() {
            val user: User? = AuthManager.currentUser()
            // With no signed-in user the result is an empty string; otherwise the user's avatar
            // URL is returned as it is, which may be null.
            return if (user == null) "" else user.getAvatarURL()
        }

    /** 获取当前用户 JID */
    fun getCurrentUserJid(): String {
        val session: SessionManager = SessionManager.getInstance()
        val userInfo: UserInfo? = session.userInfo
        // Returns an empty string while the session has no user info.
        return if (userInfo == null) "" else userInfo.jid
    }

    /**
        * Calculate elapsed seconds since start time
     * @param startElapsedMs start timestamp (elapsedRealtime ms)
     * @return seconds elapsed
     */
    fun elapsedSeconds(startElapsedMs: Long): Long {
        val now: Long = SystemClock.elapsedRealtime()
        var diffMs: Float = 0f
        // If startTime is invalid, diff stays 0ms
        if (startElapsedMs > 0) {
            diffMs = Math.max(0L, (now - startElapsedMs)).toFloat()
        }
        // The difference is clamped at 0 and rounded up to whole seconds. A start 1500 ms ago
        // gives 2, exactly 1000 ms ago gives 1, and a start of 0 or below gives 0.
        return Math.ceil((diffMs / 1000).toDouble()).toFloat().toLong()
    }

    /** Find a matching prop by media URL */
    fun findPropForMessage(msg: MediaMessage?): VPBProp? {
        // Matches the message's mediaUrl against prop ids; a null message or no match gives null.
        if (msg == null) return null
        val allProps: List<VPBProp?> = getAllProps()
        for (prop: VPBProp? in allProps) {
            if (TextUtils.equals(msg.mediaUrl, prop!!.id)) {
                return prop
            }
        }
        return null
    }

    /** Get all material categories by type */
    fun getMaterialCategories(materialType: MaterialType): ArrayList<MaterialCategory> {
        val session: SessionManager = SessionManager.getInstance()
        val mainInfo: MainInfoResponse? = session.mainInfo
        val filtered: ArrayList<MaterialCategory> = ArrayList()
        if ((mainInfo == null) || (mainInfo!!.status != 1)) return filtered
        val categories: Array<out MaterialCategory>? = mainInfo!!.materialCategories
        if (categories == null || categories.isEmpty()) return filtered
        for (category in categories) {
            if ((category != null) && (category!!.categoryType == materialType.getValue())) {
                filtered.add(category)
            }
        }
        return filtered
    }

    /**
     convert microseconds to seconds */
    fun microsToSeconds(micros: Long): Double {
        // Example: 2 500 000 micros gives 2.5.
        return micros.toDouble() / 1_000_000f
    }

    /**
     * Scans the flattened prop list in order and returns the first prop whose id equals propId.
     */
    fun findPropById(propId: String?): VPBProp? {
        val allProps: List<VPBProp> = getAllProps()
        val len = allProps.size
        for (i in 0 until len) {
            val prop = allProps[i]
            if (TextUtils.equals(propId, prop.id)) {
                return prop
            }
        }
        return null
    }

    /** Get all props across prop categories */
    fun getAllProps(): ArrayList<VPBProp> {
        val result = ArrayList<VPBProp>()
        val session: SessionManager = SessionManager.getInstance()
        val mainInfo: MainInfoResponse? = session.mainInfo
        // Returns an empty list while main info is missing or its status is not 1, so every prop
        // lookup in this object fails until then.
        if ((mainInfo == null) || (mainInfo.status != 1)) return result

        val categories = mainInfo.propCategories
        if (categories == null) return result

        // Props keep category order, then their order within each category. Null props are
        // dropped, but inactive ones are kept.
        for (materialCategory in categories) {
            val propsArray: Array<out VPBProp?>? = materialCategory.vpbProps
            if (propsArray != null) {
                for (prop: VPBProp? in propsArray) {
                    if (prop != null) {
                        result.add(prop)
                    }
                }
            }
        }
        return result
    }

    /** Avatar of the current chat's user profile, or "" without one */
    val currentUserName: String
        get() {
            val manager: ChatManager = ChatManager.getInstance()
            val chat: ChatConversation? = manager.currentChat
            val profile: UserProfile? = if (chat == null) null else chat.userProfile
            if (profile == null) return ""
            // The avatar comes from the same session resolver that loadAvatar and cacheProfile
            // use; null becomes an empty string.
            return SessionManager.resolveProfileAvatar(profile) ?: ""
        }

    /** Is VIP chat enabled */
    fun isVipChatEnabled(): Boolean {
        val session: SessionManager = SessionManager.getInstance()
        val info: MainInfoResponse? = session.mainInfo
        return (info != null) && info.enableVipChat
    }

    /** Whether the countdown value is non-negative and at least offsetSeconds */
    fun isCountdownFinished(offsetSeconds: Int): Boolean {
        // Reads the calculator's coins. The result is true only when coins are at least 0 and at
        // least offsetSeconds: with offset 30, 45 coins gives true and 20 gives false.
        return (MatchCostCalculator.getInstance().getCoins() >= 0) && (MatchCostCalculator.getInstance().getCoins() >= offsetSeconds)
    }

    /** Load avatar image into ImageView */
    fun loadAvatar(view: RoundedImageView?, profile: UserProfile?) {
        // For a null profile or an empty avatar nothing is loaded, so the view keeps what it
        // showed. Otherwise Glide shows the placeholder until the image arrives.
        if (profile == null) return

        val avatar: String? = SessionManager.resolveProfileAvatar(profile)

        if (!TextUtils.isEmpty(avatar)) {
            val glide: RequestManager = Glide.with(view!!)
            val request = glide.load(avatar)
            request.placeholder(R.drawable.ic_empty_conversation).into(view!!)
        }
    }

    /** Hide multiple widget views safely */
    fun hideViews(vararg views: AbsWidgetView<*, *>?): Boolean {
        // Every non-null view is asked to hide, even after one has succeeded. The result is true
        // if any hideView call returned true.
        var hidden: Boolean = false
        if (views.isNotEmpty()) {
            for (v in views) {
                if ((v != null) && v.hideView(null, false)) hidden = true
            }
        }
        return hidden
    }

    /** Play preset local audio resource */
    fun playLocalResource() {
        val manager = AudioPlayerManager.getInstance()
        // The uri addresses a resource in this package by its numeric id, so it depends on the
        // built resource table.
        val uri = Uri.parse("android.resource://com.rendanex.video.live.chat/2131755072")
        manager.play(uri, true)
    }

    /** Build purchase parameters */
    fun buildPurchaseParams(purchase: Purchase): HashMap<String, String> {
        val params = HashMap<String, String>()

        // Product id and sku both take the first sku, and both keys are left out when there is
        // none.
        if (!purchase.skus.isEmpty()) {
            params.put("fb_iap_product_id", purchase.skus.get(0))
            params.put("sku", purchase.skus.get(0))
        }

        // The opt* reads fall back to an empty string, 0 or false when a field is missing from the
        // original JSON. JSON that cannot be parsed throws from this constructor.
        val json = JSONObject(purchase.originalJson)
        params.put("orderId", json.optString("orderId"))
        params.put("fb_iap_purchase_token", purchase.purchaseToken)
        params.put("fb_iap_purchase_time", json.optLong("purchaseTime").toString())
        params.put("fb_iap_subs_auto_renewing", json.optBoolean("autoRenewing").toString())
        params.put("fb_iap_package_name", json.optString("packageName"))

        return params
    }

    /**
     * Disposes each subscription that is not yet disposed. A failure on one entry, including a
     * null entry, is logged and the loop continues. The set itself is not cleared.
     */
    fun disposeAll(disposables: HashSet<Disposable?>?) {
        if ((disposables == null) || disposables!!.isEmpty()) return

        val iter = disposables.iterator()
        while (iter.hasNext()) {
            val disposable = iter.next()
            try {
                if (!disposable!!.isDisposed()) {
                    disposable.dispose()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Queries one account by jid. AccountInfoCallback2 passes on the response's first account
     * info, or reports a failure when that entry lacks an anchor account.
     */
    fun requestAnchorAccount(
        anchorJid: String,
        callback: ApiCallback<AccountInfo?>
    ) {
        val params = RequestParams.create().put("targetJid", arrayOf(anchorJid))
            .put("action", AccountActions.QUERY_ACCOUNT)

        ApiProvider.requestAccountService(
            null,
            params,
            AccountInfoCallback2(callback)
        )
    }

    /**
     * Check if the category supports purchase
     */
    fun isCategoryPurchasable(category: MaterialCategory?): Boolean {
        val session: SessionManager = SessionManager.getInstance()
        val userInfo: UserInfo? = session.userInfo
        // A user with role 1 never gets a purchasable category, and neither does a null category.
        val isLive: Boolean = (userInfo != null) && (userInfo!!.role == 1)
        if (isLive) return false

        if (category == null) return false

        val calculator: MatchCostCalculator = MatchCostCalculator.getInstance()
        val account: UserAccount? = calculator.accountInfo?.userAccount
        val purchased: IntArray? = (if (account == null) null else account.purchasedEmojis)

        // A category whose categoryId is in the purchased list is not purchasable; any other
        // category is purchasable only when its price is above 0. Example: id 7 in the list gives
        // false, while id 9 at price 50 gives true.
        if (purchased != null && purchased.isNotEmpty()) {
            for (id in purchased) {
                if (category.categoryId == id) return false
            }
            return category.price > 0
        } else {
            return category.price > 0
        }
    }

    /**
     * Release player resources
     */
    fun releasePlayer() {
        AudioPlayerManager.getInstance().release()
    }

    /**
     * Fade in background transitions
     */
    fun fadeInBackground(bgView: ImageView, url: Bitmap?, placeholder: Bitmap?) {
        // The view starts at alpha 0. The end value passed to the animator is 1.0 when a
        // placeholder is shown and 0.5 when the url bitmap is shown instead.
        bgView.setAlpha(0f)
        bgView.setImageBitmap(if (placeholder != null) placeholder else url)
        val animator = ViewAnimations.alphaAnimator(
            bgView, 300,
            LinearInterpolator(), 0f,
            if (placeholder == null) 0.5f else 1.0f
        )
        animator.start()
    }

    /** The app state follows the calls: CONVERSATION while one is set up or held, NORMAL otherwise. */
    fun syncCallState() {
        val state = if (XMPPCallManager.shared().isIdle) CallState.NORMAL else CallState.CONVERSATION
        MiApp.instance.appState.value = state
    }

    /** Keeps the peer's name, avatar and country as its chat user, for the message screens. */
    fun cacheProfile(profile: UserProfile?) {
        // A profile without a jid is ignored. A missing chat user is created first, so the update
        // below always works on a stored entity.
        val jid = profile?.jId ?: return
        val user = DaoCore.userWithEntityID(jid) ?: User().also {
            it.entityID = jid
            DaoCore.createEntity(it)
        }
        user.name = profile.name
        user.avatarURL = SessionManager.resolveProfileAvatar(profile)
        user.countryCode = profile.countryCode
        DaoCore.updateEntity(user)
    }

    /** Whole seconds from startMillis (wall clock) to now; 0 before it was set. */
    fun durationSince(startMillis: Long): Long =
        if (startMillis <= 0) 0 else Math.max(0L, System.currentTimeMillis() - startMillis) / 1000

    /** Gets the camera ready for the call (the local video). */
    fun initCapture() {
        VideoCallManager.instance.prepare()
    }
}
