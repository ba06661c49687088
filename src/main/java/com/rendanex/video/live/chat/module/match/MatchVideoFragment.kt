/*
 * Runs the match-mode video call screen on top of VideoChatFragment. initLayout reads the
 * arguments to pick the match mode and start face-detect capture, onActivityCreated observes that
 * mode, registers account, coin-store and block listeners and starts the call, and onProfileLoaded
 * may then auto-start or auto-accept it. Connection callbacks report events, push actions into
 * MatchStateHolder and run a countdown observer, which onCallEnded and onDestroy dispose. The
 * "blur_switcher" preference and the peer's blur state swap live video for blurred images through
 * the image targets. Flash upgrade goes from showFlashDialog to confirmFlashMatch, and gift clicks
 * either send, buy or open the coin store.
 */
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
import com.rendanex.video.live.chat.module.api.ApiDispatchCallback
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
import app.call.video.CallState
import app.call.video.ChatHelper
import app.call.video.VideoCallManager
import coinstore.CoinStoreManager
import timer.CountdownTimer
import app.billing.CoinStoreCallback
import app.databinding.LiveFragmentBinding
import app.databinding.LiveUserProfileBinding
import app.capture.ThrottledController
import config.MatchFilterConfig
import gift.DemandGiftFormatter
import app.chat.message.MediaMessage
import image.ImageLoader
import app.videocall.GiftItemClickListener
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
import app.videocall.ChatResultCallback
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.trello.rxlifecycle3.RxLifecycle
import com.trello.rxlifecycle3.android.FragmentEvent
import com.rendanex.video.live.chat.utility.ResultCallback
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import session.VipPriceHelper
import app.videocall.ChatDialogCallback
import videocall.VideoChatFragment

class MatchVideoFragment :
    VideoChatFragment(),
    BlockDialogManager.OnBlockListener,
    CoinStoreManager.CoinStoreListener,
    AccountInfoListener {


    /**
     * True for any observed mode other than 1; onCallBlur is ignored while this is false.
     */
    private var isMatchMode = false

    /**
     * Created in initLayout; onActivityCreated, onFaceDetect and confirmFlashMatch dereference it,
     * so initLayout must run first.
     */
    var matchModeViewModel: MatchModeViewModel? = null

    /**
     * Set from onCallBlur's isMe flag and read by setBottomContainerVisible and refreshRemoteBlur
     * to decide whether the remote video is covered.
     */
    var isCallBlurred = false

    var userProfile: UserProfile? = null

    @JvmField var demandGiftMessage: MediaMessage? = null

    /**
     * Created lazily by showFlashDialog and reused on every later show, so its action listener is
     * attached only once.
     */
    var flashDialog: FlashMatchDialog? = null

    var countDownObserver: MatchCountdownObserver? = null

    /**
     * Wall-clock time of the last flash dialog show; confirmFlashMatch reports the elapsed time
     * since then.
     */
    var flashDialogShowTime = 0L

    private var throttledController: ThrottledController? = null

    var currentSex: String? = "both"

    private var isAutoAccept = false

    private var isCaller = true

    var isFlashVideo = false


    /**
     * Prices come from the arguments only when getAccountInfo() returns null. The first parcelable
     * found wins, in the order match_info, anchor_info, story_info; if none is present, or account
     * info exists, the base price is used.
     */
    override fun getPrice() : Int {
        val vcResGroup = getAccountInfo()
        if (vcResGroup == null) {
            val matchAnchorItem = arguments?.getParcelable<VCProto.MatchAnchorItem>("match_info")
            if (matchAnchorItem != null) {
                return MatchConfigHolder.getMatchPrice(getTargetJid(), callType(), matchAnchorItem)
            }
            val anchorInfo = arguments?.getParcelable<VCProto.AnchorInfo>("anchor_info")
            if (anchorInfo != null) {
                return MatchConfigHolder.getAnchorPrice(getTargetJid(), callType(), anchorInfo)
            }
            val storyInfo = arguments?.getParcelable<VCProto.StoryInfo>("story_info")
            if (storyInfo != null) {
                return MatchConfigHolder.getStoryPrice(getTargetJid(), callType(), storyInfo)
            }
        }
        return super.getPrice()
    }

    /**
     * After confirmFlashMatch sets isFlashVideo, this returns 2, so getPrice() from then on
     * quotes the flash type.
     */
    fun callType(): Int {
        return if (isFlashVideo) 2 else 3
    }

    /**
     * 检测状态对应的价格决策
     * 如果余额不足，则打开充值弹窗，如果余额足够，发送闪聊指令
     * */
    fun confirmFlashMatch() {
        // In a special call rate period the coin check is skipped, so the store never opens and
        // the flash switch proceeds whenever a call exists.
        val chatPrice = getVipCallCost()
        // 付费检测
        val needMoreMoney = if (SessionManager.SessionHelper.getInstance().isSpecialCallRatePeriod) {
            false
        } else {
            !MatchConfigHolder.isCoinsEnough(chatPrice)
        }

        if (needMoreMoney) {
            val fragment = CoinStoreFragment()
            val bundle = Bundle()
            bundle.putString("source", source2)
            bundle.putString("story_id", storyId)
            bundle.putString("step", step.toString())
            bundle.putString("target_jid", getTargetJid())
            bundle.putString("sid", getSid())
            bundle.putString("source_type", getSourceType())
            bundle.putInt("price", getVipCallCost())
            bundle.putInt("type", 1)
            fragment.arguments = bundle
            fragment.listener = MatchCallResultListener(this)
            fragment.show(childFragmentManager, "CoinStoreFragment")
        } else if (currentCall != null) {
            XMPPCallManager.shared().sendMatchToFlash(currentCall?.sid)
            isFlashVideo = true
            // Mode 2 is the same value initLayout sets for "flash_video", so observers see the
            // call as flash from here on.
            matchModeViewModel?.matchMode?.value = 2
            startChatTimer()
            val targetJid = getTargetJid()
            val targetId = targetJid ?: ""
            // The abs guards against a negative delta if the clock moved back since
            // showFlashDialog stored flashDialogShowTime.
            EventReporter.reportFlashMatch(Math.abs(System.currentTimeMillis() - flashDialogShowTime), "success", "", targetId)
        }
    }

    /**
     * 保存变量并且启动计时器
     * */
    fun startChatTimer() {
        // chatPresenter must be non-null here; the !! throws otherwise.
        getVideoHistory().videoStartTime = System.currentTimeMillis()
        val chatPresenter = chatPresenter!!
        // Any pending message 2 is removed before re-posting, so repeated calls leave one delayed
        // message, due 60,000 ms after the latest call.
        chatPresenter.handler.removeMessages(2)
        chatPresenter.startTime = SystemClock.elapsedRealtime()
        chatPresenter.handler.sendEmptyMessageDelayed(2, TimeUnit.MINUTES.toMillis(1L))
    }

    // 开启模糊时，用模糊图覆盖本地视频
    override fun setTopContainerVisible(bigView: Boolean) {
        // Without a view binding there is no container to change, so nothing is done.
        if (binding == null) {
            return
        }
        if (PreferenceStore.getInstance().getBoolean("blur_switcher") && UIHelper.isValidActivity(activity)) {
            // The mapping is the inverse of setBottomContainerVisible: with bigView true the local
            // cover goes into emptyFrame while the remote cover goes into loadingFrame.
            val container = if (bigView) binding!!.emptyFrame else binding!!.loadingFrame
            // The live video is detached and a full-size image (MATCH_PARENT) is added on
            // top. It shows loadDefaultBackground() at once and is replaced when the loaded image arrives.
            VideoCallManager.instance.detachVideo(container)
            val bmpView = ImageView(activity)
            bmpView.scaleType = ImageView.ScaleType.CENTER_CROP
            bmpView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            ChatHelper.fadeInBackground(bmpView, loadDefaultBackground(), loadDefaultBackground())
            ImageLoader.loadBlurred(activity, ChatHelper.currentAvatarUrl, 80, BlurBackgroundTarget(bmpView))
            container.addView(bmpView)
        } else {
            super.setTopContainerVisible(bigView)
        }
    }

    override fun setBottomContainerVisible(bigView: Boolean) {
        // Same early return as the top container when the view binding is gone.
        if (binding == null) {
            return
        }
        if (isCallBlurred) {
            if (UIHelper.isValidActivity(activity)) {
                // bigView false puts the remote cover into emptyFrame, true into loadingFrame.
                val container = if (!bigView) binding!!.emptyFrame else binding!!.loadingFrame
                VideoCallManager.instance.hideRemoteVideo()
                val bmpView = ImageView(activity)
                bmpView.scaleType = ImageView.ScaleType.CENTER_CROP
                // A new ImageView has no layout params yet, so a zero-sized set is created and
                // then widened to MATCH_PARENT in both directions.
                var lp = bmpView.layoutParams
                if (lp == null) {
                    lp = ViewGroup.LayoutParams(0, 0)
                }
                lp.height = ViewGroup.LayoutParams.MATCH_PARENT
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT
                bmpView.layoutParams = lp
                // The match card's avatar is preferred; only when it is null or empty is the
                // profile avatar used, and only if that resolves to non-null.
                var res = matchAvatarUrl()
                if (TextUtils.isEmpty(res)) {
                    res = if (SessionManager.resolveProfileAvatar(userProfile) != null) SessionManager.resolveProfileAvatar(userProfile) else res
                }
                // BlurBackgroundRefreshTarget calls onRemoteReady after the fade-in, so the
                // fragment is told once the cover image has arrived.
                ImageLoader.loadBlurred(activity, res, 80, BlurBackgroundRefreshTarget(bmpView, this))
                container.addView(bmpView)
                // Returning here skips the base implementation, which would otherwise show the
                // remote video again.
                return
            }
        }
        // Reached when the call is not blurred or the activity is no longer valid.
        super.setBottomContainerVisible(bigView)
    }

    // 对方开启模糊时，用模糊头像覆盖远端视频
    fun refreshRemoteBlur(bigView: Boolean) {
        // Builds the same remote cover as setBottomContainerVisible but loads into
        // BlurWidgetRefreshTarget; when not blurred it falls back to the base bottom-container
        // layout.
        if (isCallBlurred) {
            if (UIHelper.isValidActivity(activity)) {
                val container = if (!bigView) binding!!.emptyFrame else binding!!.loadingFrame
                VideoCallManager.instance.hideRemoteVideo()
                val bmpView = ImageView(activity)
                bmpView.scaleType = ImageView.ScaleType.CENTER_CROP
                var lp = bmpView.layoutParams
                if (lp == null) {
                    lp = ViewGroup.LayoutParams(0, 0)
                }
                lp.height = ViewGroup.LayoutParams.MATCH_PARENT
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT
                bmpView.layoutParams = lp
                var res = matchAvatarUrl()
                if (TextUtils.isEmpty(res)) {
                    res = if (SessionManager.resolveProfileAvatar(userProfile) != null) SessionManager.resolveProfileAvatar(userProfile) else res
                }
                ImageLoader.loadBlurred(activity, res, 80, BlurWidgetRefreshTarget(bmpView, this))
                container.addView(bmpView)
                return
            }
        }
        super.setBottomContainerVisible(bigView)
    }

    /**
     * 发起匹配通话并上报
     * */
    fun startMatchCall() {
        SystemClock.elapsedRealtime()
        val logJid = getTargetJid()

        // The call counts as started only if termination has not begun and a current call exists;
        // the match-call report is sent either way with the result.
        val success = !isTerminating.get() && currentCall != null
        EventReporter.reportMatchCall(
            if (success) "Success" else "Failure",
            isTerminating.get(),
            currentCall,
            anchorStatus,
            "match",
            source2,
            logJid,
            getPrice().toString()
        )

        if (success) {
            // ringStartTime and initialAction are set before the call is sent, so later reports
            // carry them.
            this.ringStartTime = SystemClock.elapsedRealtime()
            this.initialAction = "start_call"

            currentCall?.putTransmitParam("isFriend", UIHelper.isFriend(logJid).toString())

            currentCall?.setSpecialCall(SessionManager.SessionHelper.getInstance().isSpecialCallRatePeriod)

            XMPPCallManager.shared().sendMatchP2pCall(currentCall)
            refreshUi()
            // Attribution is uploaded only for anchor targets and only while sight is disabled.
            if (SessionManager.isAnchorJid(logJid) && !SessionManager.isSightEnabled()) {
                ChatHelper.uploadAttribution(
                    logJid,
                    UIHelper.getRoot(context), source
                )
            }

            val activity = activity
            if (activity != null) {
                LocalBroadcastManager.getInstance(activity)
                    .sendBroadcast(Intent("com.rendanex.video.live.chat.send_p2p_call"))
            }
        }
        // The online-status request runs for anchor targets even when the call did not start.
        val logTargetJid = getTargetJid()
        if (SessionManager.isAnchorJid(logTargetJid)) {
            val observable = ApiProvider.requestMultiOnlineStatus(
                null,
                arrayOf(logTargetJid!!)
            )
            // The subscription ends at the fragment's DESTROY event, and errors go to an empty
            // consumer, so a failed status request has no visible effect.
            CommonUtils.subscribe(
                observable,
                RxLifecycle.bindUntilEvent<Any, FragmentEvent>(lifecycleSubject, FragmentEvent.DESTROY),
                ApiDispatchCallback(this, 7),
                Consumer<Throwable> { }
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
    override fun onCallConnected() {
        super.onCallConnected()
        // initLayout hid the root view; it is shown only once the call connects.
        if (binding?.root != null) {
            binding?.root?.visibility = View.VISIBLE
        }
        // The host activity is notified only when it is a MiLiveActivity.
        if (activity is MiLiveActivity) {
            val activity = activity as MiLiveActivity?
            activity!!.onCallConnected()
        }

        EventReporter.reportConnected(
            System.currentTimeMillis() - startTimeMillis,
            getTargetJid(),
            sourceName,
            "match",
            getPrice().toString(),
            "",
            sidOrEmpty,
            source,
            true
        )

        // Clears the pending match timeouts held in MatchStateHolder once the call connects.
        MatchStateHolder.state.value = MatchAction.REMOVE_ALL_TIMEOUT

        if (SessionManager.isAnchorJid(getTargetJid())) {
            val info = SessionManager.matchInfo
            // Emits once per second for remainingTime ticks, or 20 when matchInfo is null, so the
            // default countdown lasts 20 seconds; ticks arrive on the main thread.
            val observable = Observable.interval(1, TimeUnit.SECONDS)
                .take((info?.remainingTime ?: 20).toLong())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
            val observer = MatchCountdownObserver(this)
            observable.subscribe(observer)
            // Stored so onCallEnded and onDestroy can dispose it before it finishes.
            countDownObserver = observer
        }
        // Blur is applied on connect when the user's blur preference is on.
        if (PreferenceStore.getInstance().getBoolean("blur_switcher")) {
            setBlur(true)
        }
        chatPresenter?.pageSource = currentMatchType
        val logDuration = System.currentTimeMillis() - startTimeMillis
        EventReporter.reportConnectResult(logDuration, getTargetJid() ?: "", currentSex ?: "", true, "")
    }

    fun onViewReset() {
    }

    override fun createCallSession(): ChatPresenter {
        return MatchChatPresenter(requireContext(), this)
    }

    override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)
        // The observer is bound to the view lifecycle; a null mode clears isMatchMode and leaves
        // the presenter's mode unchanged. Example: "private_video" gives mode 1, so isMatchMode
        // becomes false.
        matchModeViewModel!!.matchMode.observe(viewLifecycleOwner) { mode: Int? ->
            isMatchMode = mode != null && mode != 1
            if (mode != null) {
                (chatPresenter as? MatchChatPresenter)?.matchMode = mode
            }
        }
        binding?.includedHeader?.ageText?.setText(R.string.gift_demand_desc)
        // These three registrations are undone in onDestroy.
        BlockDialogManager.getInstance().addListener(this)
        CoinStoreManager.getInstance().addListener(this)
        SessionManager.SessionHelper.getInstance().addAccountListener(this)
        EventReporter.reportEnter(
            getTargetJid(),
            source,
            "match",
            sourceName,
            getPrice().toString(),
            MatchConfigHolder.hasEnoughCoins(getPrice()),
            sidOrEmpty,
            "match"
        )
        // The call starts only after the mode observer and listeners are in place and the enter
        // event is reported.
        startCall()
    }

    override fun onBackPressed(): Boolean {
        // Returns whatever hiding the gifts view reports, and false when there is no binding.
        return binding?.let {
            ChatHelper.hideViews(it.includedHeader.giftsView)
        } ?: false
    }

    override fun onCallBlur(aSid: String?, isMe: Boolean) {
        if (!isMatchMode) {
            return
        }
        // isMe decides whether the remote side is covered on the next layout.
        isCallBlurred = isMe
        val runnable = androidx.constraintlayout.helper.widget.a_2(this, 13)
        ChatHelper.mainHandler.removeCallbacks(runnable)
        // Posting with zero delay defers the work to the main thread after the current message.
        ChatHelper.mainHandler.postDelayed(runnable, 0L)
    }

    override fun onCallError(
        aSid: String,
        callErrorType: String?,
        aDetail: String,
        rejectType: String,
        rejectDesc: Long
    ) {
        // The base error handling runs first, then a failed connect result is reported with its
        // duration since startTimeMillis.
        super.onCallError(aSid,callErrorType,aDetail,rejectType,rejectDesc)

        val logDuration = System.currentTimeMillis() - startTimeMillis
        EventReporter.reportConnectResult(
            logDuration,
            getTargetJid() ?: "",
            currentSex ?: "",
            false,
            "onCallError"
        )
    }

    override fun onError(throwable: Throwable) {
        throwable.message
        Toast.makeText(context, R.string.load_failed, Toast.LENGTH_LONG).show()
        // Any load error ends the call after a long toast.
        terminateCall(true)
    }

    fun onShow() {
    }

    /**
     * The finish reason is recorded in eventParams before terminateCall, so the end report carries
     * it.
     */
    override fun onCountDownFinish() {
        val isRepeatCall = SessionManager.SessionHelper.getInstance().isSpecialCallRatePeriod
        // Recorded so the end-of-call report in onDestroy carries this reason.
        eventParams.put("error_reason", "count_down_finish")
        val callInfoInner = userProfile
        val logCallInfo = callInfoInner?.genderStr
        val logJid = getTargetJid()
        // With no presenter or start time, 0 is passed as the start, and elapsedSeconds measures
        // from that.
        val logVideoChatTime: Long = chatPresenter?.startTime ?: 0L
        val logVideoChatSeconds: Long = ChatHelper.elapsedSeconds(logVideoChatTime)
        EventReporter.reportCountDownFinish(
            logJid,
            "coin_insufficient",
            logVideoChatSeconds,
            anchorStatus,
            source,
            true,
            sourceName,
            sidOrEmpty,
            "match"
        )
        terminateCall(false)
    }

    override fun onChange(accountInfo: VCProto.AccountInfo?) {
        if (binding != null) {
            // The coin count shown comes from the cost calculator, not from the accountInfo
            // argument.
            binding!!.includedHeader.giftsView.updateCoins(MatchConfigHolder.MatchCostCalculator.getInstance().getCoins(), true)
            val vcPresenter = chatPresenter
            // The countdown total is updated only when the presenter's allowed time is limited.
            if (vcPresenter != null && ChatPresenter.isTimeLimited(vcPresenter.getAllowedMillis())) {
                val duration: Int = vcPresenter.allowedMinutes
                if (binding != null && binding!!.includedHeader.countDownView != null) {
                    binding!!.includedHeader.countDownView.updateTotalDuration(duration)
                }
            }
        }
    }

    override fun onCheckedChanged(compoundButton: CompoundButton?, isChecked: Boolean) {
        // This must be stored before setTopContainerVisible below, which reads the preference.
        PreferenceStore.getInstance().putBoolean("blur_switcher", isChecked)
        EventReporter.reportBlurSwitch(getTargetJid(), isChecked)
        if (isChecked) {
            // A failed toast is caught and printed, so the blur switch still proceeds.
            try {
                LBEToast.makeToastFromResource(requireActivity(), R.string.blur_open_tips, 0).show()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            try {
                LBEToast.makeToastFromResource(requireActivity(), R.string.close_blur_tip, 0).show()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Turning blur off also restores the beauty index.
            chatPresenter?.restoreBeautyIndex()
        }
        setBlur(isChecked)
        if (UIHelper.isValidActivity(activity)) {

            // Both containers are rebuilt with the current panel state, so the covers match the
            // new preference.
            setTopContainerVisible(mainPanelShown)
            setBottomContainerVisible(mainPanelShown)
        }
    }

    override fun onDestroy() {
        try {
            // A failure in the base onDestroy is printed and does not stop the listener cleanup
            // below.
            super.onDestroy()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // getAndSet makes the call-end report fire at most once, even if another path already
        // marked the call handled.
        if (!isHandled.getAndSet(true)) {
            val logSessionId = getSid()
            val totalDuration = trafficStats[0]
            val chatDuration = trafficStats[1]
            EventReporter.reportCallEnd(
                source,
                logSessionId,
                initialAction,
                isConnected,
                eventParams,
                "match",
                anchorStatus
            )
        }
        // A null token removes every pending callback and message on this handler, including the
        // delayed timer message from startChatTimer.
        handler?.removeCallbacksAndMessages(null)
        (BlockDialogManager.getInstance().listeners as MutableCollection<BlockDialogManager.OnBlockListener>).remove(this)
        CoinStoreManager.getInstance().removeListener(this)
        SessionManager.SessionHelper.getInstance().removeAccountListener(this)
        if (countDownObserver != null && !countDownObserver!!.isDisposed) {
            countDownObserver!!.dispose()
        }
    }

    override fun onDismiss() {
        val activity = activity
        // The countdown offer is shown only if the store reports an offer and the activity is
        // still attached.
        if (activity != null && CoinStoreManager.getInstance().hasOffer()) {
            CountdownTimer.instance.show(activity)
        }
    }

    override fun onFaceDetect(aSid: String, isFaceDetected: Boolean) {
        val mode = matchModeViewModel!!.matchMode.value
        // Only modes 2 and 3 on a connected call react; the runnable gets true when no face was
        // detected.
        if (mode != null && (mode == 2 || mode == 3) && isConnected) {
            // Posting to a view runs the warning on the UI thread.
            binding!!.infoRow.post(
                BlurWarningRunnable(
                    this,
                    !isFaceDetected
                )
            )
        }
    }

    override fun onFaceIgnore(aSid: String) {
        handler!!.post(androidx.emoji2.text.m_2(this, 15))
        // throttledController is created in initLayout; pausing it stops further face-detect work
        // for this call.
        throttledController!!.paused = true
        EventReporter.reportFaceIgnore(
            if (currentCall != null) currentCall!!.caller else "",
            if (currentCall != null) currentCall!!.callee else "",
            currentSex,
            getTargetJid()
        )
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The coin store opens only while the fragment is attached, photo permissions are granted
        // and coins do not cover getPrice().
        if (isAdded) {
            if (PermissionHelper.hasPermissions(requireContext(), *PhotoPermissions.PERMISSIONS)) {
                if (!isAdded) {
                    return
                }
                if (PermissionHelper.hasPermissions(requireContext(), *PhotoPermissions.PERMISSIONS)) {
                    if (MatchConfigHolder.hasEnoughCoins(getPrice())) {
                        return
                    }
                    // Marking the action as a recharge lets the end report show the call went to
                    // the store.
                    initialAction = "recharge"
                    val fragment = CoinStoreFragment()
                    val bundle = Bundle()
                    bundle.putString("source", source2)
                    bundle.putString("story_id", storyId)
                    bundle.putString("step", step.toString())
                    bundle.putString("target_jid", getTargetJid())
                    bundle.putString("sid", getSid())
                    bundle.putString("source_type", getSourceType())
                    bundle.putInt("price", getPrice())
                    bundle.putInt("type", 1)
                    fragment.arguments = bundle
                    fragment.listener = coinStoreCallback
                    fragment.show(childFragmentManager, "CoinStoreFragment")
                }
            }
        }
    }

    override fun onUpdateIce(aSid: String) {
        super.onUpdateIce(aSid)
        // refreshUi runs through the handler after the base ICE update, and is skipped if there is
        // no handler.
        handler?.post { refreshUi() }
    }

    /**
     * 处理收到的消息，索要礼物消息单独处理
     * */
    override fun addMessage(vcChatModel: ChatMessageModel) {
        // Demand-gift messages are handled here and never passed to the base addMessage.
        if (vcChatModel.type == MessageType.ReceivedDemandGift) {
            val message = vcChatModel as MediaMessage
            demandGiftMessage = message
            // This is kept so isBlocked can route the matching gift through PurchaseConsumer.
            demandPropId = message.mediaUrl
            val prop =
                ChatHelper.findPropById(demandPropId)
            if (prop != null) {
                // The message's name and type fields are overwritten with the prop's title and gem
                // price for display.
                message.mediaName = prop.title
                message.mediaType = prop.gemsPrice
                if (binding != null) {
                    val widget: LiveUserProfileBinding = binding!!.includedHeader
                    if (widget != null) {
                        widget.ageText.text = ChatHelper.giftDemandDesc
                        widget.cardLayout.setOnClickListener(
                            GiftItemClickListener(
                                this,
                                message,
                                prop
                            )
                        )
                    }
                }
                EventReporter.reportDemandGift(message, true, "", getTargetJid())
                // The banner call's second argument is true when DemandGiftFormatter says the prop
                // cannot be shown.
                animateBanner(null, !DemandGiftFormatter.canShow(prop))
            } else {
                // When no prop matches the id, only the failure is reported and the header is left
                // unchanged.
                EventReporter.reportDemandGift(message, false, "not_found", getTargetJid())
            }
        } else {
            super.addMessage(vcChatModel)
        }
    }

    /** Without the call's camera and microphone permissions the call is hung up. */
    fun checkPermissions() {
        // The hang-up action runs right away on the calling thread.
        if (!hasVideoPermissions()) {
            androidx.activity.h_2(this, 10).run()
        }
    }

    override fun bindListeners() {
        super.bindListeners()
        if (binding != null) {
            val widget: LiveUserProfileBinding = binding!!.includedHeader
            if (widget != null) {
                // Gift taps from the header go through giftItemClickListener below.
                widget.giftsView?.setOnItemClickListener(this.giftItemClickListener)
            }
        }
    }

    override fun initLayout() {
        isMatching = true
        // The state starts as MATCHING; onCallEnded later sets MATCHING or NORMAL.
        callState.value = CallState.MATCHING
        if (binding != null) {
            // The root, footer and loading frame stay hidden until onCallConnected shows the root.
            binding!!.root.visibility = View.GONE
            binding!!.includedFooter.root.visibility = View.GONE
            binding!!.loadingFrame.visibility = View.GONE

            binding!!.includedHeader.giftsView.setOnRechargeClickListener(rechargeClickListener)
            binding!!.includedHeader.countDownView.setCountDownListener(this)
        }
        //匹配
        matchModeViewModel = ViewModelProvider(this).get(MatchModeViewModel::class.java)

        if (arguments != null) {
            val sourceType: String? = arguments!!.getString("source_type")
            // Source type maps to mode: "flash_video" gives 2, "private_video" 1, anything else 3.
            // With no arguments the mode stays unset.
            if (TextUtils.equals(sourceType, "flash_video")) {
                matchModeViewModel?.matchMode?.value = 2
            } else if (TextUtils.equals(sourceType, "private_video")) {
                matchModeViewModel?.matchMode?.value = 1
            } else {
                matchModeViewModel?.matchMode?.value = 3
            }
        }
        source = arguments?.getString("source") ?: ""
        currentSex = arguments?.getString("current_sex")
        val anchorCardInfoResponse =
            arguments?.getParcelable<VeegoProto.AnchorCardInfoResponse>("anchor_card_info")

        isAutoAccept = arguments?.getBoolean("is_auto_accept") ?: false
        // Missing flags default to not auto-accepting and to being the caller.
        isCaller = arguments?.getBoolean("is_caller", true) ?: true
        val controller = ThrottledController(this, callState)
        throttledController = controller
        controller.listener = FaceDetectCallbacks(this)
        val config = MatchFilterConfig()
        config.gender = currentSex
        controller.preview = config
        // Capture starts with the gender-only config; the preview settings below are then changed
        // on that same preview object.
        controller.startCapture()

        if (TextUtils.equals("match", "match")) {
            // For "both" or "male" detection is enabled at level 2, non-strict; any other value,
            // including a null gender, disables it.
            if (TextUtils.equals("both", config.gender) || TextUtils.equals("male", config.gender)) {
                val current = controller.preview
                current.enabled = true
                current.level = 2
                current.strict = false
            } else {
                val current = controller.preview
                current.enabled = false
                current.strict = false
            }
        }
    }

    fun isCallConnected(): Boolean {
        return isConnected
    }

    fun setStatusText(url: String?) {
        if (binding == null) {
            return
        }
        binding!!.statusText.text = url
    }

    override fun onProfileLoaded(profile: UserProfile?) {
        super.onProfileLoaded(profile)
        // Without a binding the profile is not stored and no auto start or accept happens.
        val binding: LiveFragmentBinding = this.binding ?: return
        this.userProfile = profile
        // Auto-accept decides the side: the caller starts the match call, the callee accepts the
        // incoming one.
        if (isAutoAccept && isCaller) {
            startMatchCall()
        } else if (isAutoAccept && !isCaller) {
            acceptCall()
        }
        val avatar = binding.includedFooter.avatarImage
        ImageLoader.loadAvatar(avatar, SessionManager.resolveProfileAvatar(this.userProfile))
    }

    override fun onBlock() {
        val logJid = getTargetJid()
        // With no presenter start time, 0 is used as the start for the duration.
        val logPrice = if (chatPresenter?.startTime != null) chatPresenter?.startTime!! else 0L
        val duration: Long = ChatHelper.elapsedSeconds(logPrice)
        EventReporter.reportBlock(duration, logJid)
        // Stored before terminating so the end report carries "block".
        eventParams.put("error_reason", "block")
        terminateCall(false)
    }

    override fun setFollowState(coins: Long, isAdd: Boolean) {
        if (binding == null) {
            return
        }
        binding!!.includedHeader.giftsView.updateCoins(coins, isAdd)
        // The store is refreshed after the coin display changes.
        CoinStoreManager.getInstance().refresh()
    }

    override fun onCallConnecting() {
        super.onCallConnecting()
        val logJid = getTargetJid()
        val isFreeMatch = SessionManager.instance.isFreeMatchCallEnabled
        val logMatchType = currentSex
        var eventMap = mutableMapOf<String, Any?>()
        eventMap["target_jid"] = logJid ?: ""
        eventMap["match_type"] = logMatchType ?: ""
        // The pay type follows the free-match flag at connect time.
        eventMap["pay_type"] = if (isFreeMatch) "free" else "coins"

        EventReporter.reportEventMap("event_matching_videochat_connect", eventMap)
        // Tells the match state holder to skip the connect timeout while the call is connecting.
        MatchStateHolder.state.value = MatchAction.SKIP_CONNECT_TIME_OUT
    }

    override fun onCallEnded(reason: String?, matchAgain: Boolean) {
        if (binding != null) {
            // The loading frame is cleared before the base handling, removing any blur cover added
            // to it.
            binding!!.loadingFrame.removeAllViews()
            binding!!.loadingFrame.visibility = View.GONE
        }
        super.onCallEnded(reason, matchAgain)
        this.callState.value = if (matchAgain) CallState.MATCHING else CallState.NORMAL
        // The countdown is disposed only if it is still running.
        if (countDownObserver != null && !countDownObserver!!.isDisposed) {
            countDownObserver!!.dispose()
        }
        // Matching goes on once the account is back (coins may have changed) only when matching
        // again. Otherwise the quit-match timeout event fires.
        if (!matchAgain) {
            MatchStateHolder.state.value = MatchAction.EXIT_QUIT_MATCH
        }
        // Account info is always refreshed; only when matching again does its callback continue
        // the match.
        SessionManager.instance.requestAccountInfo(if (matchAgain) ContinueMatchCallback() else ResultCallback { })
    }


    /**
     * 礼物点击：余额足够时送出或响应索要，不足时打开充值
     * */
    private val giftItemClickListener: ItemClickCallback<VCProto.VPBProp> = object : ItemClickCallback<VCProto.VPBProp> {

        override fun onItemClick(item: VCProto.VPBProp, view: View?) {
            val gift = item as VCProto.VPBProp
            val source = currentMatchType
            // Gifts the user cannot access are ignored without a report.
            if (ChatHelper.checkVipAccess(gift.obtainMethod)) {
                val enough: Boolean = MatchConfigHolder.isCoinsEnough(gift.gemsPrice)

                if (enough) {
                    var eventName: String?
                    val demand: Boolean = isBlocked(gift.id)
                    if (demand) {
                        loadData(
                            PurchaseConsumer(
                                this@MatchVideoFragment,
                                gift, source, 3
                            )
                        )
                        eventName = "star_ask_for_gifts "
                    } else {
                        chatPresenter?.sendProp(gift, getSid(), source)
                        eventName = "gift_button"
                    }
                    var giftViewsView = binding?.includedHeader?.giftsView
                    if (giftViewsView != null) {
                        giftViewsView.hideView()
                    }

                    EventReporter.reportGiftEvent(
                        "event_send_gift", getTargetJid(), "video", gift, source,
                        eventName, sourceName
                    )

                } else {
                    val giftsView = binding?.includedHeader?.giftsView
                    // If the gifts view does not handle the shortfall itself, the coin store opens
                    // with -1 for normal calls and 1 for flash calls.
                    if (giftsView != null && !giftsView.hideView(
                            ChatDialogCallback(
                                this@MatchVideoFragment,
                                "video_send_gift", 1
                            ), true
                        )
                    ) {
                        showCoinStore(
                            "video_send_gift", null,
                            if (!isFlashVideo) -1 else 1
                        )
                    }
                    // The insufficient-coins event is reported whether or not the store opened.
                    EventReporter.reportGiftEvent(
                        "event_click_gift_insufficient", getTargetJid(), "video",
                        gift, source, "", sourceName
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

        override fun onLoadingChanged(success: Boolean) {
        }

        override fun onDismissRequested() {
            val valid = UIHelper.isValidActivity(activity)
            // The offer is shown and the store refreshed only when the activity is valid and an
            // offer exists.
            if (valid && CoinStoreManager.getInstance().hasOffer()) {
                CountdownTimer.instance.show(activity!!)
                CoinStoreManager.getInstance().refresh()
            }
        }
    }
    /** The matched user's avatar, from the match card the match screen was started with. */
    fun matchAvatarUrl(): String? =
        arguments?.getParcelable<VeegoProto.AnchorCardInfoResponse>("anchor_card_info")?.vCard?.avatarUrl

    companion object {
        const val DEFAULT_INDEX: Int = 0

        /**
         * 显示闪聊确认弹窗并上报
         * */
        @JvmStatic
        fun showFlashDialog(fragment: MatchVideoFragment) {
            // The dialog and its listener are created once per fragment and reused afterwards.
            if (fragment.flashDialog == null) {
                fragment.flashDialog = FlashMatchDialog(fragment.context)
                fragment.flashDialog?.onActionListener = com.facebook.k_2(fragment, 15)
            }
            val dialog = fragment.flashDialog
            val price = fragment.getVipCallCost()

            // 特殊匹配显示继续提示，否则显示每分钟花费
            if (SessionManager.SessionHelper.getInstance().isSpecialCallRatePeriod) {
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

                // The coin icon covers the first "@" of the formatted text, and the price is
                // colored where priceStr first appears. Example: for "@ 60 coins/min" with
                // priceStr "60 coins/min", the icon spans 0..1 and the color spans 2..14.
                val coinIndex = spanned.indexOf("@")
                ssb.setSpan(span, coinIndex, coinIndex + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                val priceIndex = spanned.indexOf(priceStr)
                val colorSpan = ForegroundColorSpan(ctx.resources.getColor(R.color.log_out))
                ssb.setSpan(colorSpan, priceIndex, priceIndex + priceStr.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                dialog.binding.descText.text = ssb
            }
            dialog!!.targetJid = fragment.getTargetJid()
            val logo = fragment.matchAvatarUrl()
            // The avatar loads only when the match card gives a non-empty URL.
            if (!TextUtils.isEmpty(logo)) {
                ImageLoader.loadBitmap(dialog.context, logo, 150, dialog.avatarTarget)
            }
            dialog.show()
            // Set after show so confirmFlashMatch measures from when the dialog appeared.
            fragment.flashDialogShowTime = System.currentTimeMillis()
            val logJid = fragment.getTargetJid()
            EventReporter.reportEvent("event_matching_flash_dialog_show", mutableMapOf<String, Any?>("target_jid" to (logJid ?: "")))
        }

    }

}
