package com.rendanex.video.live.chat.module.match

import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.Toast

import androidx.lifecycle.ViewModelProvider

import co.chatsdk.xmpp.webrtc.xmpp.XMPPCallManager

import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.model.UserProfile
import com.rendanex.video.live.chat.module.api.ApiProvider
import com.rendanex.video.live.chat.module.api.OnlineStatusConsumer
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto
import com.rendanex.video.live.chat.module.api.protocol.nano.VeegoProto
import com.rendanex.video.live.chat.module.billing.ui.coinstore.CoinStoreFragment
import com.rendanex.video.live.chat.module.live.MiLiveActivity
import com.rendanex.video.live.chat.ui.widgets.ItemClickCallback
import com.rendanex.video.live.chat.ui.widgets.LBEToast
import com.rendanex.video.live.chat.utility.UIHelper

import java.util.Locale
import java.util.concurrent.TimeUnit

import app.AccountInfoListener
import app.MatchConfigHolder
import app.SessionManager
import dialog.BlockDialogManager
import chat.CallPermissionChecker
import app.call.video.CallState
import app.call.video.ChatHelper
import app.call.video.VideoCallManager
import coinoffer.CoinStoreManager
import timer.CountdownTimer
import app.billing.CoinStoreCallback
import app.databinding.LiveFragmentBinding
import app.databinding.LiveUserProfileBinding
import app.capture.ThrottledController
import facedetect.DetectConfig
import giftformat.DemandGiftFormatter
import app.chat.message.MediaMessage
import image.ImageLoader
import listener.DemandGiftClickListener
import app.chat.model.ChatMessageModel
import app.chat.model.MessageType
import app.config.PhotoPermissions
import permission.PermissionHelper
import prefs.PreferenceStore
import api.response.ChatPresenter
import presenter.MatchChatPresenter
import billing.PurchaseConsumer
import analytics.EventReporter
import app.cachekey.CommonUtils
import app.videocall.ChatDialogCallback
import videocall.VideoChatFragment

/**
 * Match-mode video call screen. The block, coin store and account listeners are registered in
 * onActivityCreated and removed in onDestroy, so both must keep running as a pair.
 */
class MatchVideoFragment :
    VideoChatFragment(),
    BlockDialogManager.OnBlockListener,
    CoinStoreManager.CoinStoreListener,
    AccountInfoListener {


    /**
     * True for any non-null observed mode other than 1. When false, onCallBlur ignores blur
     * events.
     */
    private var isMatchMode = false

    private var matchModeViewModel: MatchModeViewModel? = null

    /**
     * Taken from the isMe flag of the last onCallBlur. While true, the remote-blur methods cover
     * the remote view with an avatar image instead of deferring to super.
     */
    private var isCallBlurred = false

    private var userProfile: UserProfile? = null

    private var demandGiftMessage: MediaMessage? = null

    private var flashDialog: FlashMatchDialog? = null

    private var countDownObserver: CountDownObserver? = null

    /**
     * Wall-clock time when the flash dialog was shown. If the dialog was never shown, this stays 0
     * and confirmFlashMatch reports the full epoch milliseconds.
     */
    private var flashDialogShowTime = 0L

    private var throttledController: ThrottledController? = null

    private val matchState = MatchState()

    /**
     * initMatch overwrites this from the "current_sex" argument, which may be null. Reports then
     * fall back to "".
     */
    private var currentSex: String? = "both"

    private var isAutoAccept = false

    /**
     * Defaults to caller when the "is_caller" argument is absent.
     */
    private var isCaller = true

    private var isFlashVideo = false


    /**
     * Only when resGroup() is null is the price taken from the arguments. The first one present
     * wins, in the order match_info, anchor_info, story_info. If none is present, or a group
     * exists, super decides.
     */
    override fun callPrice() : Int {
        val vcResGroup = resGroup()
        if (vcResGroup == null) {
            val matchAnchorItem = arguments?.getParcelable<VCProto.MatchAnchorItem>("match_info")
            if (matchAnchorItem != null) {
                return MatchConfigHolder.priceForMatch(targetJid(), callType(), matchAnchorItem)
            }
            val anchorInfo = arguments?.getParcelable<VCProto.AnchorInfo>("anchor_info")
            if (anchorInfo != null) {
                return MatchConfigHolder.priceForAnchor(targetJid(), callType(), anchorInfo)
            }
            val storyInfo = arguments?.getParcelable<VCProto.StoryInfo>("story_info")
            if (storyInfo != null) {
                return MatchConfigHolder.priceForStory(targetJid(), callType(), storyInfo)
            }
        }
        return super.callPrice()
    }

    /**
     * After confirmFlashMatch sets isFlashVideo, this returns 2, so callPrice() from then on
     * quotes the flash type.
     */
    override fun callType(): Int {
        return if (isFlashVideo) 2 else 3
    }

    /**
     * 检测状态对应的价格决策
     * 如果余额不足，则打开充值弹窗，如果余额足够，发送闪聊指令
     * */
    fun confirmFlashMatch() {
        // Always looks up type 2, because this quotes the flash price before the call switches to
        // flash.
        val chatPrice = MatchConfigHolder.getPrice(targetJid(), 2, resGroup())
        // 付费检测
        val needMoreMoney = if (SessionManager.instance.isSpecialMatch()) {
            false
        } else {
            !ChatHelper.isBalanceEnough(chatPrice)
        }

        if (needMoreMoney) {
            val fragment = CoinStoreFragment()
            val bundle = Bundle()
            bundle.putString("source", rechargeSource)
            bundle.putString("story_id", storyId)
            bundle.putString("step", step.toString())
            bundle.putString("target_jid", targetJid())
            bundle.putString("sid", sessionId())
            bundle.putString("source_type", sourceType())
            bundle.putInt("price", MatchConfigHolder.getPrice(targetJid(), 2, resGroup()))
            bundle.putInt("type", 1)
            fragment.arguments = bundle
            // Flash purchases get their own callback rather than coinStoreCallback.
            fragment.coinStoreCallback = FlashCoinStoreCallback(this)
            fragment.show(childFragmentManager, "CoinStoreFragment")
        } else if (call != null) {
            XMPPCallManager.shared().sendMatchToFlash(call?.sid)
            // Set before the timer starts and the event is reported, so anything reading
            // callType() afterwards sees the flash type.
            isFlashVideo = true
            matchModeViewModel?.matchMode?.l(2)
            startChatTimer()
            val targetJid = targetJid()
            val targetId = targetJid ?: ""
            // The absolute value keeps the duration non-negative if the wall clock moved
            // backwards.
            EventReporter.reportFlashMatch(Math.abs(System.currentTimeMillis() - flashDialogShowTime), "success", "", targetId)
        }
    }

    /**
     * 保存变量并且启动计时器
     * */
    fun startChatTimer() {
        // The chat start uses elapsedRealtime so the timer ignores wall-clock changes. Message 2
        // is removed first so repeated calls leave a single pending message, due 60,000 ms later.
        callInfo().videoStartTime = System.currentTimeMillis()
        val chatPresenter = presenter!!
        chatPresenter.handler().removeMessages(2)
        chatPresenter.chatStartTime = SystemClock.elapsedRealtime()
        chatPresenter.handler().sendEmptyMessageDelayed(2, TimeUnit.MINUTES.toMillis(1L))
    }

    // 开启模糊时，用模糊图覆盖本地视频
    override fun updateLocalBlur(bigView: Boolean) {
        // binding is null once the view is gone, and there is no container to draw into.
        if (binding == null) {
            return
        }
        // The preference is read here, so onCheckedChanged must store the new value before calling
        // this.
        if (PreferenceStore.getInstance().getBoolean("blur_switcher") && UIHelper.isValidActivity(activity)) {
            val container = if (bigView) binding!!.videoFull else binding!!.videoWidget
            // The live video is detached and a full-size image (-1 is MATCH_PARENT) is added on
            // top. It shows blurBitmap() at once and is replaced when the loaded image arrives.
            VideoCallManager.instance.detachVideo(container)
            val bmpView = ImageView(activity)
            bmpView.scaleType = ImageView.ScaleType.CENTER_CROP
            bmpView.layoutParams = ViewGroup.LayoutParams(-1, -1)
            ChatHelper.setBlurImage(bmpView, blurBitmap(), blurBitmap())
            ImageLoader.loadBitmap(activity, ChatHelper.blurImageUrl(), 80, BlurBackgroundTarget(bmpView))
            container.addView(bmpView)
        } else {
            super.updateLocalBlur(bigView)
        }
    }

    override fun updateRemoteBlur(bigView: Boolean) {
        if (binding == null) {
            return
        }
        if (isCallBlurred) {
            if (UIHelper.isValidActivity(activity)) {
                // This picks the opposite container to the one updateLocalBlur picks for the same
                // flag.
                val container = if (!bigView) binding!!.videoFull else binding!!.videoWidget
                VideoCallManager.instance.hideRemoteVideo()
                val bmpView = ImageView(activity)
                bmpView.scaleType = ImageView.ScaleType.CENTER_CROP
                // A new ImageView has no layout params yet, so the 0x0 fallback is always used and
                // then widened to MATCH_PARENT.
                var lp = bmpView.layoutParams
                if (lp == null) {
                    lp = ViewGroup.LayoutParams(0, 0)
                }
                lp.height = -1
                lp.width = -1
                bmpView.layoutParams = lp
                // Uses the match avatar if non-empty, otherwise the target profile avatar if
                // non-null, and otherwise keeps the empty value.
                var res = ChatHelper.matchAvatarUrl()
                if (TextUtils.isEmpty(res)) {
                    res = if (SessionManager.avatarUrl(targetProfile) != null) SessionManager.avatarUrl(targetProfile) else res
                }
                ImageLoader.loadBitmap(activity, res, 80, BlurBackgroundRefreshTarget(bmpView, this))
                container.addView(bmpView)
                // Returning here keeps super from restoring the remote video under the overlay.
                return
            }
        }
        super.updateRemoteBlur(bigView)
    }

    // 对方开启模糊时，用模糊头像覆盖远端视频
    fun refreshRemoteBlur(bigView: Boolean) {
        if (isCallBlurred) {
            if (UIHelper.isValidActivity(activity)) {
                val container = if (!bigView) binding!!.videoFull else binding!!.videoWidget
                VideoCallManager.instance.hideRemoteVideo()
                val bmpView = ImageView(activity)
                bmpView.scaleType = ImageView.ScaleType.CENTER_CROP
                var lp = bmpView.layoutParams
                if (lp == null) {
                    lp = ViewGroup.LayoutParams(0, 0)
                }
                lp.height = -1
                lp.width = -1
                bmpView.layoutParams = lp
                var res = ChatHelper.matchAvatarUrl()
                if (TextUtils.isEmpty(res)) {
                    res = if (SessionManager.avatarUrl(targetProfile) != null) SessionManager.avatarUrl(targetProfile) else res
                }
                ImageLoader.loadBitmap(activity, res, 80, BlurWidgetRefreshTarget(bmpView, this))
                container.addView(bmpView)
                return
            }
        }
        super.updateRemoteBlur(bigView)
    }

    /**
     * 发起匹配通话并上报
     * */
    fun startMatchCall() {
        SystemClock.elapsedRealtime()
        val logJid = targetJid()

        // Success needs an unfinished call object. The outcome is reported either way.
        val success = !isCallFinished.get() && call != null
        EventReporter.reportMatchCall(
            if (success) "Success" else "Failure",
            isCallFinished.get(),
            call,
            callStat,
            "match",
            rechargeSource,
            logJid,
            callPrice().toString()
        )

        if (success) {
            // elapsedRealtime, so it is unaffected by wall-clock changes.
            this.callStartTime = SystemClock.elapsedRealtime()
            this.lastAction = "start_call"

            call?.putTransmitParam("isFriend", UIHelper.isFriend(logJid).toString())

            call?.setSpecialCall(SessionManager.instance.isSpecialMatch())

            XMPPCallManager.shared().sendMatchP2pCall(call)
            onCallSent()
            // The friend tip is shown only for follow matches and only while it has not been
            // marked as shown.
            if (SessionManager.isFollowMatch(logJid) && !SessionManager.isFriendTipShown()) {
                ChatHelper.showFriendTip(
                    logJid,
                    UIHelper.getRoot(context), source
                )
            }

            val activity = activity
            if (activity != null) {
                b1.a_2.a(activity)
                    .c(Intent("com.rendanex.video.live.chat.send_p2p_call"))
            }
        }
        // The online status query runs for follow matches whether or not the call was sent.
        val logTargetJid = targetJid()
        if (SessionManager.isFollowMatch(logTargetJid)) {
            val observable = ApiProvider.INSTANCE.requestMultiOnlineStatus(
                null,
                arrayOf<String?>(logTargetJid)
            )
            CommonUtils.subscribe(
                observable,
                hp.u_2.g(lifecycleSubject, cn.b_2.DESTROY),
                OnlineStatusConsumer(this, 7),
                com.facebook.s_2(9)
            )
        }
    }

    override fun getRoot(): String {
        return "match"
    }

    /**
     * 上报匹配信息
     * 并且更新匹配信息
     * */
    override fun onConnected() {
        super.onConnected()
        // initMatch hides the root as GONE, and it becomes visible only once connected.
        if (binding?.root != null) {
            binding?.root?.visibility = View.VISIBLE
        }
        if (activity is MiLiveActivity) {
            val activity = activity as MiLiveActivity?
            activity!!.onCallConnected()
        }

        EventReporter.reportConnected(
            System.currentTimeMillis() - startTime,
            targetJid(),
            reportType(),
            "match",
            callPrice().toString(),
            "",
            reportSource(),
            source,
            true
        )

        // Once connected, no match timeout should remain pending.
        MatchTimeout.events.l(TimeoutEvent.REMOVE_ALL_TIMEOUT)

        // The countdown length comes from the match info, defaulting to 20 seconds. The observer
        // is kept so onCallFinished and onDestroy can dispose it.
        if (SessionManager.isFollowMatch(targetJid())) {
            val info = SessionManager.instance.matchInfo()
            val observable = rn.p_2.j(
                (info?.remainingTime ?: 20).toLong(),
                TimeUnit.SECONDS
            )
                .o(qo.a_2.c)
                .l(tn.a_2.a())
            val observer = CountDownObserver(this)
            observable.b(observer)
            countDownObserver = observer
        }
        // Blur is re-applied from the stored preference on every connection.
        if (PreferenceStore.getInstance().getBoolean("blur_switcher")) {
            setBlurEnabled(true)
        }
        presenter?.pageSource = pageSource()
        // This is in wall-clock milliseconds since startTime.
        val logDuration = System.currentTimeMillis() - startTime
        EventReporter.reportConnectResult(logDuration, targetJid() ?: "", currentSex ?: "", true, "")
    }

    override fun onViewReset() {
    }

    override fun createPresenter(): ChatPresenter {
        return MatchChatPresenter(requireContext(), this)
    }

    override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)
        // matchModeViewModel is assigned in initMatch, which must have run before this point, or
        // the !! throws.
        matchModeViewModel!!.matchMode.observe(viewLifecycleOwner) { mode: Int? ->
            isMatchMode = mode != null && mode != 1
            if (mode != null) {
                presenter?.matchMode = mode
            }
        }
        binding?.chatWidgets?.demandGiftText?.setText(R.string.gift_demand_desc)
        // These three registrations must match the removals in onDestroy.
        BlockDialogManager.instance.addListener(this)
        CoinStoreManager.getInstance().addListener(this)
        SessionManager.instance.addListener(this)
        EventReporter.reportEnter(
            targetJid(),
            source,
            "match",
            reportType(),
            callPrice().toString(),
            hasEnoughCoins(),
            reportSource(),
            "match"
        )
        // The call starts last, after all listeners are in place.
        startCall()
    }

    override fun onBackPressed(): Boolean {
        // The back press is consumed only when hideWidgets reports it hid something. Without a
        // binding it is not consumed.
        return binding?.let {
            ChatHelper.hideWidgets(it.chatWidgets.giftsView)
        } ?: false
    }

    override fun onCallBlur(aSid: String?, isMe: Boolean) {
        // Blur events outside match mode are ignored and leave isCallBlurred unchanged.
        if (!isMatchMode) {
            return
        }
        isCallBlurred = isMe
        val runnable = androidx.constraintlayout.helper.widget.a_2(this, 13)
        ChatHelper.mainHandler.removeCallbacks(runnable)
        ChatHelper.mainHandler.postDelayed(runnable, 0L)
    }

    override fun onCallError(
        aSid: String,
        callErrorType: String?,
        aDetail: String,
        rejectType: String,
        rejectDesc: Long
    ) {
        super.onCallError(aSid,callErrorType,aDetail,rejectType,rejectDesc)

        val logDuration = System.currentTimeMillis() - startTime
        EventReporter.reportConnectResult(
            logDuration,
            targetJid() ?: "",
            currentSex ?: "",
            false,
            "onCallError"
        )
    }

    override fun onLoadError(throwable: Throwable) {
        throwable.message
        Toast.makeText(context, R.string.load_failed, Toast.LENGTH_LONG).show()
        // A load failure always ends the call, passing true.
        finishCall(true)
    }

    override fun onShow() {
    }

    /**
     * The finish reason is recorded in reportParams before finishCall, so the end report carries
     * it.
     */
    override fun onCountDownFinish() {
        val isRepeatCall = SessionManager.instance.isSpecialMatch()
        reportParams.put("error_reason", "count_down_finish")
        val callInfoInner = targetProfile
        val logCallInfo = callInfoInner?.genderStr
        val logJid = targetJid()
        val logVideoChatTime: Long = presenter?.chatStartTime ?: 0L
        val logVideoChatTimeStr: String = ChatHelper.formatDuration(logVideoChatTime)
        EventReporter.reportCountDownFinish(
            logJid,
            "coin_insufficient",
            logVideoChatTimeStr,
            callStat,
            source,
            true,
            reportType(),
            reportSource(),
            "match"
        )
        finishCall(false)
    }

    /**
     * Refreshes the coin display. While chatting, it also stretches the countdown to the new
     * remaining duration.
     */
    override fun onChange(accountInfo: VCProto.AccountInfo?) {
        if (binding != null) {
            binding!!.chatWidgets.giftsView.updateCoins(MatchConfigHolder.instance.coins(), true)
            val vcPresenter = presenter
            if (vcPresenter != null && ChatPresenter.isChatting(vcPresenter.state())) {
                val duration: Int = vcPresenter.remainingDuration()
                if (binding != null && binding!!.chatWidgets.countDownView != null) {
                    binding!!.chatWidgets.countDownView.updateTotalDuration(duration)
                }
            }
        }
    }

    override fun onCheckedChanged(compoundButton: CompoundButton?, isChecked: Boolean) {
        // This must be stored before updateLocalBlur below, which reads the preference.
        PreferenceStore.getInstance().putBoolean("blur_switcher", isChecked)
        EventReporter.reportBlurSwitch(targetJid(), isChecked)
        if (isChecked) {
            // A toast failure, such as requireActivity throwing when detached, must not stop the
            // blur update below.
            try {
                LBEToast.makeText(requireActivity(), R.string.blur_open_tips, 0).show()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            try {
                LBEToast.makeText(requireActivity(), R.string.close_blur_tip, 0).show()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            presenter?.clearBlur()
        }
        setBlurEnabled(isChecked)
        // Both views are redrawn so local and remote overlays match the new switch state.
        if (UIHelper.isValidActivity(activity)) {

            updateLocalBlur(isBigView)
            updateRemoteBlur(isBigView)
        }
    }

    override fun onDestroy() {
        // An exception from super is swallowed so the listener removal and disposal below still
        // run.
        try {
            super.onDestroy()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // getAndSet makes the end event fire at most once, even if onDestroy is reached again.
        if (!isEndReported.getAndSet(true)) {
            val logSessionId = sessionId()
            val totalDuration = durations[0]
            val chatDuration = durations[1]
            EventReporter.reportCallEnd(
                source,
                logSessionId,
                lastAction,
                connected,
                reportParams,
                "match",
                callStat
            )
        }
        handler?.removeCallbacksAndMessages(null)
        BlockDialogManager.instance.listeners.remove(this)
        CoinStoreManager.getInstance().removeListener(this)
        SessionManager.instance.removeListener(this)
        // The observer is disposed both here and in onCallFinished. Either may run first.
        if (countDownObserver != null && !countDownObserver!!.b()) {
            countDownObserver!!.dispose()
        }
    }

    override fun onDismiss() {
        val activity = activity
        // The countdown offer is shown only when the coin store has an offer.
        if (activity != null && CoinStoreManager.getInstance().hasOffer()) {
            CountdownTimer.instance.show(activity)
        }
    }

    override fun onFaceDetect(aSid: String, isFaceDetected: Boolean) {
        val mode = matchModeViewModel!!.matchMode.value
        // The face tip applies only in modes 2 and 3, and only once connected. Posting to the view
        // runs it on the UI thread, with the tip shown when no face is detected.
        if (mode != null && (mode == 2 || mode == 3) && connected) {
            binding!!.faceTip.post(
                FaceTipRunnable(
                    this,
                    !isFaceDetected
                )
            )
        }
    }

    override fun onFaceIgnore(aSid: String) {
        handler!!.post(androidx.emoji2.text.m_2(this, 15))
        // throttledController is created in initMatch, which must have run, or the !! throws.
        throttledController!!.ignored = true
        EventReporter.reportFaceIgnore(
            if (call != null) call!!.caller else "",
            if (call != null) call!!.callee else "",
            currentSex,
            targetJid()
        )
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // With permissions granted and too few coins, the coin store opens at the current call
        // price. With enough coins, nothing happens.
        if (isAdded) {
            if (PermissionHelper.hasPermissions(requireContext(), *PhotoPermissions.PERMISSIONS)) {
                if (!isAdded) {
                    return
                }
                if (PermissionHelper.hasPermissions(requireContext(), *PhotoPermissions.PERMISSIONS)) {
                    if (hasEnoughCoins()) {
                        return
                    }
                    lastAction = "recharge"
                    val fragment = CoinStoreFragment()
                    val bundle = Bundle()
                    bundle.putString("source", rechargeSource)
                    bundle.putString("story_id", storyId)
                    bundle.putString("step", step.toString())
                    bundle.putString("target_jid", targetJid())
                    bundle.putString("sid", sessionId())
                    bundle.putString("source_type", sourceType())
                    bundle.putInt("price", callPrice())
                    bundle.putInt("type", 1)
                    fragment.arguments = bundle
                    fragment.coinStoreCallback = coinStoreCallback
                    fragment.show(childFragmentManager, "CoinStoreFragment")
                }
            }
        }
    }

    override fun onUpdateIce(aSid: String) {
        super.onUpdateIce(aSid)
        handler?.post(a4.e_2(3))
    }

    /**
     * 处理收到的消息，索要礼物消息单独处理
     * */
    override fun onMessage(vcChatModel: ChatMessageModel) {
        // Only demand-gift messages are handled here. An unknown gift id is reported as
        // "not_found" and shows no tip or button.
        if (vcChatModel.type == MessageType.ReceivedDemandGift) {
            val message = vcChatModel as MediaMessage
            demandGiftMessage = message
            // This is kept so isDemandedGift can route the matching gift through PurchaseConsumer.
            demandGiftId = message.giftId
            val prop =
                ChatHelper.findProp(demandGiftId)
            if (prop != null) {
                message.giftTitle = prop.title
                message.gemsPrice = prop.gemsPrice
                if (binding != null) {
                    val widget: LiveUserProfileBinding = binding!!.chatWidgets
                    if (widget != null) {
                        widget.demandGiftText.text = ChatHelper.demandGiftText()
                        widget.demandGiftButton.setOnClickListener(
                            DemandGiftClickListener(
                                2,
                                this,
                                message,
                                prop
                            )
                        )
                    }
                }
                EventReporter.reportDemandGift(message, true, "", targetJid())
                showDemandGiftTip(DemandGiftFormatter.format(prop))
            } else {
                EventReporter.reportDemandGift(message, false, "not_found", targetJid())
            }
        } else {
            super.onMessage(vcChatModel)
        }
    }

    override fun checkPermissions() {
        CallPermissionChecker.check(activity, androidx.activity.h_2(this, 10))
    }

    override fun initWidgets() {
        super.initWidgets()
        if (binding != null) {
            val widget: LiveUserProfileBinding = binding!!.chatWidgets
            if (widget != null) {
                widget.giftsView?.setOnItemClickListener(this.giftItemClickListener)
            }
        }
    }

    /**
     * The page stays hidden until onConnected makes the root visible.
     */
    override fun initMatch() {
        isMatch = true
        callState.l(CallState.MATCHING)
        if (binding != null) {
            binding!!.root.visibility = View.GONE
            binding!!.profileLayout.root.visibility = View.GONE
            binding!!.loadingLayout.visibility = View.GONE

            binding!!.chatWidgets.giftsView.setOnRechargeClickListener(rechargeClickListener)
            binding!!.chatWidgets.countDownView.setCountDownListener(this)
        }
        //匹配
        matchModeViewModel = ViewModelProvider(this).get(MatchModeViewModel::class.java)

        // source_type picks the mode value: 2 for "flash_video", 1 for "private_video", and 3 for
        // anything else. Without arguments, no mode is set.
        if (arguments != null) {
            val sourceType: String? = arguments!!.getString("source_type")
            if (TextUtils.equals(sourceType, "flash_video")) {
                matchModeViewModel?.matchMode?.l(2)
            } else if (TextUtils.equals(sourceType, "private_video")) {
                matchModeViewModel?.matchMode?.l(1)
            } else {
                matchModeViewModel?.matchMode?.l(3)
            }
        }
        source = arguments?.getString("source") ?: ""
        currentSex = arguments?.getString("current_sex")
        val anchorCardInfoResponse =
            arguments?.getParcelable<VeegoProto.AnchorCardInfoResponse>("anchor_card_info")

        // Missing flags default to no auto-accept and caller.
        isAutoAccept = arguments?.getBoolean("is_auto_accept") ?: false
        isCaller = arguments?.getBoolean("is_caller") ?: true
        val controller = ThrottledController(this, callState)
        throttledController = controller
        controller.callback = FaceDetectCallback(this)
        val config = DetectConfig()
        config.gender = currentSex
        controller.config = config
        controller.start()

        if (TextUtils.equals("match", "match")) {
            // Detection is enabled at level 2, non-strict, only for "both" or "male". A null
            // gender falls into the disabled branch.
            if (TextUtils.equals("both", config.gender) || TextUtils.equals("male", config.gender)) {
                val current = controller.config
                current.enabled = true
                current.level = 2
                current.strict = false
            } else {
                val current = controller.config
                current.enabled = false
                current.strict = false
            }
        }
    }

    override fun isCallConnected(): Boolean {
        return connected
    }

    override fun setStatusText(url: String?) {
        if (binding == null) {
            return
        }
        binding!!.statusText.text = url
    }

    /**
     * Without a binding this returns early, so auto-start and auto-accept are skipped too. With
     * auto-accept, the caller starts the call and the callee accepts. Otherwise neither happens.
     */
    override fun onTargetProfileLoaded(profile: UserProfile?) {
        super.onTargetProfileLoaded(profile)
        val binding: LiveFragmentBinding = this.binding ?: return
        this.userProfile = profile
        if (isAutoAccept && isCaller) {
            startMatchCall()
        } else if (isAutoAccept && !isCaller) {
            acceptCall()
        }
        val avatar = binding.profileLayout.avatar
        ImageLoader.loadAvatar(avatar, SessionManager.avatarUrl(this.userProfile))
    }

    override fun onBlocked() {
        val logJid = targetJid()
        val logPrice = if (presenter?.chatStartTime != null) presenter?.chatStartTime!! else 0L
        val duration: String = ChatHelper.formatDuration(logPrice)
        EventReporter.reportBlock(duration, logJid)
        reportParams.put("error_reason", "block")
        finishCall(false)
    }

    override fun onCoinsUpdated(coins: Long, isAdd: Boolean) {
        if (binding == null) {
            return
        }
        binding!!.chatWidgets.giftsView.updateCoins(coins, isAdd)
        CoinStoreManager.getInstance().refresh()
    }

    override fun onConnecting() {
        super.onConnecting()
        val logJid = targetJid()
        val isFreeMatch = SessionManager.instance.isFreeMatchCallEnabled
        val logMatchType = currentSex
        var eventMap = mutableMapOf<String, String>()
        eventMap["target_jid"] = logJid ?: ""
        eventMap["match_type"] = logMatchType ?: ""
        // A free match is reported as "free", and anything else as "coins".
        eventMap["pay_type"] = if (isFreeMatch) "free" else "coins"

        EventReporter.reportEventMap("event_matching_videochat_connect", eventMap)
        // Connecting starts, so the pending connect timeout is skipped.
        MatchTimeout.events.l(TimeoutEvent.SKIP_CONNECT_TIME_OUT)
    }

    override fun onCallFinished(reason: String?, matchAgain: Boolean) {
        if (binding != null) {
            // The small video view is cleared before super runs its own teardown.
            binding!!.videoWidget.removeAllViews()
            binding!!.videoWidget.visibility = View.GONE
        }
        super.onCallFinished(reason, matchAgain)
        // Rematching returns to MATCHING. Otherwise the state goes back to NORMAL.
        this.callState.l(if (matchAgain) CallState.MATCHING else CallState.NORMAL)
        if (countDownObserver != null && !countDownObserver!!.b()) {
            countDownObserver!!.dispose()
        }
        // The rematch callback is set only when matching again. Otherwise it is cleared and the
        // quit-match timeout event fires.
        if (!matchAgain) {
            SessionManager.instance.setRematchCallback(null)
            MatchTimeout.events.l(TimeoutEvent.EXIT_QUIT_MATCH)
        } else {
            SessionManager.instance.setRematchCallback(MatchAgainCallback())
        }
        SessionManager.instance.notifyStateChanged()
    }


    /**
     * 礼物点击：余额足够时送出或响应索要，不足时打开充值
     * */
    private val giftItemClickListener: ItemClickCallback = object : ItemClickCallback {

        override fun onItemClick(item: Any?, view: View?) {
            val gift = item as VCProto.VPBProp
            val source = pageSource()
            if (ChatHelper.isPurchasable(gift.obtainMethod)) {
                val enough: Boolean = MatchConfigHolder.canAfford(gift.gemsPrice)

                if (enough) {
                    var eventName: String?
                    val demand: Boolean = isDemandedGift(gift.id)
                    // A demanded gift goes through PurchaseConsumer. Any other gift is sent by the
                    // presenter.
                    if (demand) {
                        runGiftAction(
                            PurchaseConsumer(
                                this@MatchVideoFragment,
                                gift, source, 3
                            )
                        )
                        eventName = "star_ask_for_gifts "
                    } else {
                        presenter?.sendGift(gift, sessionId(), source)
                        eventName = "gift_button"
                    }
                    var giftViewsView = binding?.chatWidgets?.giftsView
                    if (giftViewsView != null) {
                        giftViewsView.hideView()
                    }

                    EventReporter.reportGiftEvent(
                        "event_send_gift", targetJid(), "video", gift, source,
                        eventName, reportType()
                    )

                } else {
                    val giftsView = binding?.chatWidgets?.giftsView
                    // Recharge is shown only when hideView returns false. Flash calls pass 1, and
                    // others pass -1.
                    if (giftsView != null && !giftsView.hideView(
                            ChatDialogCallback(
                                this@MatchVideoFragment,
                                "video_send_gift", 1
                            ), true
                        )
                    ) {
                        showRecharge(
                            "video_send_gift", null,
                            if (!isFlashVideo) -1 else 1
                        )
                    }
                    EventReporter.reportGiftEvent(
                        "event_click_gift_insufficient", targetJid(), "video",
                        gift, source, "", reportType()
                    )
                }
            }
        }
    }

    /**
     * 充值点击事件
     * */
    private val rechargeClickListener: RechargeClickListener = RechargeClickListener(this)

    /**
     * 充值对话框回调
     * 关闭时按需显示倒计时优惠
     * */
    private val coinStoreCallback: CoinStoreCallback = object : CoinStoreCallback {

        override fun onPurchaseFinished(success: Boolean) {
        }

        override fun onClosed() {
            val valid = UIHelper.isValidActivity(activity)
            if (valid && CoinStoreManager.getInstance().hasOffer()) {
                CountdownTimer.instance.show(activity!!)
                CoinStoreManager.getInstance().refresh()
            }
        }
    }
    companion object {
        const val DEFAULT_INDEX: Int = 0

        /**
         * 显示闪聊确认弹窗并上报
         * */
        @JvmStatic
        fun showFlashDialog(fragment: MatchVideoFragment) {
            // The dialog is created once per fragment and reused on later calls.
            if (fragment.flashDialog == null) {
                fragment.flashDialog = FlashMatchDialog(fragment.context)
                fragment.flashDialog?.onActionListener = com.facebook.k_2(fragment, 15)
            }
            val dialog = fragment.flashDialog
            val price = MatchConfigHolder.getPrice(fragment.targetJid(), 2, fragment.resGroup())

            // 特殊匹配显示继续提示，否则显示每分钟花费
            if (SessionManager.instance.isSpecialMatch()) {
                dialog!!.binding.descText.setText(R.string.match_continue_desc)
            } else {
                val ctx = dialog!!.context
                val priceStr = ctx.resources.getString(R.string.match_remain_cost_minute, price)

                val spanned = String.format(
                    Locale.US,
                    ctx.getString(R.string.cost_money),
                    priceStr
                )
                val ssb = SpannableStringBuilder(spanned)
                val span = ImageSpan(ctx, R.drawable.ic_coins_commen)

                // cost_money must contain "@" and the formatted price. An index of -1 would make
                // setSpan throw.
                val startIndex = spanned.indexOf("@")
                ssb.setSpan(span, startIndex, startIndex + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                val startIndex2 = spanned.indexOf(priceStr)
                val colorSpan = ForegroundColorSpan(ctx.resources.getColor(R.color.log_out))
                ssb.setSpan(colorSpan, startIndex2, startIndex2 + priceStr.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                dialog.binding.descText.text = ssb
            }
            dialog!!.targetJid = fragment.targetJid()
            val logo = ChatHelper.matchAvatarUrl()
            if (!TextUtils.isEmpty(logo)) {
                ImageLoader.loadBitmap(dialog.context, logo, 150, dialog.avatarTarget)
            }
            dialog.show()
            // This is recorded after show(), and confirmFlashMatch uses it for the reported delay.
            fragment.flashDialogShowTime = System.currentTimeMillis()
            val logJid = fragment.targetJid()
            EventReporter.reportEvent("event_matching_flash_dialog_show", "target_jid", logJid ?: "")
        }

    }

}
