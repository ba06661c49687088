/*
 * Base fragment for an incoming-call screen that shows the caller's profile and then either
 * connects or gives up. initView sets the app state to CALL, reads the arguments, creates a hidden
 * VideoCallFragment3 with the same arguments, requests the caller's profile into
 * UserProfileCallback, plays a local resource and the ring animation, and posts a 12-second
 * timeout task. acceptCall checks camera and audio permissions, switches the card to its
 * connecting look, then either starts the call on the video fragment or asks it to prepare and
 * marks the call pending. endCall reports the outcome, resets the state to NORMAL and finishes the
 * activity. Subclasses set cancelReason and timeoutReason and handle answer clicks.
 */
package app.videocall

import android.animation.ValueAnimator
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.call.video.AnchorLanguageViewModel
import app.call.video.CallState
import app.call.video.ChatHelper
import app.databinding.LiveRoomBinding2
import app.listener.ChatClickListener
import app.billing.DataObserver
import base.BaseBindingFragment
import app.config.PhotoPermissions
import app.payment2.DispatchClickListener
import com.rendanex.video.live.chat.MiApp
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.module.api.ApiHelper
import com.rendanex.video.live.chat.module.home.EventDispatcher
import com.rendanex.video.live.chat.module.live.MiLiveActivity
import com.rendanex.video.live.chat.utility.DimensionUtils
import com.rendanex.video.live.chat.utility.UIHelper
import com.rendanex.video.live.chat.utility.ViewAnimations
import cg.LiveDataObserver
import permission.PermissionHelper
import java.util.ArrayList

/**
 * Base for the fake incoming-call screen (fragment_fake_connecting).
 * Subclasses supply values via [readArguments] and report answer clicks via [onAnswerClicked].
 */
abstract class BaseCallbackFragment : BaseBindingFragment<LiveRoomBinding2?>(), PermissionHelper.PermissionCallbacks {
    /**
     * Set when acceptCall had to ask the video fragment to prepare instead of starting; while
     * answered is still false, onDestroy reports the call as rejected.
     */
    var callPending: Boolean = false
    /**
     * Set only by the video fragment's end listener, just before it re-enters acceptCall.
     */
    var answered: Boolean = false
    @JvmField
    var contact: String? = null
    var storyId: String? = null
    @JvmField
    var step: Int = 0
    var source: String? = null
    var callType: Int = 0

    /**
     * Written by UserProfileCallback: the number of album images, or 1 when only the avatar is
     * shown.
     */
    @JvmField
    var albumCount: Int = 0
    var viewModel: AnchorLanguageViewModel? = null
    var animator: ValueAnimator? = null
    var videoFragment: VideoCallFragment3? = null

    /**
     * Holds both delayed tasks, the timeout from initView and the one posted on accept, so
     * onDestroy can remove them together.
     */
    val handler: Handler = Handler()
    var cancelReason: String = ""
    var timeoutReason: String = ""
    val timeoutRunnable = androidx.activity.l_2(this, 6)

    /**
     * Missing keys fall back to Bundle defaults, null for strings and 0 for step and type; a type
     * of 0 leaves the layout's default title in initView.
     */
    open fun readArguments() {
        val args: Bundle? = getArguments()
        if (args != null) {
            this.contact = args.getString("EXTRA_CONTACT")
            this.storyId = args.getString("story_id")
            this.step = args.getInt("step")
            this.source = args.getString("source")
            this.callType = args.getInt("type")
        }
    }

    abstract fun onAnswerClicked()

    /**
     * Without both video permissions it requests them with code 7 and returns.
     * onPermissionsGranted calls back here once camera and audio are granted, so this method can
     * run more than once. With a null context the permission check is skipped.
     */
    fun acceptCall() {
        if (getContext() != null) {
            if (!PermissionHelper.hasPermissions(requireContext(), *PhotoPermissions.getVideoPermissions(getContext()))) {
                PermissionHelper.requestPermissionGroup(this, "", 7, *PhotoPermissions.getVideoPermissions(getContext()))
                return
            }
        }
        val videoFragment = this.videoFragment
        // Nothing happens before initView has created the video fragment.
        if (videoFragment == null) {
            return
        }
        onConnecting()
        val binding = this.binding
        if (binding != null) {
            val animation = binding.animation
            animation.cancelAnimation()
            animation.visibility = View.GONE
            ViewAnimations.hideView(binding.container)
            ViewAnimations.hideView(binding.closeIcon)
            // A second delayed task, 10 s after accepting, on the same handler so that onDestroy
            // cancels it as well.
            handler.postDelayed(androidx.emoji2.text.m_2(this, 12), 10000)
            binding.titleTwo.setText(R.string.connecting)
            if (getContext() != null && isAdded) {
                val drawable: Drawable? = ContextCompat.getDrawable(getContext()!!, R.drawable.bg_calling_corner_connecting)
                binding.card.background = drawable
                binding.avatarTwo.visibility = View.VISIBLE
            }

            // Under right-to-left layout the 24 dp corner moves to the top-right so it stays on
            // the leading side.
            val rtl = DimensionUtils.isRtl()
            val frameLayout = binding.frameLayout
            if (rtl) {
                frameLayout.setTopRightRadius(DimensionUtils.dp2px(24))
                frameLayout.setTopLeftRadius(0)
                frameLayout.invalidate()
            } else {
                frameLayout.setTopLeftRadius(DimensionUtils.dp2px(24))
                frameLayout.setTopRightRadius(0)
                frameLayout.invalidate()
            }
            binding.progress.visibility = View.VISIBLE
        }
        // If the video fragment is ready the call starts at once and the app state is observed;
        // otherwise it prepares and callPending records that. VideoCallFragment3.retryStartCall
        // later fires the end listener, which sets answered and calls acceptCall again.
        if (videoFragment.isCallReady()) {
            videoFragment.bindCallTarget(videoFragment.callTarget)
            videoFragment.startCall()
            ChatHelper.releasePlayer()
            MiApp.instance.appState.observe(this, DataObserver(this, 3))
        } else {
            videoFragment.prepareCall()
            callPending = true
        }
    }

    open fun onConnecting() {
    }

    open fun onCallEnded(reason: String?) {
    }

    /**
     * onDestroy passes 5 with action reject; the activity is finished last, after the state has
     * gone back to NORMAL.
     */
    fun endCall(step: Int, action: String?) {
        onCallEnded(action)
        EventDispatcher.CallHistoryHelper.sendCallRequest(step, this.step, this.contact, this.storyId)
        MiApp.instance.appState.value = CallState.NORMAL
        this.finishIfValid()
    }

    override fun onDestroy() {
        // Only a call that took the prepare path and was never answered is reported here.
        if (callPending && !answered) {
            endCall(5, "reject")
        }
        handler.removeCallbacksAndMessages(null)
        if (this.binding != null) {
            if (animator != null) {
                val anim = animator
                // Ending the animator before removing its update listeners lets them see the final
                // value.
                anim!!.end()
                anim.removeAllUpdateListeners()
            }
            this.binding!!.progress.setProgress(1.0f)
        }
        super.onDestroy()
    }

    fun finishIfValid() {
        if (UIHelper.isValidActivity(this.activity)) {
            if (this.activity != null) {
                this.activity!!.finish()
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_fake_connecting
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String?>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        PermissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onPermissionsGranted(perms: ArrayList<String?>) {
        // A partial grant does nothing, and a denial is ignored, so the screen keeps ringing until
        // it times out or is closed.
        if (perms.contains("android.permission.CAMERA") && perms.contains("android.permission.RECORD_AUDIO")) {
            acceptCall()
        }
    }

    override fun onPermissionsDenied(perms: ArrayList<String?>) {
    }

    override fun initView() {
        super.initView()
        // Set before anything else; endCall is where it goes back to NORMAL.
        MiApp.instance.appState.value = CallState.CALL
        if (getArguments() != null) {
            readArguments()
        }
        val args = getArguments()
        // The video fragment shares this argument bundle, and VideoCallFragment3 reads source from
        // it in initLayout.
        videoFragment = VideoCallFragment3()
        videoFragment!!.arguments = args
        videoFragment!!.callEndListener = object : VideoCallFragment3.CallEndListener {
            override fun onEnded() {
                answered = true
                acceptCall()
            }
        }
        (activity as MiLiveActivity?)!!.showInContentContainer(videoFragment!!)
        // contact!! throws when the EXTRA_CONTACT argument is missing.
        ApiHelper.requestUser(bindUntilDestroy<Any>(), contact!!, UserProfileCallback(this))
        ChatHelper.playLocalResource()
        this.viewModel = ViewModelProvider(this).get(AnchorLanguageViewModel::class.java)
        if (viewModel != null) {
            viewModel!!.languagesLiveData?.observe(this, LiveDataObserver(this, 1))
        }
        if (viewModel != null) {
            viewModel!!.requestLanguages(contact)
        }
        if (this.binding != null) {
            val binding = this.binding
            binding!!.avatarOne.visibility = View.VISIBLE
            binding.container.visibility = View.VISIBLE
            binding.animation.playAnimation()
            binding.container.setOnClickListener(DispatchClickListener(this, 8))
            binding.closeIcon.setOnClickListener(ChatClickListener(4, this, binding))
            val callType = this.callType
            // Type 2 shows the third avatar with the callback hint, type 1 hides it with the
            // waiting text, and any other value keeps the layout defaults.
            if (callType == 2) {
                binding.avatarThree.visibility = View.VISIBLE
                binding.titleTwo.text = getString(R.string.callback_hint)
            } else if (callType == 1) {
                binding.avatarThree.visibility = View.GONE
                binding.titleTwo.text = getString(R.string.ring_waiting_for_response)
            }
        }
        // The timeout is armed last, 12 s after setup; acceptCall leaves it posted.
        handler.postDelayed(timeoutRunnable, 12000)
    }

    companion object {
        const val STATE_IDLE: Int = 0
    }
}
