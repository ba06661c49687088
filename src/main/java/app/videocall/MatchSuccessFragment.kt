/*
 * Shows the match-success card for an anchor, in one of two modes picked by the is_wait_mode
 * argument. In wait mode it builds a MatchCallFragment with the same arguments and shows it in the
 * activity's content container. Then a connect removes the overlay and posts state 4, and a
 * loading start posts state 1. Otherwise a call click launches a full video call through
 * MiLiveActivity and finishes this activity. Every UI change goes through postState, which posts a
 * ViewUpdateTask with a state number to the main-looper handler. handleMessage only reacts to
 * message 2.
 */
package app.videocall

import analytics.EventReporter
import android.animation.ValueAnimator
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import app.MatchConfigHolder
import app.SessionManager
import base.BaseBindingFragment
import app.billing.CoinStoreCallback
import app.billing.ViewClickHandler
import app.call.video.CallState
import app.call.video.ChatHelper
import app.chat.CallListenerAdapter
import app.databinding.MatchCardBinding4
import app.ui.support.ViewUpdateTask
import com.google.android.material.textfield.c_2
import com.rendanex.video.live.chat.MiApp
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.model.UserProfile
import com.rendanex.video.live.chat.module.api.ApiProvider
import com.rendanex.video.live.chat.module.api.RequestParams
import com.rendanex.video.live.chat.module.api.ResponseDispatcher
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto
import com.rendanex.video.live.chat.module.live.MiLiveActivity
import com.rendanex.video.live.chat.utility.AudioPlayerManager
import com.rendanex.video.live.chat.utility.UIHelper
import listener.ClickDispatcher
import app.cachekey.CommonUtils
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class MatchSuccessFragment : BaseBindingFragment<MatchCardBinding4>(), Handler.Callback {

    /**
     * This fragment is the handler's callback, so messages sent to it reach handleMessage on the
     * main thread.
     */
    @JvmField
    val handler = Handler(Looper.getMainLooper(), this)

    private var pulseAnimator: ValueAnimator? = null
    /**
     * Set only in wait mode. While it is null, a wait-mode call click does nothing.
     */
    @JvmField var callFragment: MatchCallFragment? = null
    var anchorInfo: VCProto.AnchorInfo? = null
    private var userInfoDisposable: Disposable? = null
    /**
     * Read from is_wait_mode in initView. It decides which views get listeners, whether the call
     * runs inside this screen, and the anchor_state sent with events.
     */
    @JvmField
    var waitMode: Boolean = false

    /**
     * handleMessage ignores every message whose what is not this value.
     */
    @JvmField
    val messageWhat = 2

    override fun getLayoutId(): Int {
        return R.layout.anchor_online_layout
    }

    override fun initView() {

        // requireArguments throws if the fragment was created without arguments.
        waitMode = requireArguments().getBoolean("is_wait_mode", false)
        if (waitMode) {
            val to = object : CallListenerAdapter() {
                override fun onCallConnected() {
                    // The cast throws if the host isn't a MiLiveActivity.
                    val activity = activity as MiLiveActivity
                    // The card overlay goes once the call is connected.
                    activity.removeOverlayFragment()
                    postState(4)
                }

                override fun onUpdateIce(aSid: String) {
                    // State 2 is posted only when waitMode is false at the time of the update.
                    if (!waitMode) {
                        postState(2)
                    }
                }

                override fun onCleanup() {}
            }
            // The call fragment gets the same bundle, so it reads the same price and source as
            // this screen.
            val bundle = arguments
            callFragment = MatchCallFragment().apply {
                arguments = bundle
                matchListener = to
            }.also { matchCallFragment ->

                matchCallFragment.resultListener = object : CoinStoreCallback {
                    override fun onDismissRequested() {}

                    override fun onLoadingChanged(loading: Boolean) {
                        // Only the start of loading is handled; loading set to false is ignored.
                        if (loading) {

                            postState(1)

                            if (!waitMode) {
                                ChatHelper.playLocalResource()
                            }

                            EventReporter.reportEventWithJid("event_matching_success_call_click", getAnchorJid())
                        }

                    }
                }

                val activity = activity as MiLiveActivity
                activity.showInContentContainer(matchCallFragment)

            }
        }

        // The app state is marked as in a call before the rest of the setup runs.
        MiApp.AppContextHolder.getInstance().appState.value = CallState.CALL

        // buildEventParams uses this value with !!, so a missing anchor_info argument throws at
        // the show event below.
        anchorInfo = requireArguments().getParcelable("anchor_info")

        if (!waitMode) {
            binding!!.let { viewBinding ->

                viewBinding.overlayFrame.setOnClickListener(ViewClickHandler(this, 13))
                viewBinding.infoLayout.setOnClickListener(ClickDispatcher(this, 12))
                viewBinding.middleFrame.setOnClickListener(ClickAction(0, this))
                binding?.statusLayout?.run {
                    // After 500 ms, ViewAnimationRunnable type 0 makes the status layout visible
                    // and slides it up.
                    postDelayed(ViewAnimationRunnable(0, this), 500L)
                }

            }
        } else {

            // An IllegalStateException from the player counts as not playing, so the local sound
            // still starts.
            val isPlaying: Boolean = try {
                val player = AudioPlayerManager.getInstance().player
                player != null && player.isPlaying
            } catch (e: IllegalStateException) {
                e.printStackTrace()
                false
            }

            if (!isPlaying) {
                ChatHelper.playLocalResource()
            }

            binding!!.let { viewBinding ->

                viewBinding.topFrame.setOnClickListener(c_2(this, 12))
                viewBinding.bottomFrame.setOnClickListener(HangupClickListener(0, this))
                binding?.cardLayout?.let { targetView ->
                    targetView.postDelayed(ViewAnimationRunnable(0, targetView), 500L)
                }

            }
        }

        EventReporter.reportEvent("event_matching_success_show", buildEventParams())
        // Posts the first UI state once the show event has been reported.
        postState(0)
        // The disposable is kept so that onDestroy can cancel the user info request.
        userInfoDisposable = CommonUtils.subscribeWithErrorHandler(ApiProvider.getUserInfoV2(),
                ResponseDispatcher(this, 8), com.facebook.w_2(8))

    }

    override fun handleMessage(msg: Message): Boolean {
        val msgWhat = msg.what
        if (msgWhat == messageWhat) {
            binding!!.bottomFrame.let { targetView ->
                targetView.visibility = View.VISIBLE
            }
        }
        // Returning false lets the Handler run its own handleMessage after this one.
        return false
    }

    fun getPulseAnimator(): ValueAnimator? = pulseAnimator

    /** The params of this screen's events: the anchor, and whether the screen waits for it. */
    fun buildEventParams(): tracking.AnalyticsParams<String, Any?> {
        // The !! throws if anchorInfo was never set.
        val anchorInfoJid = anchorInfo!!.jid
        val ruleState = if (waitMode) { "waitmode" } else {"other"}

        val params = EventReporter.createBaseParams()
        params.put("anchor_jid", anchorInfoJid)
        androidx.activity.result.c_2.i(params, "jid", "anchor_state", ruleState)
        return params
    }

    fun getAnchorJid(): String {
        // Gives an empty jid before anchor info arrives, so event reports can still go out.
        return if (anchorInfo != null) { anchorInfo!!.jid } else { "" }
    }

    fun onCallClick() {
        val activity = activity
        // Nothing happens without anchor info or a valid activity.
        if (anchorInfo != null && UIHelper.isValidActivity(activity)) {

            if (waitMode) {

                var isCallSucc = false
                val matchCallFragment = callFragment
                if (matchCallFragment != null) {
                    // The raw price argument is checked here, 0 when absent, not the getPrice
                    // fallback.
                    val price = matchCallFragment.arguments?.getInt("price") ?: 0
                    if (MatchConfigHolder.isPriceAffordable(price)
                            || SessionManager.getInstance().isFreeNonMatchCallEnabled) {
                        EventReporter.reportVideoCallClick(matchCallFragment.targetJid, matchCallFragment.source,
                                "call", matchCallFragment.getSid(), matchCallFragment.getPrice().toString(),
                                matchCallFragment.isCallAllowed(), matchCallFragment.sidOrEmpty, "card")
                        matchCallFragment.prepareCall()
                        matchCallFragment.startCall()
                        isCallSucc = true
                    } else {
                        matchCallFragment.showCoinStore(matchCallFragment.source)
                    }
                }
                // When the call fragment is missing or the price fails the check, the method stops
                // before state 1 and the click event.
                if (!isCallSucc) {
                    return
                }

                postState(1)

            } else {
                // When tryCompleteProfile returns true, no call is launched.
                if (activity != null && SessionManager.getInstance().tryCompleteProfile(activity, arguments?.getString("source"), "")) {
                    return
                }

                val bundle = arguments
                if (bundle != null && activity != null) {
                    // A missing account or contact is passed on as an empty string.
                    MiLiveActivity.LAUNCHER.startVideoCall(activity, bundle.getString("EXTRA_ACCOUNT")
                            ?: "", bundle.getString("EXTRA_CONTACT") ?: "",
                            bundle.getParcelable<UserProfile>("EXTRA_USER"), bundle.getString("source"),
                            bundle.getString("root"), bundle.getString("source_type"),
                            null, bundle.getParcelable<VCProto.AnchorInfo>("anchor_info"), null
                    )
                }

                // This screen closes after handing off to the new video call.
                if (UIHelper.isValidActivity(activity)) activity?.finish()
            }

            // Reached in wait mode only after a call was started, and in the other mode after the
            // launch.
            EventReporter.reportEventWithJid("event_matching_success_call_click", getAnchorJid())
        }

    }

    fun loadStoryline() {
        val params = RequestParams()
        params.put("anchorJid", anchorInfo?.jid)
        params.put("scene", 1)

        val ioScheduler = Schedulers.io()
        // The request is subscribed and observed on the io scheduler. Both the response and any
        // error go to consumers that do nothing.
        ApiProvider.requestStorylineTrigger(params).subscribeOn(ioScheduler)
                .observeOn(ioScheduler)
                .subscribe(StorylineSuccessCallback(), StorylineErrorCallback())
    }

    fun postState(state: Int) {
        // The task runs later on the main thread, so postState can be called from listeners and
        // callbacks.
        handler.post(ViewUpdateTask(state, this))
    }

    fun startPulseAnimation() {

        // The animator is created and started only once; later calls don't restart it. It runs
        // from 0 to 0.8 over 5 seconds and sends each value to AnimatorUpdateDispatcher(this, 0).
        if (pulseAnimator == null) {

            val animator = ValueAnimator.ofFloat(0f, 0.8f)
            pulseAnimator = animator
            animator.duration = 5000L
            animator.addUpdateListener(AnimatorUpdateDispatcher(this, 0))
            animator.interpolator = AccelerateDecelerateInterpolator()
            animator.start()

        }

    }

    override fun onDestroy() {

        // Stops the Lottie animation and cancels the user info request before the base class tears
        // down.
        binding?.leftLottie?.cancelAnimation()

        UIHelper.dispose(userInfoDisposable)

        super.onDestroy()
    }

    override fun getRoot() = "match_success_other"

    class StorylineSuccessCallback : io.reactivex.functions.Consumer<VCProto.StorylineTiggerResponse> {
        override fun accept(value: VCProto.StorylineTiggerResponse) {
            // The trigger response isn't used.
        }
    }

    class StorylineErrorCallback : io.reactivex.functions.Consumer<Throwable> {
        override fun accept(value: Throwable) {
            // Errors are ignored.
        }
    }

    companion object {
        const val ZERO_CODE: Int = 0
    }
}
