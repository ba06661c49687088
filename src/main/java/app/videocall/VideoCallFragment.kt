/*
 * A fragment for the caller side of a one-to-one video call. It places the outgoing call, compares
 * the coin balance with the call price, opens the coin store when the balance is short, and shows
 * busy, offline or failed states before passing call errors to the parent class. initLayout marks
 * the fragment as caller in CALL state, and onActivityCreated registers the block, coin store and
 * account listeners that onDestroy removes. startCall runs at most once, behind callStarted, but
 * the coin store callbacks and onResume can retry it through retryStartRunnable on the shared
 * handler. Avatar pulse animators collect in animators until cancelAnimations stops them on abort
 * or destroy.
 */
package app.videocall

import videocall.VideoChatFragment

import android.animation.ValueAnimator
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import co.chatsdk.xmpp.webrtc.xmpp.XMPPCallManager
import com.rendanex.video.live.chat.MiApp
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.model.UserProfile
import com.rendanex.video.live.chat.module.api.ApiDispatchCallback
import com.rendanex.video.live.chat.module.api.ApiProvider
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto
import com.rendanex.video.live.chat.module.billing.ui.coinstore.CoinStoreFragment
import com.rendanex.video.live.chat.module.live.view.CallingErrorView
import com.rendanex.video.live.chat.module.live.view.CountDownChatView
import com.rendanex.video.live.chat.ui.widgets.ItemClickCallback
import com.rendanex.video.live.chat.ui.widgets.LBEToast
import com.rendanex.video.live.chat.ui.widgets.video.VideoPlayer
import com.rendanex.video.live.chat.utility.DimensionUtils
import com.rendanex.video.live.chat.utility.UIHelper
import com.rendanex.video.live.chat.module.notify.NotificationHelper
import com.rendanex.video.live.chat.module.match.MatchVideoFragment
import api.response.ChatPresenter
import api.response.PropEventPresenter
import app.AccountInfoListener
import app.MatchConfigHolder
import app.SessionManager
import app.billing.CoinStoreCallback
import billing.PurchaseConsumer
import app.call.video.AnchorLanguageViewModel
import app.call.video.CallState
import app.call.video.ChatHelper
import app.call.video.VideoCallManager
import app.call.video.VideoHistoryManager
import app.chat.message.MediaMessage
import app.chat.model.ChatMessageModel
import app.chat.model.MessageType
import app.config.PhotoPermissions
import app.cachekey.CommonUtils
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.trello.rxlifecycle3.RxLifecycle
import com.trello.rxlifecycle3.android.FragmentEvent
import permission.PermissionHelper
import io.reactivex.functions.Consumer
import app.databinding.LiveFragmentBinding
import app.friend.FriendManager
import analytics.EventReporter
import dialog.BlockDialogManager
import coinstore.CoinStoreManager
import timer.CountdownTimer
import prefs.PreferenceStore
import gift.DemandGiftFormatter
import image.ImageLoader
import image.BitmapTarget

/**
 * 一对一 P2P 视频呼叫页面：发起呼叫、余额检查与呼叫失败提示
 */
class VideoCallFragment : VideoChatFragment(), CountDownChatView.CountDownListener, BlockDialogManager.OnBlockListener,
    CoinStoreManager.CoinStoreListener, AccountInfoListener, VideoPlayer.CompletionListener {

    /**
     * Set when the coin store is dismissed while an offer countdown is shown. onResume clears it
     * and then either calls startCall or posts retryStartRunnable, so the call is retried once the
     * user comes back.
     */
    var resumePendingCall = false
    /**
     * Set in onProfileLoaded. It supplies the name and avatar for the request notification on
     * local_timeout or rejected, and the country code for the error hint audio; while no profile
     * has loaded it stays null and those uses are skipped or get null.
     */
    var remoteProfile: UserProfile? = null
    var retryCount = 0
    /**
     * Created in initLayout; startCall asks it for the target's languages, and it is null before
     * initLayout runs, hence the ?. calls.
     */
    var callViewModel: AnchorLanguageViewModel? = null
    /**
     * Holds the delayed task that showErrorState posts, so the other hint-audio callback can
     * remove it from the handler before calling the parent's onCallError itself.
     */
    var errorDismissTask: Runnable? = null
    /**
     * One-shot guard for startCall: once true, every later call returns at once, including retries
     * from the coin store or onResume. Nothing in this class sets it back to false.
     */
    var callStarted = false


    /**
     * Each pulse animator built in onProfileLoaded is added here so cancelAnimations can stop it;
     * entries are never removed from the list, so each profile load adds one.
     */
    val animators = ArrayList<ValueAnimator>()
    /**
     * Passed to CoinStoreFragment in openCoinStore. It decides whether closing the store retries
     * the call right away or waits for onResume.
     */
    val coinStoreListener = object : CoinStoreCallback {
        // A successful load starts the call; a false value is ignored.
        override fun onLoadingChanged(success: Boolean) {
            if (success) startCall()
        }

        // Runs only while the host activity is valid. With an offer pending, it shows the
        // countdown, flags resumePendingCall for onResume and resets the offer. Otherwise it
        // retries startCall after 200 ms, and nothing is posted if handler is null.
        override fun onDismissRequested() {
            if (UIHelper.isValidActivity(activity)) {
                if (CoinStoreManager.getInstance().shouldShowOffer()) {
                    CountdownTimer.instance.show(activity!!)
                    resumePendingCall = true
                    CoinStoreManager.getInstance().resetOffer()
                } else {
                    handler?.postDelayed(retryStartRunnable, 200)
                }
            }
        }
    }
    /**
     * Kept as one shared instance so handler.removeCallbacksAndMessages(null) in onDestroy and on
     * hangup also drops any pending retry.
     */
    val retryStartRunnable = Runnable { startCall() }
    /**
     * Installed on the gifts view's recharge button in initLayout.
     */
    val rechargeClickListener = ChatResultCallback(this, 0)

    /**
     * Sends the outgoing P2P call. When the fragment is terminating or has no current call, it
     * only reports "Failure" and sends nothing; because callStarted is already true at that point,
     * later retries cannot send it either. Otherwise it reports "Success", sets the transmit
     * params, sends the call, refreshes the UI and broadcasts locally. In both cases it then asks
     * for the online status of anchor targets and requests their languages.
     */
    override fun startCall() {
        if (callStarted) return
        callStarted = true
        ChatHelper.playLocalResource()
        SystemClock.elapsedRealtime()
        // A local copy so that both report branches pass the same status value.
        val anchorStatus = anchorStatus
        if (isTerminating.get() || currentCall == null) {
            EventReporter.reportP2pCall(
                "Failure",
                isTerminating.get(),
                currentCall,
                anchorStatus,
                root,
                source2,
                targetJid,
                getPrice().toString()
            )
        } else {
            EventReporter.reportP2pCall(
                "Success",
                isTerminating.get(),
                currentCall,
                anchorStatus,
                root,
                source2,
                targetJid,
                getPrice().toString()
            )
            // The ring start that the hangup handler in onClick later turns into throughRingTime
            // through ChatHelper.elapsedSeconds.
            ringStartTime = SystemClock.elapsedRealtime()
            // Goes into reportExitCall as the first user action; openCoinStore replaces it with
            // "recharge".
            initialAction = "start_call"
            // Set before sendP2pCall so the values travel with the call: isFriend goes as the
            // string "true" or "false", along with the special call rate flag of the current
            // session.
            currentCall?.let {
                it.putTransmitParam(
                    "isFriend",
                    UIHelper.isFriend(targetJid).toString()
                )
                it.setSpecialCall(SessionManager.SessionHelper.getInstance().isSpecialCallRatePeriod)
            }
            XMPPCallManager.shared().sendP2pCall(currentCall)
            refreshUi()
            // Attribution is uploaded only for anchor targets and only while sight is disabled.
            if (SessionManager.SessionHelper.isAnchorJid(targetJid) && !SessionManager.SessionHelper.isSightEnabled()) {
                ChatHelper.uploadAttribution(targetJid, UIHelper.getRoot(context), source)
            }
            val activity = activity
            if (activity != null) {
                // A local broadcast that tells receivers inside this app process that a P2P call
                // was sent; it is skipped when the fragment has no activity.
                LocalBroadcastManager.getInstance(activity)
                    .sendBroadcast(Intent("com.rendanex.video.live.chat.send_p2p_call"))
            }
        }

        val remoteJid = targetJid
        // The online status query also runs on the failure path. Its subscription is bound to
        // FragmentEvent.DESTROY so it ends with the fragment, and the empty Consumer drops any
        // error.
        if (SessionManager.SessionHelper.isAnchorJid(remoteJid)) {
            val disposable =
                ApiProvider.requestMultiOnlineStatus(null, arrayOf(remoteJid!!))
            CommonUtils.subscribe(
                disposable,
                RxLifecycle.bindUntilEvent<Any, FragmentEvent>(
                    lifecycleSubject,
                    FragmentEvent.DESTROY
                ),
                ApiDispatchCallback(this, 3),
                Consumer<Throwable> { }
            )
        }
        // When callViewModel is still null, no language request is made.
        callViewModel?.requestLanguages(remoteJid)
    }



    /**
     * Called from onCallAbort and onDestroy. Listeners are removed before cancel, so cancelling
     * does not fire their callbacks. Any exception from the loop is ignored so that the footer
     * still gets hidden.
     */
    fun cancelAnimations() {
        try {
            for (valueAnimator in animators) {
                valueAnimator.removeAllListeners()
                valueAnimator.cancel()
            }
        } catch (ignored: Exception) {
        }
        binding?.includedFooter?.root?.visibility = View.GONE
    }

    /**
     * Opens the coin store as a child dialog that carries the call context: source, story, step,
     * target, sid, source type and price. type is 1 when opened automatically, after a permission
     * grant with too few coins, and -1 otherwise. coinStoreListener decides whether the call is
     * retried afterwards.
     */
    fun openCoinStore(isAuto: Boolean) {
        // Set first so that the exit report records that the user went to recharge.
        initialAction = "recharge"
        val fragment = CoinStoreFragment()
        val bundle = Bundle()
        bundle.putString("source", source2)
        bundle.putString("story_id", storyId)
        bundle.putString("step", step.toString())
        bundle.putString("target_jid", targetJid)
        bundle.putString("sid", getSid())
        bundle.putString("source_type", getSourceType())
        bundle.putInt("price", getPrice())
        bundle.putInt("type", if (isAuto) 1 else -1)
        fragment.arguments = bundle
        fragment.listener = coinStoreListener
        fragment.show(
            childFragmentManager,
            "CoinStoreFragment"
        )
    }

    /**
     * Only when no account info is loaded, the price comes from the arguments, checked in this
     * order: match_info, anchor_info, story_info, and the first one present wins. For example,
     * arguments holding both anchor_info and story_info give the anchor price. With account info,
     * or with none of the three, the parent's price is used. isCallAllowed depends on this value.
     */
    override fun getPrice(): Int {
        if (getAccountInfo() == null) {
            if (arguments?.getParcelable<VCProto.MatchAnchorItem>("match_info") != null) {
                return MatchConfigHolder.getMatchPrice(
                    targetJid, 1,
                    arguments?.getParcelable("match_info")
                )
            } else if (arguments?.getParcelable<VCProto.AnchorInfo>("anchor_info") != null) {
                return MatchConfigHolder.getAnchorPrice(
                    targetJid, 1,
                    arguments?.getParcelable("anchor_info")
                )
            } else if (arguments?.getParcelable<VCProto.StoryInfo>("story_info") != null) {
                return MatchConfigHolder.getStoryPrice(
                    targetJid, 1,
                    arguments?.getParcelable("story_info")
                )
            }
        }
        return super.getPrice()
    }

    /**
     * Shows a load_failed toast and closes the host activity while it is still valid.
     */
    override fun onError(throwable: Throwable) {
        throwable.message
        Toast.makeText(context, R.string.load_failed, Toast.LENGTH_LONG).show()
        if (activity != null && UIHelper.isValidActivity(activity)) {
            activity?.finish()
        }
    }

    override fun onEmptyHook() {
    }

    /**
     * Shows the call-ended toast for every reason except "rejected".
     */
    override fun onRemoteEnd(reason: String) {
        if (!TextUtils.equals(reason, "rejected")) {
            LBEToast.makeToastFromResource(
                MiApp.getInstance(),
                R.string.video_call_end_tips,
                Toast.LENGTH_SHORT
            ).show()
        }

        // Connection failure and a false connect result are reported only when the call never
        // reached CONVERSATION; the duration is the wall-clock time since startTimeMillis.
        if (callState.value != CallState.CONVERSATION) {
            EventReporter.reportVideoChatConnectFailed(
                source,
                reason,
                "call",
                targetJid,
                sourceName,
                getPrice().toString(),
                "",
                System.currentTimeMillis() - startTimeMillis,
                root
            )
            EventReporter.reportVideoChatConnectResult(
                System.currentTimeMillis() - startTimeMillis,
                targetJid,
                sourceName,
                "call",
                getPrice().toString(),
                reason,
                sidOrEmpty,
                source,
                false
            )
        }
        // For a local timeout or a rejection, the remote name and avatar are copied into the
        // session's notification manager before the request dialog opens, so the dialog can show
        // who was called. With no profile loaded the copy is skipped.
        if (TextUtils.equals(reason, "local_timeout")
            || TextUtils.equals(reason, "rejected")
        ) {
            if (remoteProfile != null) {
                SessionManager.SessionHelper.getInstance()
                    .notificationManager.avatarUrl = remoteProfile!!.avatarUrl
                SessionManager.SessionHelper.getInstance()
                    .notificationManager.name = remoteProfile!!.name
            }
            NotificationHelper.showRequestDialog(getActivity())
        }
        // The parent's end handling always runs last.
        super.onRemoteEnd(reason)
    }

    /**
     * Reports how many seconds have passed since the session started, passing 0L when there is no
     * session. It records "block" in eventParams before ending the call so that the later exit
     * report carries the reason.
     */
    override fun onBlock() {
        EventReporter.reportVideoChatUserBlocked(
            ChatHelper.elapsedSeconds(
                callSession?.startTime ?: 0L
            ), targetJid
        )
        eventParams["error_reason"] = "block"
        terminateCall(false)
    }

    /**
     * Runs the parent's handling first and stops if the view binding is gone.
     */
    override fun onProfileLoaded(profile: UserProfile?) {
        super.onProfileLoaded(profile)
        if (binding == null) {
            return
        }
        // isCaller is set to true in initLayout, so on this screen the pulse normally runs. The
        // animator is built inside root.post, which runs it from the view's message queue instead
        // of inline.
        if (isCaller) {
            // 呼叫中头像的呼吸动画，统一在 cancelAnimations 中取消
            binding!!.root.post {
                // If the footer or binding is gone by the time the posted block runs, no animator
                // is created.
                val avatar = binding?.includedFooter?.avatarImage ?: return@post
                // The scale goes 1 → 1.1 → 1 over 1000 ms and repeats until cancelAnimations
                // cancels it.
                val animator = ValueAnimator.ofFloat(1f, 1.1f, 1f)
                animator.duration = 1000L
                animator.repeatCount = ValueAnimator.INFINITE
                animator.addUpdateListener {
                    val scale = it.animatedValue as Float
                    avatar.scaleX = scale
                    avatar.scaleY = scale
                }
                animators.add(animator)
                animator.start()
            }
        }
        // The profile is stored before the avatar is resolved from it, and the avatar loads
        // whether or not this fragment is the caller.
        remoteProfile = profile
        ImageLoader.loadAvatar(
            binding!!.includedFooter.avatarImage,
            SessionManager.SessionHelper.resolveProfileAvatar(remoteProfile)
        )
    }

    override fun onCallReady() {
        super.onCallReady()
    }

    /**
     * Releases the error view before the parent finishes the call, so its pending countdown and
     * audio do not outlive the call.
     */
    override fun finishCall(reason: String, shouldRefund: Boolean) {
        binding?.errorView?.release()
        super.finishCall(reason, shouldRefund)
    }

    /**
     * Reports the connect result with an empty reason and a true flag, then lets the parent abort.
     * After that it stops the avatar pulse, turns blur back on when the blur preference is set,
     * and tags the session with the current match type.
     */
    override fun onCallAbort() {
        EventReporter.reportVideoChatConnectResult(
            System.currentTimeMillis() - startTimeMillis,
            targetJid,
            sourceName,
            "call",
            getPrice().toString(),
            "",
            sidOrEmpty,
            source,
            true
        )
        super.onCallAbort()
        cancelAnimations()
        if (PreferenceStore.getInstance().getBoolean("blur_switcher")
        ) {
            this.setBlur(true)
        }

        callSession?.pageSource = currentMatchType
    }

    /**
     * Passes both values to the gifts view's updateCoins and resets the coin store offer; nothing
     * happens without a binding.
     */
    override fun setFollowState(followState: Long, isFollow: Boolean) {
        binding ?: return
        binding!!.includedHeader.giftsView.updateCoins(followState, isFollow)
        CoinStoreManager.getInstance().resetOffer()
    }

    /**
     * Each call builds a new PropEventPresenter with this fragment as its callback.
     */
    override fun createCallSession(): ChatPresenter =
        PropEventPresenter(requireContext(), this)

    override fun onCallBlur(aSid: String, isDefaultBlur: Boolean) {
    }

    /**
     * Runs on the UI thread, and only when both activity and binding exist; otherwise nothing
     * happens, not even the parent call. Only reason "rejected" is handled here: rejectType "busy"
     * or "offline" picks the analytics label, and any other type is reported as "other". All three
     * go to showErrorState and skip the parent. Any other reason, null included, goes straight to
     * the parent's onCallError.
     */
    override fun onCallError(
        aSid: String,
        reason: String?,
        aDetail: String,
        rejectType: String,
        timestamp: Long
    ) {
        activity?.runOnUiThread {
            binding?.let {
                val isBusy = "rejected" == reason && "busy" == rejectType
                val isOffline = "rejected" == reason && "offline" == rejectType
                val errorView = it.errorView
                if (isBusy) {
                    EventReporter.reportVideoNotConnected("busy")
                    showErrorState(it, errorView, aSid, reason, aDetail, rejectType, timestamp)
                    return@runOnUiThread
                } else if (isOffline) {
                    EventReporter.reportVideoNotConnected("offline")
                    showErrorState(it, errorView, aSid, reason, aDetail, rejectType, timestamp)
                    return@runOnUiThread
                } else if ("rejected" == reason) {
                    EventReporter.reportVideoNotConnected("other")
                    showErrorState(it, errorView, aSid, reason, aDetail, rejectType, timestamp)
                    return@runOnUiThread
                }
                super.onCallError(aSid, reason, aDetail, rejectType, timestamp)
            }
        }
    }

    /**
     * If the fragment is detached, the error goes straight to the parent's handler. Otherwise the
     * card is styled by case: busy uses the busy background and text, while offline and other
     * rejections share the offline background with different texts. The error view is then shown
     * and animated, and its hint audio started.
     */
    fun showErrorState(
        binding: LiveFragmentBinding,
        errorView: CallingErrorView,
        sid: String,
        reason: String?,
        detail: String,
        type: String,
        timestamp: Long,
    ) {
        if (context == null || !isAdded) {
            super.onCallError(sid, reason, detail, type, timestamp)
            return
        }

        val ctx = context
        if (ctx != null) {
            val isBusy = "rejected" == reason && "busy" == type
            val countText = binding.countText
            val coverView = binding.coverImage
            val contentView = binding.contentLayout

            if (isBusy) {
                contentView.setBackgroundResource(R.drawable.bg_calling_corner_busy)
                coverView.visibility = View.VISIBLE
                countText.text = ctx.getString(R.string.buty_is_busy)
            } else if ("rejected" == reason && "offline" == type) {
                contentView.setBackgroundResource(R.drawable.bg_calling_corner_offline)
                coverView.visibility = View.VISIBLE
                countText.text = ctx.getString(R.string.call_offline)
            } else if ("rejected" == reason) {
                contentView.setBackgroundResource(R.drawable.bg_calling_corner_offline)
                coverView.visibility = View.VISIBLE
                countText.text = ctx.getString(R.string.call_failed)
            }
        }

        // This shows the error overlay even when no styling case matched above.
        binding.backgroundView.visibility = View.VISIBLE
        // binding.errorView is the same view as the errorView argument when called from
        // onCallError; it is made clickable and enabled so it can take touches.
        binding.errorView.apply {
            isClickable = true
            isEnabled = true
        }
        errorView.visibility = View.VISIBLE
        errorView.setErrorMsg(reason, type)
        errorView.callErrorAnim()
        errorView.setupCountDownForBusyWord(reason, type)
        // The first callback schedules the delayed task at delay + 2000 ms; for example, a delay
        // of 3000 fires it at 5000 ms. The second callback removes that task from the handler and
        // calls the parent directly, but only while the fragment is still added.
        errorView.startHintAudio(
            reason,
            type,
            remoteProfile?.countryCode,
            { delay ->
                // 提示音播完后再等 2 秒才交给父类处理呼叫失败
                val task = DelayedCallTask(this, sid, reason, detail, type, timestamp)
                errorDismissTask = task
                handler?.postDelayed(task, delay + 2_000)
            },
            {
                errorDismissTask?.let { handler?.removeCallbacks(it) }
                if (isAdded) {
                    super.onCallError(sid, reason, detail, type, timestamp)
                }
            }
        )
    }

    /**
     * Hides the animation view, wires the more icon, and moves the right panel down by the full
     * screen height so it starts off screen. It then reports the connect page, registers the
     * block, coin store and account listeners, which onDestroy removes, reads the VIP flag, and
     * finally requests the contact account.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding?.let {
            it.animationView.visibility = View.GONE
            it.moreIcon.setOnClickListener(this)
            val translationHeight = DimensionUtils.getScreenHeight()
            it.rightPanel.setTranslationY(translationHeight.toFloat())
            it.includedHeader.ageText.setText(R.string.gift_demand_desc)
        }
        val remoteJid = targetJid
        // The source is "star_video" when there are no arguments; if there are arguments without a
        // source, it is null.
        val connectSource = if (arguments == null) "star_video" else arguments?.getString("source")
        val params = EventReporter.createBaseParams()
        params["star_jid"] = remoteJid
        params["source"] = connectSource
        EventReporter.reportEvent("event_user_connect_page", params)
        BlockDialogManager.getInstance().addListener(this)
        CoinStoreManager.getInstance().addListener(this)
        isVip = MatchConfigHolder.instance.isVip()
        SessionManager.SessionHelper.getInstance().addAccountListener(this)
        EventReporter.reportVideoChatConnectPage(
            targetJid,
            source,
            "call",
            sourceName,
            getPrice().toString(),
            isCallAllowed(),
            sidOrEmpty,
            root
        )
        requestContactAccount()
    }

    /**
     * Marks this side as caller and puts callState into CALL before the views are set up. It shows
     * the footer, hides the right panel, and wires the recharge and countdown listeners.
     */
    override fun initLayout() {
        isCaller = true
        callState.setValue(CallState.CALL)
        binding?.let {
            val footer = it.includedFooter
            footer.root.visibility = View.VISIBLE
            footer.closeIcon.setImageResource(R.drawable.bg_flow)
            it.rightPanel.visibility = View.GONE
            PreferenceStore.getInstance().getBoolean("blur_switcher")
            val header = it.includedHeader
            header.giftsView.setOnRechargeClickListener(rechargeClickListener)
            header.countDownView.setCountDownListener(this)
        }
        // Defaults to "" so the later reports get a non-null source.
        source = arguments?.getString("source") ?: ""
        callViewModel =
            ViewModelProvider(this).get(AnchorLanguageViewModel::class.java)
        // The observer is tied to this fragment's lifecycle and receives the languages that
        // startCall requested.
        callViewModel?.languagesLiveData?.observe(
            this,
            LiveDataObserver(this, 0)
        )
    }

    /**
     * Handles a gift tap. Without VIP access for the prop's obtain method, nothing happens. With
     * enough coins, a prop for which isBlocked returns true is loaded through PurchaseConsumer,
     * and any other prop is sent through callSession with the current sid; the panel closes and
     * the send is reported. With too few coins, the coin store opens directly only when hideView
     * returns false, and the shortfall is reported either way.
     */
    val giftItemClickListener = object : ItemClickCallback<VCProto.VPBProp> {
        override fun onItemClick(item: VCProto.VPBProp, view: View?) {
            val prop = item as VCProto.VPBProp
            val index = DEFAULT_INDEX
            val entrySource = currentMatchType
            if (ChatHelper.checkVipAccess(prop.obtainMethod)) {
                if (MatchConfigHolder.isCoinsEnough(prop.gemsPrice)) {
                    val isBlocked = isBlocked(prop.id)
                    if (isBlocked) {
                        loadData(
                            PurchaseConsumer(this@VideoCallFragment, prop, entrySource, 1)
                        )
                    } else {
                        callSession?.sendProp(prop, getSid(), entrySource)
                    }
                    binding?.includedHeader?.giftsView?.hideView()
                    EventReporter.reportGiftSent(
                        "event_send_gift",
                        targetJid, "video", prop, entrySource,
                        if (isBlocked) "star_ask_for_gifts " else "gift_button",
                        sourceName
                    )
                } else {
                    // With no binding, the coin store is not opened, but the shortfall is still
                    // reported.
                    val currentBinding = binding
                    if (currentBinding != null && !currentBinding.includedHeader.giftsView.hideView(
                            SourceCallback(this@VideoCallFragment, "video_send_gift"), true
                        )
                    ) {
                        this@VideoCallFragment.showCoinStore("video_send_gift", null, -1)
                    }
                    EventReporter.reportGiftSent(
                        "event_click_gift_insufficient", targetJid,
                        "video", prop, entrySource, "", sourceName
                    )
                }
            }
        }
    }

    /**
     * Demand-gift messages are handled here and never passed to the parent; every other message
     * type goes to super.addMessage.
     */
    override fun addMessage(messageModel: ChatMessageModel) {
        if (messageModel.type === MessageType.ReceivedDemandGift) {
            demandGiftMessage = messageModel as MediaMessage
            // The message's mediaUrl holds the prop id used for the lookup.
            demandPropId = demandGiftMessage!!.mediaUrl

            val prop = ChatHelper.findPropById(demandPropId)
            if (prop != null) {
                // The found prop's title and gems price are written back into the message's media
                // fields before the header card uses it.
                demandGiftMessage!!.mediaName = prop.title
                demandGiftMessage!!.mediaType = prop.gemsPrice
                binding?.let {
                    val header = it.includedHeader
                    val str = ChatHelper.giftDemandDesc
                    header.ageText.setText(str)
                    header.cardLayout.setOnClickListener(
                        GiftItemClickListener(
                            this@VideoCallFragment,
                            demandGiftMessage,
                            prop
                        )
                    )
                }
                EventReporter.reportUserVideoChatGiftMessageShow(
                    demandGiftMessage,
                    true,
                    "",
                    targetJid
                )
                // The flag is the inverse of DemandGiftFormatter.canShow for this prop.
                this.animateBanner(null, !DemandGiftFormatter.canShow(prop))
            } else {
                // An unknown prop is only reported with "not_found"; the header stays unchanged.
                EventReporter.reportUserVideoChatGiftMessageShow(
                    demandGiftMessage,
                    false, "not_found", targetJid
                )
            }
        } else {
            super.addMessage(messageModel)
        }
    }

    /**
     * isVip only ever turns on here: it stays true once set, and becomes true from the config VIP
     * flag or a lifetime VIP account.
     */
    override fun onChange(account: VCProto.AccountInfo?) {
        isVip = isVip || MatchConfigHolder.instance.isVip() || MatchConfigHolder.getUserAccount()?.isLifetimeVip == true
        if (binding != null) {
            // Always refreshes the coin count. The countdown total is updated only when the
            // session's allowed time is limited, and it is set to allowedMinutes.
            binding!!.includedHeader.giftsView.updateCoins(
                MatchConfigHolder.MatchCostCalculator.getInstance().getCoins(), true
            )
            callSession?.let {
                if (ChatPresenter.isTimeLimited(it.getAllowedMillis())) {
                    val totalDuration = it.allowedMinutes
                    binding?.includedHeader?.countDownView?.updateTotalDuration(
                        totalDuration
                    )
                }
            }
        }
    }

    /**
     * In blur mode, with a valid activity, the local video view is taken out of the chosen frame
     * (emptyFrame for the large surface, loadingFrame otherwise). A full-size, centre-cropped
     * ImageView is added in its place. It starts with the default background and is then replaced
     * by the blurred avatar through BlurBitmapTarget. Without blur, the parent handles it. Each
     * blur call adds another ImageView to the container.
     */
    override fun setTopContainerVisible(isLargeSurface: Boolean) {
        if (binding == null) {
            return
        }
        if (PreferenceStore.getInstance().getBoolean("blur_switcher")
            && UIHelper.isValidActivity(activity)
        ) {

            val container = if (isLargeSurface)
                binding!!.emptyFrame
            else
                binding!!.loadingFrame

            VideoCallManager.instance.removeLocalView(container)

            val imageView = ImageView(activity);
            imageView.scaleType = ImageView.ScaleType.CENTER_CROP
            // -1 is ViewGroup.LayoutParams.MATCH_PARENT for both width and height.
            imageView.layoutParams = ViewGroup.LayoutParams(-1, -1)
            ChatHelper.fadeInBackground(
                imageView,
                loadDefaultBackground(),
                loadDefaultBackground()
            )
            ImageLoader.loadBlurred(
                activity,
                ChatHelper.currentAvatarUrl,
                80,
                BlurBitmapTarget(
                    imageView
                )
            )
            container.addView(imageView)
        } else {
            super.setTopContainerVisible(isLargeSurface)
        }
    }

    /**
     * The preference is saved first, so the setTopContainerVisible call below reads the new value.
     * requireActivity throws once the fragment is detached, which is why the toasts are wrapped;
     * turning blur off also restores the beauty index. The containers are then redrawn for the
     * current mainPanelShown state.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        PreferenceStore.getInstance().putBoolean(
            "blur_switcher", isChecked
        )
        EventReporter.reportVideoBlurStatus(targetJid, isChecked)
        if (isChecked) {
            try {
                val activity = requireActivity()
                LBEToast.makeToastFromResource(activity, R.string.blur_open_tips, Toast.LENGTH_SHORT).show()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            try {
                val activity = requireActivity()
                LBEToast.makeToastFromResource(activity, R.string.close_blur_tip, Toast.LENGTH_SHORT).show()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            callSession?.let {
                it.restoreBeautyIndex()
            }
        }
        this.setBlur(isChecked)

        if (UIHelper.isValidActivity(activity)) {
            setTopContainerVisible(mainPanelShown)
            setBottomContainerVisible(mainPanelShown)
        }
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * The parent's exception is caught so the cleanup below still runs. isHandled.getAndSet(true)
     * lets onDestroy and the hangup path send the exit report at most once between them. Clearing
     * the handler also drops any pending retry or delayed error task before the listeners are
     * unregistered.
     */
    override fun onDestroy() {
        try {
            super.onDestroy()
        } catch (ignored: Exception) {
            ignored.printStackTrace()
        }
        cancelAnimations()

        if (!isHandled.getAndSet(true)) {
            val stats = trafficStats
            val sentBytes = stats[0]
            val receivedBytes = stats[1]
            EventReporter.reportExitCall(
                source,
                getSid(),
                initialAction,
                isReady,
                eventParams,
                root,
                anchorStatus
            )
        }
        handler?.removeCallbacksAndMessages(null)
        (BlockDialogManager.getInstance().listeners as MutableCollection<BlockDialogManager.OnBlockListener>).remove(this)
        CoinStoreManager.getInstance().removeListener(this)
        SessionManager.SessionHelper.getInstance().removeAccountListener(this)
    }

    /**
     * The hangup button reports the cancel, with waiting time measured from callStartTime, and a
     * "hangup" result, then hangs up. It saves a history entry whose start and end are both now,
     * sets state NORMAL, clears pending handler work and releases the player and error view. It
     * reports the cancel, sends the one-time exit report and closes the activity. super.onClick
     * runs for every view, this one included.
     */
    override fun onClick(v: View) {
        if (v.id == R.id.view_hangup) {
            val waitForCallTimeSpent =
                System.currentTimeMillis() - callStartTime
            EventReporter.reportVideoChatConnectClickCancel(
                waitForCallTimeSpent,
                targetJid,
                source,
                "call",
                sourceName,
                getPrice().toString(),
                root,
                sidOrEmpty,
                isCallAllowed()
            )
            EventReporter.reportVideoChatConnectResult(
                System.currentTimeMillis() - startTimeMillis,
                targetJid,
                sourceName,
                "call",
                getPrice().toString(),
                "hangup",
                sidOrEmpty,
                source,
                false
            )
            super.hangUp()
            videoHistory.setVideoStartTime(System.currentTimeMillis())
            videoHistory.setVideoEndTime(System.currentTimeMillis())
            videoHistory.setVideoType(4)
            videoHistory.source = sourceName
            VideoHistoryManager.instance.save(videoHistory)
            callState.setValue(CallState.NORMAL)
            handler?.removeCallbacksAndMessages(null)
            ChatHelper.releasePlayer()
            binding?.errorView?.release()
            // Seconds since ringStartTime, which startCall sets only when the call was actually
            // sent.
            val throughRingTime = ChatHelper.elapsedSeconds(ringStartTime)
            EventReporter.reportUserConnectClickCancel(
                targetJid,
                ChatHelper.elapsedSeconds(
                    startTimeMillis
                ), throughRingTime, anchorStatus, root, source2
            )
            FriendManager.get().removeListener(this)

            if (!isHandled.getAndSet(true)) {
                val stats = trafficStats
                val sentBytes = stats[0]
                val receivedBytes = stats[1]
                EventReporter.reportExitCall(
                    source,
                    getSid(),
                    initialAction,
                    isReady,
                    eventParams,
                    root,
                    anchorStatus
                )
            }
            if (activity != null && UIHelper.isValidActivity(activity)) {
                activity?.finish()
            }
        }
        super.onClick(v)
    }

    /**
     * Back is consumed only when ChatHelper.hideViews reports that it hid the gifts view; without
     * a binding it is not consumed.
     */
    override fun onBackPressed(): Boolean {
        if (binding?.let { ChatHelper.hideViews(it.includedHeader.giftsView) } == true)
            return true
        return false;
    }

    /**
     * The call is allowed when the coins cover getPrice, so the argument fallback in getPrice also
     * decides this.
     */
    override fun isCallAllowed(): Boolean {
        return MatchConfigHolder.isCoinsEnough(getPrice())
    }

    /**
     * Resumes a call left pending by the coin store. Both branches end in startCall; the one with
     * too few coins runs it on the next handler pass instead of inline, and callStarted still
     * blocks a second send.
     */
    override fun onResume() {
        super.onResume()
        if (resumePendingCall) {
            resumePendingCall = false
            if (isCallAllowed()) {
                startCall()
            } else {
                handler?.postDelayed(retryStartRunnable, 0)
            }
        }
    }

    override fun onFirstFrameRendered() {
        postStatusUpdate()
    }

    override fun onCompletion(mediaPlayer: VideoPlayer) {

    }

    /**
     * This store dismissal only shows the offer countdown; unlike coinStoreListener, it does not
     * mark a pending call.
     */
    override fun onDismiss() {
        if (activity != null && CoinStoreManager.getInstance().shouldShowOffer()) {
            CountdownTimer.instance
                .show(activity!!)
        }
    }

    /**
     * When the countdown ends, the call is closed as a coin shortfall. error_reason is set for the
     * exit report, the hangup is reported with the seconds since the session started, and the call
     * is terminated.
     */
    override fun onCountDownFinish() {
        SessionManager.SessionHelper.getInstance().isSpecialCallRatePeriod
        eventParams["error_reason"] = "count_down_finish"
        userProfile?.genderStr
        val waitForCallTimeSpent = ChatHelper.elapsedSeconds(
            callSession?.startTime ?: 0L
        )
        EventReporter.reportVideoHangup(
            targetJid, "coin_insufficient", waitForCallTimeSpent, anchorStatus, source,
            (this as Any) is MatchVideoFragment,
            sourceName,
            sidOrEmpty, root
        )
        terminateCall(false)
    }

    /**
     * The gift click handler is attached after the parent's listeners, and only when the header
     * and gifts view exist.
     */
    override fun bindListeners() {
        super.bindListeners()
        binding?.let {
            val header = it.includedHeader
            if (header != null && header.giftsView != null) {
                header.giftsView
                    .setOnItemClickListener(giftItemClickListener)
            }
        }
    }

    /**
     * Once the parent has handled the result, and while the fragment is still added with the photo
     * permissions granted, it opens the coin store in auto mode (type 1) when coins are short and
     * starts the call otherwise. If the permissions are missing, nothing more happens.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (!isAdded) {
            return
        }
        if (PermissionHelper.hasPermissions(
                requireContext(),
                *PhotoPermissions.PERMISSIONS
            )
        ) {
            if (!isAdded) {
                return
            }
            if (PermissionHelper.hasPermissions(
                    requireContext(),
                    *PhotoPermissions.PERMISSIONS
                )
            ) {
                if (!isCallAllowed()) {
                    openCoinStore(true)
                } else {
                    startCall()
                }
            }
        }
    }

    /**
     * The UI refresh is posted to the handler after the parent's ICE update; with no handler it is
     * skipped.
     */
    override fun onUpdateIce(aSid: String) {
        super.onUpdateIce(aSid)
        handler?.post { refreshUi() }
    }

    /**
     * Fades the loaded blurred bitmap into the given ImageView, passing the same bitmap, which may
     * be null, as both arguments.
     */
    class BlurBitmapTarget(val view: ImageView) : BitmapTarget<Bitmap?>() {
        override fun onResourceReady(resource: Bitmap?) {
            ChatHelper.fadeInBackground(
                view,
                resource,
                resource
            )
        }
    }

    /** The parent's handling of a call error (the delayed task's way to it). */
    fun parentCallError(sid: String, reason: String?, detail: String, type: String, timestamp: Long) =
        super.onCallError(sid, reason, detail, type, timestamp)

    companion object {
        const val DEFAULT_INDEX = 0

        // A static way to reach the parent's onCallError through parentCallError, going around
        // this class's override of onCallError.
        @JvmStatic
        fun handleReject(fragment: VideoCallFragment, sid: String, reason: String?, detail: String, type: String, timestamp: Long) =
            fragment.parentCallError(sid, reason, detail, type, timestamp)
    }
}
