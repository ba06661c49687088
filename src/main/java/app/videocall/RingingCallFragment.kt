/*
 * Callee-side screen for an incoming video call. initLayout hides the root, marks the call as RING
 * and reads the required "source" argument. onActivityCreated then wires the views, starts the
 * ring animation and a repeating vibration, and reports the ring-show events. Answering through
 * acceptCall2 stops the ringing and calls acceptCall. Hanging up saves a zero-length call record,
 * broadcasts a reject and finishes the activity. While the peer is blurred or the screen is full,
 * setBottomContainerVisible swaps the remote video for the caller's avatar, and gift taps go
 * through sendGift, which checks VIP access and balance first.
 */
package app.videocall

import videocall.VideoChatFragment

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Vibrator
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.ImageView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.MatchConfigHolder.MatchCostCalculator
import app.SessionManager.SessionHelper
import analytics.EventReporter
import app.call.video.VideoHistoryManager
import app.call.video.CallState
import app.call.video.ChatHelper
import app.call.video.VideoCallManager
import app.chat.model.ChatMessageModel
import app.chat.message.MediaMessage
import app.chat.message.VoiceMessage
import image.BitmapTarget
import image.ImageLoader
import api.response.ChatPresenter
import api.response.PendingMessagePresenter
import co.chatsdk.xmpp.webrtc.xmpp.XMPPCallManager
import com.rendanex.video.live.chat.MiApp
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto
import com.rendanex.video.live.chat.module.live.MiLiveActivity
import com.rendanex.video.live.chat.module.live.view.AbsWidgetView
import com.rendanex.video.live.chat.module.match.MatchHelper
import com.rendanex.video.live.chat.module.notify.NotificationHelper
import com.rendanex.video.live.chat.ui.widgets.ItemClickCallback
import com.rendanex.video.live.chat.utility.UIHelper
import com.rendanex.video.live.chat.utility.ResultCallback

class RingingCallFragment : VideoChatFragment(), ItemClickCallback<VCProto.VPBProp> {

    /**
     * Set from the current call in onCallReady, and to the text "null" on abort when no call
     * exists; it is passed to the insufficient-balance gift report.
     */
    var gPhoneType: String? = null
    /**
     * Set by the blur switch and by peer blur events; together with isFullScreen it decides
     * whether the avatar replaces the remote video.
     */
    var isBlurred: Boolean = false
    var isFullScreen: Boolean = false
    /**
     * The last avatar view this class added. It is kept so that the old view can be detached
     * before a new one is attached.
     */
    private var avatarView: ImageView? = null

    /**
     * Without fullscreen or blur, or with an invalid activity, the parent handles visibility.
     * Otherwise the remote video is detached and a centre-cropped avatar fills emptyFrame when
     * hidden or loadingFrame when shown. The default background shows until the avatar bitmap
     * (requested at size 80) arrives, and then postStatusUpdate runs.
     */
    override fun setBottomContainerVisible(visibility: Boolean) {
        val isBlackScreen = isFullScreen || isBlurred
        if (!isBlackScreen || !UIHelper.isValidActivity(activity)) {
            super.setBottomContainerVisible(visibility)
        } else {
            val bottomContainer: ViewGroup = if (!visibility) binding!!.emptyFrame else binding!!.loadingFrame
            VideoCallManager.instance.detachRemoteView()
            val imageView = ImageView(activity).apply {
                scaleType = ImageView.ScaleType.CENTER_CROP
            }.also { it.layoutParams = ViewGroup.LayoutParams(-1, -1) }
            ChatHelper.fadeInBackground(imageView, loadDefaultBackground(), loadDefaultBackground())
            ImageLoader.loadBitmap(activity, SessionHelper.resolveProfileAvatar(userProfile), 80, object : BitmapTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap) {
                    ChatHelper.fadeInBackground(imageView, resource, resource)
                    postStatusUpdate()
                }
            })
            (avatarView?.parent as? ViewGroup)?.removeView(avatarView)
            avatarView = imageView
            bottomContainer.addView(imageView)
        }
    }

    /**
     * Registered on the gifts view in initLayout; it forwards to sendGift exactly like the
     * fragment's own onItemClick.
     */
    val giftItemListener = object : ItemClickCallback<VCProto.VPBProp> {
        override fun onItemClick(item: VCProto.VPBProp, view: View?) {
            this@RingingCallFragment.sendGift(item)
        }
    }

    /**
     * The checks run in order: missing VIP access returns silently, and an unaffordable price
     * shows the recharge prompt and reports it without sending. Only then is the prop sent, either
     * right away or after loadData for blocked props.
     */
    fun sendGift(prop: VCProto.VPBProp) {
        if (!ChatHelper.checkVipAccess(prop.obtainMethod)) return
        if (!MatchCostCalculator.canAfford(prop.gemsPrice)) {
            this.showGiftToast("gift_recharge_insufficient")
            EventReporter.reportGiftSent("event_click_gift_insufficient", this.getTargetJid(), "video", prop, this.gPhoneType, "", this.getPhoneSource())
            return
        }

        // Captured before any sending so that the report at the end labels the source by the state
        // at click time.
        val wasBlocked = isBlocked(prop.id)
        if (isBlocked(prop.id)) {
            // Blocked props go through GiftAction. Others go straight to the presenter with the
            // session id and match type.
            // The asked-for gift is sent once its card is put away.
            this.loadData(ResultCallback { chatPresenter?.sendProp(prop, this.getSid(), this.getCurrentMatchType()) })
        } else {
            chatPresenter?.sendProp(prop, this.getSid(), this.getCurrentMatchType())
        }
        // The gifts panel is hidden in both branches, right after the send is issued or queued.
        binding?.let { ba ->
            ba.includedHeader?.let { header ->
                header.giftsView?.let { gv ->
                    gv.hideView()
                    Unit
                }
            }
        }
        // The report uses the ask-for-gifts label when the prop was blocked and "gift_button"
        // otherwise.
        EventReporter.reportGiftSent("event_send_gift", this.getTargetJid(), "video", prop, this.getCurrentMatchType(), if (wasBlocked) "star_ask_for_gifts " else "gift_button", this.getPhoneSource())
    }

    /**
     * If hideView on the gifts view returns false, the coin store opens with this key and -1.
     */
    fun showGiftToast(eKey: String) {
        if (binding?.let { !it.includedHeader.giftsView.hideView(SourceCallback(this, eKey), true) } == true) {
            showCoinStore(eKey, null, -1)
        }
    }

    val matchManager: MatchHelper = MatchHelper()

    /**
     * onFaceIgnore acts only while this is false and sets it back to true, so repeated ignore
     * events do not repeat the handling.
     */
    var isFaceHandled = true
    /**
     * Obtained in onActivityCreated and cleared after cancel on answer or onStop, so the ring
     * vibration stops exactly once.
     */
    var vibrator: Vibrator? = null

    override fun onCallReady() {
        super.onCallReady()
        gPhoneType = currentCall?.gPhoneType
    }

    /**
     * The isLocalBy argument is dropped; the parent always receives false.
     */
    override fun finishCall(by: String?, isLocalBy: Boolean) {
        super.finishCall(by, false)
    }

    /**
     * Updates the coin figure in the gifts view, then refreshes the cost calculator so later
     * affordability checks see the new balance.
     */
    override fun setFollowState(price: Long, isAnchor: Boolean) {
        binding?.let { it.includedHeader.giftsView.updateCoins(price, isAnchor) }
        MatchCostCalculator.getInstance().refresh()
    }

    /**
     * requireActivity throws if the fragment is not attached, so the session can only be created
     * while hosted.
     */
    override fun createCallSession(): ChatPresenter {
        val ctx = requireActivity()
        return PendingMessagePresenter(ctx, this)
    }

    override fun priceLabel(): String? = null

    /**
     * The record's start and end are both set to now, so the saved entry has zero duration. The
     * reject broadcast goes out only when a target jid exists, and the activity is finished only
     * while it is valid.
     */
    override fun hangUp() {
        super.hangUp()
        callRecord().setVideoStartTime(System.currentTimeMillis())
        callRecord().setVideoEndTime(System.currentTimeMillis())
        callRecord().setVideoType(6)
        callRecord().setSource(getPhoneSource())
        VideoHistoryManager.instance.save(callRecord())
        if (!TextUtils.isEmpty(getTargetJid())) {
            val intent = Intent("com.rendanex.video.live.chat.ACTION_CALL_REJECT")
            intent.putExtra("jid", getTargetJid())
            intent.putExtra("videoTime", System.currentTimeMillis())
            LocalBroadcastManager.getInstance(MiApp.instance).sendBroadcast(intent)
        }
        // connectedDuration is measured from connectedTime and the total from callStartTime, so
        // the report separates talk time from ring time.
        val connectedDuration = ChatHelper.durationSince(connectedTime)
        EventReporter.reportCallEnd(getTargetJid(), ChatHelper.durationSince(callStartTime), connectedDuration, endReason, getRoot(), source2)
        if (UIHelper.isValidActivity(activity)) {
            activity?.finish()
        }
    }

    override fun onCallEnded(reason: String?) {
        // The ring-end and connect-failure events are reported only if the call never reached
        // CONVERSATION; the parent handling runs in every case.
        if (callState.value != CallState.CONVERSATION) {
            val targetJid = getTargetJid()
            val phoneSource = currentCall?.phoneSource
            EventReporter.reportRingEnd(source, reason, "ring", targetJid, phoneSource ?: "", getPrice().toString(), null,
                System.currentTimeMillis() - callStartTime, getRoot())
            EventReporter.reportVideoChatConnectResult(System.currentTimeMillis() - callStartTime, getTargetJid(), getPhoneSource(), "ring", getPrice().toString(), reason, getSidOrEmpty(), source, false)
        }
        super.onCallEnded(reason)
    }

    /**
     * Shows the root, which initLayout hid, and reports the connect result with the success flag
     * true. It then records the phone type and page source and removes the overlay when hosted by
     * MiLiveActivity.
     */
    override fun onCallAbort() {
        super.onCallAbort()
        binding?.root?.visibility = View.VISIBLE
        val targetJid = this.getTargetJid()
        EventReporter.reportVideoChatConnectResult(System.currentTimeMillis() - this.callStartTime, targetJid, this.getPhoneSource(), "ring", getPrice().toString(), "", this.getSidOrEmpty(), source, true)
        gPhoneType = currentCall.let { if (it == null) "null" else it.gPhoneType }
        this.chatPresenter?.pageSource = this.getCurrentMatchType()
        if (activity is MiLiveActivity) {
            (activity as MiLiveActivity).removeOverlayFragment()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        this.binding?.apply {
            rightPanel.visibility = View.VISIBLE
            animationView.apply {
                setOnClickListener(this@RingingCallFragment)
            }.also { moreIcon.setOnClickListener(this@RingingCallFragment) }

            includedHeader.apply {
                titleText.setText(R.string.ask_gift_anchor)
                subtitleText.visibility = View.GONE
                giftsView.setOnItemClickListener(this@RingingCallFragment)
            }

            animationView.playAnimation()
        }
        initViews()
        ChatHelper.initCapture()

        // The vibrator is fetched only once. Pattern {1000, 1000} with repeat index 0 waits 1s,
        // vibrates 1s, and loops until cancel is called.
        if (this.vibrator == null) {
            this.vibrator = MiApp.instance.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        }
        val vibrator = this.vibrator
        if (vibrator != null && vibrator.hasVibrator()) {
            vibrator.vibrate(longArrayOf(1000, 1000), 0)
        }

        val targetJid = getTargetJid()
        val gRoot = getRoot()
        val ringParams = EventReporter.createBaseParams()
        androidx.activity.result.c_2.i(ringParams, "jid", "target_jid", targetJid)
        // The ring-show event carries fixed friend, user and "0coin" values, whatever the real
        // call is.
        ringParams.put("phone_source", "friend")
        ringParams.put("friend_state", "friend")
        ringParams.put("friend_type", "user")
        ringParams.put("price", "0coin")
        ringParams.put("root", gRoot)
        EventReporter.reportEvent("event_video_chat_ring_show", ringParams)

        val starJid = getTargetJid()
        val callSource = ChatHelper.getCallSource(currentCall)
        val pageParams = EventReporter.createBaseParams()
        pageParams.put("target_jid", starJid)
        pageParams.put("is_goddess", UIHelper.isAnchor(starJid).toString())
        pageParams.put("source", "star_video")
        pageParams.put("call_source", callSource)
        EventReporter.reportEvent("event_star_connect_page", pageParams)
    }

    /**
     * Reports the answer click first, with waiting time since startTimeMillis; friend_type is
     * "goddess" or "user" only for friends, otherwise empty. It then switches the UI to
     * "connecting", stops the animation, vibration and player, and finally calls acceptCall.
     */
    fun acceptCall2() {
        val timeElapsed = System.currentTimeMillis() - this.startTimeMillis
        val targetJid = this.getTargetJid()
        val source = this.source
        val phoneSource = this.getPhoneSource()
        val priceText = this.getPrice().toString()
        val gRoot = this.getRoot()
        val eventParams = EventReporter.createBaseParams()
        eventParams.put("waiting_time", timeElapsed.toString())
        eventParams.put("target_jid", targetJid)
        eventParams.put("price", priceText)
        eventParams.put("is_goddess", UIHelper.isAnchor(targetJid).toString())
        eventParams.put("source", source)
        eventParams.put("friend_state", if (UIHelper.isFriend(targetJid)) "friend" else "noFriend")
        if (UIHelper.isFriend(targetJid)) {
            eventParams.put("friend_type", if (UIHelper.isAnchor(targetJid)) "goddess" else "user")
        } else {
            eventParams.put("friend_type", "")
        }
        eventParams.put("phone_type", "ring")
        eventParams.put("phone_source", phoneSource)
        eventParams.put("root", gRoot)
        EventReporter.reportEvent("event_videochat_connect_click_answer", eventParams)
        this.binding?.apply {
            subtitleText.text = resources.getString(R.string.connecting)
            matchProgress.visibility = View.VISIBLE
            animationView.apply {
                cancelAnimation()
                visibility = View.GONE
            }
            Unit
        }
        hideLoadingDialog()

        // The field is cleared only if the device has a vibrator; otherwise the reference stays.
        vibrator?.let {
            if (it.hasVibrator()) {
                it.cancel()
                vibrator = null
            }
        }
        ChatHelper.releasePlayer()
        acceptCall()
    }

    override fun onStart() {
        super.onStart()
        NotificationHelper.getInstance().clearCallNotification(this.getTargetJid())
    }

    /**
     * Media messages are not shown at all. A voice message whose URL is blocked also triggers
     * loadData with no callback.
     */
    override fun addMessage(messageModel: ChatMessageModel) {
        if (messageModel is MediaMessage) return
        super.addMessage(messageModel)
        if (messageModel is VoiceMessage && isBlocked(messageModel.voiceUrl)) {
            loadData(null)
        }
    }

    /**
     * Given to the gifts view as its recharge-click listener in initLayout.
     */
    val rechargeClickListener = CallbackDispatcher(this, 0)

    /**
     * The answer and hangup ids are handled here, and the parent onClick still runs afterwards for
     * every view.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.view_answer -> acceptCall2()
            R.id.view_hangup -> {
                val waitingTime = System.currentTimeMillis() - this.startTimeMillis

                EventReporter.reportVideoChatConnectClickCancel(waitingTime, this.getTargetJid(),
                    this.source, "ring", this.getPhoneSource(), this.getPrice().toString(), this.getRoot(), this.getSidOrEmpty(), true)
                hangUp()
            }
        }
        super.onClick(view)
    }

    override fun onStop() {
        super.onStop()
        vibrator?.let {
            if (it.hasVibrator()) {
                it.cancel()
                vibrator = null
            }
        }
    }

    /**
     * binding!! throws if the view is already gone; the result tells the caller whether the gifts
     * view consumed the back press.
     */
    override fun onBackPressed(): Boolean {
        val views = arrayOf<AbsWidgetView<*, *>>(binding!!.includedHeader.giftsView)
        return ChatHelper.hideViews(*views)
    }

    override fun onItemClick(item: VCProto.VPBProp, view: View?) {
        this@RingingCallFragment.sendGift(item)
    }

    /**
     * Runs before onActivityCreated makes the right panel visible again. The "source" argument is
     * required: !! throws if it is missing.
     */
    override fun initLayout() {
        binding?.apply {
            root.visibility = View.GONE
            rightPanel.visibility = View.GONE
            isCallee = true
            callState.value = CallState.RING
            mainPanelShown = true
            includedHeader.apply {
                cardLayout.visibility = View.INVISIBLE
                giftsView.apply {
                    setOnRechargeClickListener(rechargeClickListener)
                    setOnItemClickListener(giftItemListener)
                }
            }
        }
        source = arguments?.getString("source")!!
    }

    /**
     * Reports the blur toggle, then re-applies the bottom container so the avatar appears or the
     * video returns right away.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        val targetJid = getTargetJid()
        val params = androidx.activity.e_2.e("source", source2, "target_jid", targetJid)
        params.put("is_goddess", UIHelper.isAnchor(targetJid).toString())
        params.put("blur_status", isChecked.toString())
        EventReporter.reportEvent("event_anchor_blur_user", params)
        isBlurred = isChecked
        setBottomContainerVisible(mainPanelShown)
    }

    override fun onCallBlur(ignoreSid: String, isStopVideo: Boolean) {
        // The peer's video is blurred (or back): the avatar replaces it while blurred.
        val updater = Runnable {
            isBlurred = isStopVideo
            setBottomContainerVisible(mainPanelShown)
        }
        // Posting to the main handler keeps the view changes in setBottomContainerVisible on the
        // main thread.
        ChatHelper.mainHandler.run {
            removeCallbacks(updater)
            postDelayed(updater, 0)
        }
    }

    override fun onFaceIgnore(sid: String) {
        if (binding != null && !isFaceHandled) {
            isFaceHandled = true
            handler?.post(androidx.appcompat.widget.d1_2(this, 14))
            XMPPCallManager.shared().sendFaceDetect(currentCall, true)
        }
        // An empty caller and callee are reported when no call is active, so the event is always
        // sent.
        val caller = currentCall.let { if (it == null) "" else it.caller }
        val callee = currentCall.let { if (it != null) it.callee else "" }
        EventReporter.reportFaceIgnore(caller, callee, "match_goddess", getTargetJid())
    }

    override fun onFaceDetect(sid: String, country: Boolean) { }

    companion object {
        const val defaultIndex: Int = 0
    }
}
