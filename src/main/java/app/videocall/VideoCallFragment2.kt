/*
 * Video-call screen that starts an outgoing P2P call and handles gifts, blur covers, recharge and
 * teardown. startCall checks permissions and readiness; when the call is not ready, it retries
 * after 200 ms through one of two runnables, chosen by resumedAfterRecharge. After a recharge, the
 * coin store callback sets pendingStartAfterRecharge, and the next onResume clears it and calls
 * startCall again. Listeners added in onActivityCreated are removed in onDestroy, along with
 * pending retries. The call-end event is sent at most once, guarded by isHandled in both hangUp
 * and onDestroy.
 */
package app.videocall

import videocall.VideoChatFragment

import app.AccountInfoListener
import app.MatchConfigHolder
import app.SessionManager
import analytics.EventReporter
import android.animation.ValueAnimator
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Toast
import app.billing.CoinStoreCallback
import dialog.BlockDialogManager
import app.call.video.CallState
import app.call.video.ChatHelper
import app.call.video.VideoCallManager
import app.call.video.VideoHistoryManager
import app.chat.model.ChatMessageModel
import app.chat.model.MessageType
import app.chat.message.MediaMessage
import co.chatsdk.core.dao.DaoCore
import co.chatsdk.xmpp.webrtc.xmpp.XMPPCallManager
import com.rendanex.video.live.chat.MiApp
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.model.UserProfile
import com.rendanex.video.live.chat.module.api.ApiProvider
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto
import com.rendanex.video.live.chat.module.billing.ui.coinstore.CoinStoreFragment
import com.rendanex.video.live.chat.module.match.MatchVideoFragment
import com.rendanex.video.live.chat.ui.widgets.ItemClickCallback
import com.rendanex.video.live.chat.ui.widgets.LBEToast
import com.rendanex.video.live.chat.utility.UIHelper
import app.config.PhotoPermissions
import gift.DemandGiftFormatter
import image.ImageLoader
import com.trello.rxlifecycle3.RxLifecycle
import com.trello.rxlifecycle3.android.FragmentEvent
import permission.PermissionHelper
import prefs.PreferenceStore
import api.response.ChatPresenter
import api.response.PendingMessagePresenter
import coinstore.CoinStoreManager
import timer.CountdownTimer
import app.cachekey.CommonUtils
import presence.OnlineStatus
import co.chatsdk.core.types.CallStatus
import toast.ToastFactory
import io.reactivex.functions.Consumer
import java.util.ArrayList

/**
 * Registers itself as block, coin-store and account listener; those registrations are tied to
 * onActivityCreated and onDestroy, so subclasses overriding either must call super.
 */
open class VideoCallFragment2 : VideoChatFragment(), BlockDialogManager.OnBlockListener,
    CoinStoreManager.CoinStoreListener, AccountInfoListener {

    companion object {
        const val RESULT_CODE: Int = 0
        const val DEFAULT_STATE: Int = 0
        @JvmField
        val NONE = 0
    }

    /**
     * onActivityCreated seeds this from MatchConfigHolder; after that, onChange can only set it to
     * true, never back to false.
     */
    var lifetimeVip: Boolean = false
    /**
     * Set when the coin store is dismissed after a recharge; the next onResume consumes it and
     * restarts the call.
     */
    var pendingStartAfterRecharge = false
    /**
     * Once true, a not-ready startCall retries through startCallRetryRunnable instead of
     * startCallDelayRunnable.
     */
    var resumedAfterRecharge = false
    /**
     * Profile of the other party, stored when onProfileLoaded fires.
     */
    var remoteProfile: UserProfile? = null
    /**
     * Animators that stopMatchAnimations cancels together.
     */
    val animators = ArrayList<ValueAnimator>()
    var progressAnimator: ValueAnimator? = null
    /**
     * Match-type label used only in the insufficient-coins gift event.
     */
    val matchSource = "match"

    /**
     * Shared by both coin store entry points, showRechargeDialog and showCoinStore.
     */
    val coinStoreCallback =
        object : CoinStoreCallback {
            override fun onLoadingChanged(isLoading: Boolean) {
                // A loading state of true triggers another startCall attempt.
                if (isLoading) {
                    retryStartCall()
                }
            }

            // After a recharge, shows the countdown, flags a restart for onResume and resets the
            // recharge state so it is handled once; otherwise retries the call 200 ms later.
            override fun onDismissRequested() {
                if (!UIHelper.isValidActivity(activity)) {
                    return
                }

                if (CoinStoreManager.getInstance().isRecharged()) {
                    CountdownTimer.instance
                        .show(activity!!)
                    pendingStartAfterRecharge = true
                    CoinStoreManager.getInstance()
                        .reset()
                } else {
                    val handler = handler
                    handler?.postDelayed(startCallRetryRunnable, 200)
                }
            }
        }

    /**
     * The two runnables below are the ones startCall posts with a 200 ms delay and onDestroy
     * removes from the handler.
     */
    val startCallRetryRunnable = CallEndTask(this, 0)
    val startCallDelayRunnable = androidx.activity.l_2(this, 8)
    val rechargeClickListener = ResultDispatcher(this, 0)

    val giftItemClickListener =
        object : ItemClickCallback<VCProto.VPBProp> {
            // Applies the VIP gate on the item's obtain method first, then a coin check; with
            // enough coins the gift goes through loadData or the call session, and the gifts panel
            // closes.
            override fun onItemClick(item: VCProto.VPBProp, view: View?) {
                if (!ChatHelper.checkVipAccess(item.obtainMethod)) {
                    return
                }
                if (MatchConfigHolder.hasEnoughCoins(item.gemsPrice)) {
                    // The result of isBlocked(item.id) selects the loadData path and also picks
                    // the star_ask_for_gifts label for the log event.
                    val isDemanded = isBlocked(item.id)
                    if (isDemanded) {
                        loadData(GiftSendCallback(this@VideoCallFragment2, item))
                    } else {
                        val callSession = callSession
                        callSession?.sendPropWithExtra(item, getSid(), currentMatchType, "video_send_gift")
                    }
                    binding?.includedHeader?.giftsView?.hideView()
                    EventReporter.logGift(
                        "event_send_gift", targetJid, "video", item, currentMatchType,
                        if (isDemanded) "star_ask_for_gifts " else "gift_button", sourceName)
                } else {
                    // Without enough coins, the coin store opens directly only when hideView with
                    // the recharge callback returns false.
                    val binding = binding
                    if (binding != null && !binding.includedHeader.giftsView.hideView(
                            RechargeSourceCallback(this@VideoCallFragment2, "video_send_gift"), true)
                    ) {
                        showCoinStore("video_send_gift")
                    }
                    EventReporter.logGift(
                        "event_click_gift_insufficient", targetJid, "video", item, matchSource, "", sourceName)
                }
            }
        }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // Persists the choice under blur_switcher, which showBlurCover and onCallReady read back
        // later.
        PreferenceStore.getInstance().putBoolean("blur_switcher", isChecked)
        EventReporter.logBlurSwitch(targetJid, isChecked)
        if (isChecked) {
            VideoCallManager.instance
            try {
                // Toast failures, such as requireActivity throwing when detached, are printed and
                // ignored so the blur state still updates below.
                LBEToast.makeToastFromResource(requireActivity(), R.string.blur_open_tips, Toast.LENGTH_SHORT).show()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            try {
                LBEToast.makeToastFromResource(
                    requireActivity(), R.string.close_blur_tip, Toast.LENGTH_SHORT
                )
                    .show()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            val callSession = callSession
            // Turning blur off also restores the session's beauty index.
            callSession?.restoreBeautyIndex()
        }
        setBlur(isChecked)
        // The cover and bottom container are refreshed only while the activity is valid, using the
        // current mainPanelShown state.
        if (UIHelper.isValidActivity(activity)) {
            showBlurCover(mainPanelShown)
            setBottomContainerVisible(mainPanelShown)
        }
    }

    /**
     * MatchCallFragment instances return false, so onProfileLoaded does not post the call task for
     * them.
     */
    open fun shouldPostCallTask(): Boolean {
        return this !is MatchCallFragment
    }

    /**
     * Marks the held demand-gift message as replied and writes its message-reply key to the
     * database; does nothing when no demand is held.
     */
    fun markDemandGiftReplied() {
        if (demandGiftMessage != null) {
            demandGiftMessage!!.replied = true
            val msg = demandGiftMessage!!.getMessage()
            msg?.setValueForKey(true, "message-reply")
            DaoCore.updateEntity(msg)
        }
    }

    override fun showBlurCover(mainShown: Boolean) {
        if (binding == null) {
            return
        }

        // With blur_switcher on and a valid activity, the cover goes into emptyFrame when the main
        // panel is shown and into loadingFrame otherwise; in all other cases the base
        // implementation runs.
        if (
            PreferenceStore.getInstance().getBoolean("blur_switcher") && UIHelper.isValidActivity(activity)
        ) {
            val frame: FrameLayout
            if (mainShown) {
                frame = binding!!.emptyFrame
            } else {
                frame = binding!!.loadingFrame
            }
            // Clearing first keeps repeated calls from stacking cover views in the same frame.
            VideoCallManager.instance.clearBlurViews(frame)
            val view = ImageView(activity)
            view.scaleType = ImageView.ScaleType.CENTER_CROP
            view.layoutParams =
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            // The default background is shown at once so the frame is not empty while the blurred
            // avatar loads.
            ChatHelper.fadeInBackground(view, loadDefaultBackground(), loadDefaultBackground())
            //加载网络图，设置目标为真个imageView

            ImageLoader.loadBlurImage(
                activity,
                ChatHelper.currentAvatarUrl,
                80,
                BlurBitmapTarget(view)
            )
            frame.addView(view)
            return
        }
        super.showBlurCover(mainShown)
    }

    /**
     * Hook for subclasses; onCallEnded calls it only when the reason is exactly rejected.
     */
    open fun onCallRejected() {
        // Do nothing.
    }

    override fun onFirstFrameRendered() {
        postStatusUpdate()
    }

    override fun onCallEnded(reason: String?) {
        // Any other reason, including null, shows the generic end toast.
        if (!TextUtils.equals(reason, "rejected")) {
            LBEToast.makeToastFromResource(MiApp.get(), R.string.video_call_end_tips, Toast.LENGTH_SHORT)
                .show()
        } else {
            onCallRejected()
        }
        val currentState = callState.value
        // Failure and duration events are logged only if the call never reached CONVERSATION;
        // durations are wall-clock milliseconds since callStartTime.
        if (currentState != CallState.CONVERSATION) {
            EventReporter.logCallFail(
                source, reason, "call", targetJid, sourceName, price.toString(), "", System.currentTimeMillis() - callStartTime, root)
            EventReporter.logCallDuration(
                System.currentTimeMillis() - callStartTime, targetJid, sourceName, "call", price.toString(), reason, sidOrEmpty, source, false)
        }
        super.onCallEnded(reason)
    }

    override fun finishCall(error: String?, isGroup: Boolean) {
        // Base teardown runs first; then the final call status is copied into videoHistory and the
        // countdown view is stopped.
        super.finishCall(error, isGroup)
        if (currentCall != null) {
            videoHistory.callStatus = currentCall!!.getCallStatus()
        }
        val countDownView = binding?.includedHeader?.countDownView
        if (countDownView != null) {

            // The listener is detached before cancelling, so the view keeps no reference back to
            // this fragment.
            countDownView.setCountDownListener(null)
            countDownView.cancel()
        }
    }

    override fun hangUp() {
        super.hangUp()
        // Records a self-cancelled call with equal start and end timestamps and saves it to
        // history before logging and closing the activity.
        videoHistory.videoStartTime = System.currentTimeMillis()
        videoHistory.videoEndTime = System.currentTimeMillis()
        videoHistory.videoType = 4
        videoHistory.callStatus = CallStatus.SELF_CANCEL
        videoHistory.source = sourceName
        VideoHistoryManager.instance.save(videoHistory)
        // Wait time counts from ringStartTime, set in startCall; duration counts from
        // callStartTime.
        val waitTime = ChatHelper.elapsedSeconds(ringStartTime)
        val duration = ChatHelper.elapsedSeconds(callStartTime)
        EventReporter.logCancelCall(targetJid, duration, waitTime, anchorStatus, root, source2)
        // getAndSet makes the call-end event fire only once, even if onDestroy runs later.
        if (!isHandled.getAndSet(true)) {
            val timestamps = trafficStats
            val firstTimestamp = timestamps[0]
            val secondTimestamp = timestamps[1]
            EventReporter.logCallEnd(source, getSid(), initialAction, isReady, eventParams, root, anchorStatus)
        }
        if (UIHelper.isValidActivity(activity)) {
            val activity = activity
            activity?.finish()
        }
    }

    override fun onBlock() {
        // Tags the error reason, logs seconds since session start (0 when there is no session) and
        // ends the call with reason block.
        eventParams.put("error_reason", "block")
        val jid = targetJid
        val callSession = callSession
        EventReporter.logBlock(ChatHelper.elapsedSeconds(callSession?.startTime ?: 0L), jid)
        finishCall("block", false)
    }

    override fun onProfileLoaded(userProfile: UserProfile?) {
        super.onProfileLoaded(userProfile)
        remoteProfile = userProfile
        if (shouldPostCallTask()) {
            postCallTask()
        }
    }

    override fun onCallBlur(aSid: String, isBlur: Boolean) {}

    override fun startCall() {
        // Does nothing when the fragment is detached or lacks any permission in
        // PhotoPermissions.PERMISSIONS.
        if (!isAdded) {
            return
        }

        val context = requireContext()
        if (
            !PermissionHelper.hasPermissions(
                context,
                *PhotoPermissions.PERMISSIONS
            )
        ) {
            return
        }

        // When ready, plays the ringtone if allowed, then either rejects an offline anchor with a
        // toast or sends the P2P call.
        if (isCallReady()) {
            if (shouldPlayRingtone()) {
                ChatHelper.playLocalResource()
            }

            SystemClock.elapsedRealtime()
            val sStatus = anchorStatus
            // The labelled run block lets the offline branch leave with return@start while the
            // online-status query below still runs.
            run start@{
                if (!isTerminating.get() && currentCall != null) {
                    if (sStatus != null
                        && sStatus == OnlineStatus.offline
                    ) {
                        EventReporter.logStartCall(
                            "Failure", isTerminating.get(), currentCall, sStatus, root, source2, targetJid, price.toString())
                        if (anchorStatus == OnlineStatus.offline) {
                            LBEToast.makeToastFromResource(
                                requireActivity(), R.string.star_is_offline, Toast.LENGTH_SHORT
                            )
                                .show()
                        } else {
                            ToastFactory.make(
                                R.drawable.ic_toast_busy,
                                MiApp.get(),
                                MiApp.get()
                                    .resources
                                    .getString(R.string.toast_busy_title),
                                MiApp.get()
                                    .resources
                                    .getString(R.string.toast_busy_desc)
                            )
                                .show()
                        }
                        return@start
                    }

                    // hangUp and onDestroy report this value in the call-end event;
                    // showRechargeDialog overwrites it with recharge.
                    initialAction = "start_call"
                    EventReporter.logStartCall(
                        "Success", isTerminating.get(), currentCall, sStatus, root, source2, targetJid, price.toString())
                    // Uses the monotonic elapsedRealtime clock; hangUp measures wait time from it.
                    ringStartTime = SystemClock.elapsedRealtime()
                    if (currentCall != null) {
                        // Transmit parameters and the special-rate flag are attached to
                        // currentCall, so they must be set before sendP2pCall below.
                        currentCall!!.putTransmitParam(
                            "isFriend",
                            UIHelper.isFriend(targetJid).toString()
                        )
                    }
                    if (currentCall != null) {
                        currentCall!!.setSpecialCall(
                            SessionManager.instance.isSpecialCallRatePeriod
                        )
                    }
                    // Calls from VideoCallFragment3 are tagged with the autoAnchorCallBack
                    // category.
                    if ((this as Any) is VideoCallFragment3) {
                        currentCall?.setCallCategory("autoAnchorCallBack")
                    }
                    XMPPCallManager.shared().sendP2pCall(currentCall)
                    refreshUi()
                    // Attribution is uploaded only for anchor targets while sight is not enabled.
                    if (SessionManager.isAnchorJid(targetJid)
                        && !SessionManager.isSightEnabled()
                    ) {
                        ChatHelper.uploadAttribution(targetJid, UIHelper.getRoot(this.context), source)
                    }
                } else {
                    EventReporter.logStartCall(
                        "Failure", isTerminating.get(), currentCall, sStatus, root, source2, targetJid, price.toString())
                }
            }

            val targetJid = targetJid
            // For anchor targets the online status is queried again; the subscription is bound to
            // DESTROY, so it ends with the fragment, and its errors are ignored.
            if (SessionManager.isAnchorJid(targetJid)) {
                val request = ApiProvider.requestMultiOnlineStatus(null, arrayOf(targetJid!!))
                CommonUtils.subscribe(
                    request,
                    RxLifecycle.bindUntilEvent<Any, FragmentEvent>(lifecycleSubject, FragmentEvent.DESTROY),
                    StatusConsumer(this, 0),
                    Consumer<Throwable> { })
            }
        } else {
            // If the handler is null, no retry is scheduled and the call does not start.
            val handler = handler
            if (handler != null) {
                if (resumedAfterRecharge) {
                    handler.postDelayed(startCallRetryRunnable, 200)
                } else {
                    handler.postDelayed(startCallDelayRunnable, 200)
                }
            }
        }
    }

    override fun onUpdateIce(aSid: String) {
        super.onUpdateIce(aSid)
    }

    override fun onDestroy() {
        // Exceptions from the base onDestroy are printed and ignored so the cleanup below still
        // runs.
        try {
            super.onDestroy()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        stopMatchAnimations()
        if (!isHandled.getAndSet(true)) {
            val timestamps = trafficStats
            val firstTimestamp = timestamps[0]
            val secondTimestamp = timestamps[1]
            EventReporter.logCallEnd(source, getSid(), initialAction, isReady, eventParams, root, anchorStatus)
        }
        // Removing both runnables stops a pending retry from calling startCall after destruction.
        val handler = handler
        if (handler != null) {
            handler.removeCallbacks(startCallRetryRunnable)
            handler.removeCallbacks(startCallDelayRunnable)
        }
        (BlockDialogManager.getInstance().listeners as MutableCollection<BlockDialogManager.OnBlockListener>)
            .remove(this)
        CoinStoreManager.getInstance().removeListener(this)
        SessionManager.instance.removeAccountListener(this)
    }

    fun showRechargeDialog() {
        // Records recharge as the initial action and passes the call context to the coin store in
        // its arguments; a failure to show it is ignored.
        initialAction = "recharge"
        if (UIHelper.isValidActivity(activity)) {
            val fragment = CoinStoreFragment()
            val bundle = co.chatsdk.xmpp.webrtc.xmpp.a_2.b("source", source2, "story_id", storyId)
            bundle.putString("step", step.toString())
            bundle.putString("target_jid", targetJid)
            bundle.putString("sid", getSid())
            bundle.putString("source_type", getSourceType())
            bundle.putInt("price", price)
            bundle.putInt("type", 1)
            fragment.arguments = bundle
            fragment.callback = coinStoreCallback
            try {
                fragment.show(childFragmentManager, "CoinStoreFragment")
            } catch (e: Exception) {
            }
        }
    }

    override fun onDismiss() {
        // CoinStoreManager callback: shows the countdown only if a recharge happened and the
        // activity still exists.
        if (CoinStoreManager.getInstance().isRecharged()) {
            val activity = activity
            if (activity != null) {
                CountdownTimer.instance
                    .show(activity)
            }
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Consumes the flag so the restart happens once, and switches later not-ready retries to
        // startCallRetryRunnable.
        if (pendingStartAfterRecharge) {
            pendingStartAfterRecharge = false
            resumedAfterRecharge = true
            startCall()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // Each registration here is undone in onDestroy.
        super.onActivityCreated(savedInstanceState)
        BlockDialogManager.instance.addListener(this)
        CoinStoreManager.getInstance().addListener(this)
        lifetimeVip = MatchConfigHolder.instance.isVip()
        SessionManager.instance.addAccountListener(this)
    }

    override fun onBackPressed(): Boolean {
        // The back press is consumed if ChatHelper reports that it hid the gifts view; without a
        // binding it is not consumed.
        if (binding != null) {
            return ChatHelper.hideViews(binding!!.includedHeader.giftsView)
        }
        return false
    }

    override fun onClick(v: View) {
        // The hang-up runs before the base handler sees the same click.
        if (v.id == R.id.view_hangup) {
            hangUp()
        }
        super.onClick(v)
    }

    override fun addMessage(messageModel: ChatMessageModel) {
        // Demand-gift messages are shown as a header banner instead of going to the base handler;
        // all other types go to super.
        if (messageModel.type == MessageType.ReceivedDemandGift) {
            if (binding != null) {
                demandGiftMessage = messageModel as MediaMessage
                // The message's mediaUrl carries the demanded prop id, which is then looked up
                // with findPropById.
                demandPropId = demandGiftMessage!!.mediaUrl
                val prop = ChatHelper.findPropById(demandPropId)
                if (prop != null) {
                    binding!!.includedHeader.ageText.text = ChatHelper.giftDemandDesc
                    binding!!.includedHeader.cardLayout.visibility = View.VISIBLE
                    // The prop's title and gem price are copied onto the message for the click
                    // listener and logging that follow.
                    demandGiftMessage!!.mediaName = prop.title
                    demandGiftMessage!!.mediaType = prop.gemsPrice
                    binding!!.includedHeader.nameText.setOnClickListener(GiftItemClickListener(this, demandGiftMessage, prop))
                    EventReporter.logDemandGift(demandGiftMessage, true, "", targetJid)
                    // The banner flag passed here is the inverse of DemandGiftFormatter.canShow
                    // for the prop.
                    animateBanner(null, !DemandGiftFormatter.canShow(prop))
                } else {
                    // For an unknown prop, only a not_found event is logged and nothing is shown.
                    EventReporter.logDemandGift(demandGiftMessage, false, "not_found", targetJid)
                }
            }
        } else {
            super.addMessage(messageModel)
        }
    }

    override fun onCountDownFinish() {
        SessionManager.instance.isSpecialCallRatePeriod
        // When the countdown ends, the reason is tagged, the event records whether this is a
        // MatchVideoFragment, and the call finishes with coin_insufficient.
        eventParams.put("error_reason", "count_down_finish")
        val profile = remoteProfile
        profile?.genderStr
        val jid = targetJid
        val callSession = callSession
        EventReporter.logCountDownFinish(
            jid, "coin_insufficient", ChatHelper.elapsedSeconds(callSession?.startTime ?: 0L), anchorStatus, source,
            (this as Any) is MatchVideoFragment, sourceName, sidOrEmpty, root)
        finishCall("coin_insufficient", false)
    }

    override fun setFollowState(coins: Long, animate: Boolean) {
        // Pushes the coin count to the gifts view and resets CoinStoreManager state, as
        // onDismissRequested does after a recharge.
        val binding = binding ?: return
        binding.includedHeader.giftsView.updateCoins(coins, animate)
        CoinStoreManager.getInstance().reset()
    }

    override fun createCallSession(): ChatPresenter {
        // Sessions for this screen are PendingMessagePresenter instances bound to this fragment.
        return PendingMessagePresenter(requireActivity(), this)
    }

    override fun bindListeners() {
        super.bindListeners()
        val binding = binding
        if (binding != null) {
            // Gift taps in the header are routed to giftItemClickListener.
            binding.includedHeader.giftsView.setOnItemClickListener(giftItemClickListener)
        }
    }

    override fun setupRechargeListener() {
        val binding = binding
        if (binding != null) {
            binding.includedHeader.giftsView.setOnRechargeClickListener(rechargeClickListener)
        }
    }

    override fun retryStartCall() {
        startCall()
    }

    open fun shouldPlayRingtone(): Boolean = true

    /**
     * Opens the coin store for the given source and logs a billing-show event with the user's
     * current coin count.
     */
    fun showCoinStore(source: String?) {
        val dialog =
            CoinStoreFragment.newInstanceWithType(
                source,
                storyId,
                step.toString(),
                targetJid,
                getSid(),
                getSourceType())
        dialog.callback = coinStoreCallback
        dialog.show(childFragmentManager, "CoinStoreFragment")
        val coins = MatchConfigHolder.MatchCostCalculator.getInstance().getCoins()
        val params = EventReporter.newParams()
        params.put("source", source)
        params.put("my_coins", coins)
        EventReporter.logEvent("event_video_billing_show", params)
    }

    /**
     * Called from onDestroy and onCallReady. The progress animator is ended before its update
     * listeners are removed, and then progress is set to 1.0.
     */
    fun stopMatchAnimations() {
        for (animator in animators) {
            animator.cancel()
        }
        if (binding != null) {
            binding!!.includedFooter.root.visibility = View.GONE
            if (binding != null) {
                val animator = progressAnimator
                animator?.end()
                val animator2 = progressAnimator
                animator2?.removeAllUpdateListeners()
                binding!!.matchProgress.setProgress(1.0f)
            }
        }
    }

    open fun postCallTask() {
        // Only the caller side posts the task, onto the root view's queue, so it runs on a later
        // pass of the main thread.
        if (!isCaller) {
            return
        }

        binding?.root?.post(CallEndTask(this, 1))
    }

    /**
     * Stops match animations and re-applies blur from the saved preference, then lets the base
     * finish readiness before setting the page source on the session.
     */
    override fun onCallReady() {
        stopMatchAnimations()
        if (PreferenceStore.getInstance().getBoolean("blur_switcher")) {
            setBlur(true)
        }
        super.onCallReady()
        if (callSession != null) {
            callSession!!.pageSource = currentMatchType
        }
    }

    override fun onChange(signedAccountInfo: VCProto.AccountInfo?) {
        // True only when lifetimeVip is still false and either VIP check passes, so the latch
        // flips at most once.
        val isVip =
            (!lifetimeVip
                && (MatchConfigHolder.instance.isVip()
                || MatchConfigHolder.getUserAccount()?.isLifetimeVip == true))
        if (isVip) {
            lifetimeVip = true
        }
        if (binding == null) {
            return
        }

        val headerBinding = binding!!.includedHeader
        if (headerBinding == null) {
            return
        }

        // Refreshes the coin count, and for time-limited sessions also updates the countdown total
        // from allowedMinutes.
        val coins = MatchConfigHolder.MatchCostCalculator.getInstance().getCoins()
        headerBinding.giftsView.updateCoins(coins, true)
        val session = callSession
        if (
            session != null && ChatPresenter.isTimeLimited(session.getAllowedMillis())
        ) {
            val count = session.allowedMinutes
            val chatView = binding?.includedHeader?.countDownView
            chatView?.updateTotalDuration(count)
        }
    }
}
