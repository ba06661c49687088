/*
 * Shows the match-found card for a matched contact and adds a MatchVideoFragment to the activity's
 * content container to carry the call itself. initView reads the arguments and reports the
 * dialog-shown event. It then starts the video fragment, requests the contact's profile for
 * MatchProfileCallback to fill in, loads the anchor's preview video or image, wires the cancel and
 * skip buttons, and schedules an automatic skip after the configured match timeout. With
 * auto-accept set, it checks the PhotoPermissions set, cancels that timeout, shows the accepting
 * layout and runs a progress bar until the app state becomes CONVERSATION. The shared handler, the
 * video player and progressAnimator are released in onDestroy.
 */
package com.rendanex.video.live.chat.module.match

import analytics.EventReporter
import android.animation.ValueAnimator
import android.os.Bundle
import android.os.Handler
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import base.BaseBindingFragment
import app.call.video.CallState
import app.call.video.ChatHelper
import com.rendanex.video.live.chat.MiApp
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.module.api.ApiHelper
import com.rendanex.video.live.chat.module.api.protocol.nano.VeegoProto
import com.rendanex.video.live.chat.module.live.MiLiveActivity
import com.rendanex.video.live.chat.ui.widgets.video.VideoPlayer
import app.config.PhotoPermissions
import app.databinding.MatchBinding3
import image.ImageLoader
import permission.PermissionHelper
import app.SessionManager.SessionHelper

class MatchConnectFragment : BaseBindingFragment<MatchBinding3>(), PermissionHelper.PermissionCallbacks,
    VideoPlayer.OnPreparedListener, VideoPlayer.CompletionListener, VideoPlayer.ErrorListener {

    override fun getLayoutId(): Int = R.layout.fragment_match_connect
    /**
     * Set only when a preview video is started; onPause, onResume and onDestroy touch the player
     * only when it is true.
     */
    var hasVideo = false
    var autoAccept = false
    var isCaller = true
    /**
     * Arguments may leave this null, so every report falls back to "".
     */
    var currentSex : String ?= ""
    /**
     * Monotonic start of the card, taken from elapsedRealtime; every dialog-close duration is
     * measured from it, so wall-clock changes do not affect them.
     */
    var startTime = 0L

    /**
     * Assigned in initView; onSkip uses it to report the connect result and end the call.
     */
    var matchFragment: MatchVideoFragment? = null // 引用匹配 Fragment

    var contactJid: String? = null
    var anchorCardInfo: VeegoProto.AnchorCardInfoResponse? = null
    /**
     * Holds both the timeout skip and the 5 s button re-show, so one
     * removeCallbacksAndMessages(null) cancels both.
     */
    val handler = Handler()

    /**
     * Created lazily by startProgressAnimation and nulled in onDestroy.
     */
    var progressAnimator: ValueAnimator? = null // 用于管理动画

    override fun initView() {
        startTime = SystemClock.elapsedRealtime()
        // The auto-accept branches below observe this same LiveData to learn when the call reaches
        // CONVERSATION.
        MiApp.AppHolder.getInstance().appState.setValue(CallState.MATCHING)
        val args = arguments
        if (args != null) {
            contactJid = args.getString("EXTRA_CONTACT")
            args.getString("source")
            anchorCardInfo = args.getParcelable("anchor_card_info")
            autoAccept = args.getBoolean("is_auto_accept")
            isCaller = args.getBoolean("is_caller")
            currentSex = args.getString("current_sex")
        }

        // 上报匹配成功弹窗展示
        val showParams = EventReporter.createBaseParams()
        showParams.put("target_jid", contactJid ?: "")
        showParams.put("match_type", currentSex ?: "")
        EventReporter.reportEvent("event_matching_success_dialog_show", showParams)

        // Prepare the arguments for MatchVideoFragment, passing the account JID
        val bundle = Bundle(arguments)
        // The copy keeps every incoming argument (contact, card, flags) for the video fragment and
        // adds the state and account keys on top.
        bundle.putSerializable("EXTRA_CONVER_STATE", CallState.MATCHING)
        bundle.putString("EXTRA_ACCOUNT", SessionHelper.getCurrentUserJid())
        val matchFragment = MatchVideoFragment()
        matchFragment.arguments = bundle
        this.matchFragment = matchFragment

        //加载底层
        (activity as MiLiveActivity?)!!.showInContentContainer(matchFragment)

        // contactJid!! requires EXTRA_CONTACT in the arguments. The request is bound to this
        // fragment's lifecycle, and its result fills this fragment's binding.
        ApiHelper.requestUser(
            bindToLifecycle<Any>(),
            contactJid!!,
            MatchProfileCallback(this)
        )

        ChatHelper.playLocalResource()

        //准备资源
        val anchorCard= anchorCardInfo
        val b = binding
        if (anchorCard != null && b != null) {
            val mediaInfo = anchorCard.anchorCardInfoMedia
            if (mediaInfo != null) {
                // Media type 1 with a non-empty URL plays a muted, looping video, and the spinner
                // stays until onPrepared. Any other case loads a still image: from
                // SessionHelper.chooseAvatarUrl when both a contact and a vCard exist, otherwise
                // from the media URL.
                if (mediaInfo.mediaType == 1 && !TextUtils.isEmpty(mediaInfo.url)) {
                    b.progress.visibility = View.VISIBLE
                    val url: String = mediaInfo.url
                    hasVideo = true
                    b.video.initPlayer()
                    b.video.setMute(true)
                    b.video.setOnPreparedListener(this)
                    b.video.setOnCompletionListener(this)
                    b.video.setLooping(true)
                    b.video.prepare(url)
                    b.video.start()
                } else {
                    if (!TextUtils.isEmpty(contactJid)) {
                        val vCard = anchorCard.vCard
                        if (vCard != null) {
                            val mainAvatar: String? =
                                SessionHelper.chooseAvatarUrl(contactJid!!, mediaInfo.url, vCard.avatarUrl)
                            ImageLoader.load(b.image, mainAvatar)
                        } else {
                            ImageLoader.load(b.image, mediaInfo.url)
                        }
                    } else {
                        ImageLoader.load(b.image, mediaInfo.url)
                    }
                }
            }
        }

        if (b != null) {
            b.frameTwo.setOnClickListener(app.payment2.DispatchClickListener(this, 11))

            b.textFour.setOnClickListener {
                //取消匹配
                (getActivity() as MiLiveActivity?)!!.onMatchCancel()
            }

            b.textFive.setOnClickListener {
                onSkip("User clicked skip button")
            }
        }
        val mainInfo = SessionHelper.getInstance().mainInfo
        // The configured value is multiplied by 1000 into milliseconds, e.g. 15 gives 15000 ms.
        // Without match info the timeout is 10000 ms.
        val matchTimeout = if (mainInfo?.matchInfo != null) {
            (mainInfo.matchInfo.matchTimeOut * 1000).toLong()
        } else 10000L

        // Runs unless the accept path or onDestroy clears the handler first. The "timeout" close
        // is reported only while the binding exists, and onSkip then reports its own "skip" close,
        // so a timeout produces both events.
        handler.postDelayed({
            // 上报匹配成功弹窗关闭（超时）
            val b = binding
            if (b != null) {
                val duration = SystemClock.elapsedRealtime() - this.startTime
                EventReporter.reportMatchingSuccessDialogClose(duration, contactJid ?: "", "timeout", currentSex ?: "")
            }
            onSkip("User clicked skip timeout")
        }, matchTimeout)

        // The caller and non-caller branches below perform the same steps.
        if (autoAccept && isCaller) {
            // Without the permissions the request is sent with code 7 and initView returns. The
            // accept steps are then skipped for this call, and the timeout skip stays scheduled.
            if (context != null && !PermissionHelper.hasPermissions(
                    requireContext(), *PhotoPermissions.permissions
                )
            ) {
                PermissionHelper.requestPermissions(
                    this, "", 7, *PhotoPermissions.permissions
                )
                return
            }

            if (matchFragment != null) {
                // 上报匹配成功接受
                EventReporter.reportMatchingSuccessAccept(contactJid ?: "", currentSex ?: "")

                // Cancels the pending timeout so an accepted match is not skipped automatically.
                handler.removeCallbacksAndMessages(null)
                
                // 上报匹配成功弹窗关闭（accept），先缓存关掉匹配弹窗所用时间
                val duration = SystemClock.elapsedRealtime() - startTime
                EventReporter.reportMatchingSuccessDialogClose(duration, contactJid ?: "", "accept", currentSex ?: "")

                val innerBinding = binding
                if (innerBinding != null) {
                    // Swaps frameTwo for layoutTwo and hides cancel and skip; the runnable posted
                    // next shows those two buttons again after 5000 ms.
                    innerBinding.frameTwo.visibility = View.INVISIBLE
                    innerBinding.layoutTwo.visibility = View.VISIBLE

                    innerBinding.textFour.visibility = View.INVISIBLE
                    innerBinding.textFive.visibility = View.INVISIBLE

                    handler.removeCallbacksAndMessages(null)
                    handler.postDelayed(
                        Runnable {
                            innerBinding.textFour.visibility = View.VISIBLE
                            innerBinding.textFive.visibility = View.VISIBLE
                        }, 5000
                    )
                }

                // 显示圆形进度条
                startProgressAnimation()
                // The observer lives as long as this fragment; any state other than CONVERSATION
                // is ignored, and CONVERSATION fills the bar.
                MiApp.AppHolder.getInstance().appState.observe(this) {
                    when (it) {
                        CallState.CONVERSATION -> stopProgressAnimation()
                        else -> {}
                    }
                }
            }
        } else if (autoAccept && !isCaller) {
            if (context != null && !PermissionHelper.hasPermissions(
                    requireContext(), *PhotoPermissions.permissions
                )
            ) {
                PermissionHelper.requestPermissions(
                    this, "", 7, *PhotoPermissions.permissions
                )
                return
            }

            if (matchFragment != null) {
                // 上报匹配成功接受
                EventReporter.reportMatchingSuccessAccept(contactJid ?: "", currentSex ?: "")

                handler.removeCallbacksAndMessages(null)
                
                // 上报匹配成功弹窗关闭（accept），先缓存关掉匹配弹窗所用时间
                val duration = SystemClock.elapsedRealtime() - startTime
                EventReporter.reportMatchingSuccessDialogClose(duration, contactJid ?: "", "accept", currentSex ?: "")

                val innerBinding = binding
                if (innerBinding != null) {
                    innerBinding.frameTwo.visibility = View.INVISIBLE
                    innerBinding.layoutTwo.visibility = View.VISIBLE

                    innerBinding.textFour.visibility = View.INVISIBLE
                    innerBinding.textFive.visibility = View.INVISIBLE

                    handler.removeCallbacksAndMessages(null)
                    handler.postDelayed({
                        innerBinding.textFour.visibility = View.VISIBLE
                        innerBinding.textFive.visibility = View.VISIBLE
                    }, 5000)
                }

                // 显示圆形进度条
                startProgressAnimation()
                MiApp.AppHolder.getInstance().appState.observe(this) {
                    when (it) {
                        CallState.CONVERSATION -> stopProgressAnimation()
                        else -> {}
                    }
                }
            }
        }

    }

    /**
     * Called by the skip button and by the timeout runnable, each passing its own reason. It
     * reports the skip, then reports a failed connect and ends the call through
     * terminateCall(true), then reports a "skip" close. It does not clear the handler itself.
     */
    fun onSkip(reason: String) {
        // 上报匹配成功跳过
        EventReporter.reportMatchingSuccessSkip(contactJid ?: "", currentSex ?: "")

        if (matchFragment != null) {
            // Measured on the wall clock because it is compared with the video fragment's
            // startTimeMillis, unlike startTime, which uses elapsedRealtime.
            val duration = java.lang.Long.valueOf(System.currentTimeMillis() - matchFragment!!.startTimeMillis)
            EventReporter.reportMatchingVideoChatConnectResult(duration, matchFragment!!.getTargetJid() ?: "", matchFragment!!.currentSex ?: "", false, reason)
            matchFragment!!.terminateCall(true)
        }

        // 上报匹配成功弹窗关闭（skip），先缓存关掉匹配弹窗所用时间
        val skipDuration = SystemClock.elapsedRealtime() - startTime
        EventReporter.reportMatchingSuccessDialogClose(skipDuration, contactJid ?: "", "skip", currentSex ?: "")
    }

    override fun onPermissionsDenied(datas: ArrayList<String>?) {}

    override fun onPermissionsGranted(datas: ArrayList<String>) {
        datas.size
        PhotoPermissions.permissions.size
    }

    // 取消动画
    override fun onDestroy() {
        // After super, the handler is cleared so no skip or button re-show runs later. The video
        // is stopped and released only if one was started. The animator's listeners are removed
        // before end() so that ending it does not write progress into the binding.
        super.onDestroy()
        // 清理 handler
        handler.removeCallbacksAndMessages(null)
        val connectBinding = binding
        if (connectBinding != null) {
            connectBinding.animation.cancelAnimation()
            if (hasVideo) {
                connectBinding.video.stopPlayback()
                connectBinding.video.release()
                connectBinding.video.setOnPreparedListener(null)
                connectBinding.video.setOnCompletionListener(null)
            }
        }

        // 清理进度条动画
        if (progressAnimator != null) {
            progressAnimator!!.removeAllListeners() // 移除所有监听器
            progressAnimator!!.removeAllUpdateListeners() // 移除更新监听器
            progressAnimator!!.end() // 结束动画
            progressAnimator = null // 释放引用
        }
    }

    /**
     * Hands the result to PermissionHelper together with this fragment as the callback receiver.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        PermissionHelper.handleResult(requestCode, permissions, grantResults, this)
    }

    override fun onPause() {
        super.onPause()
        if (hasVideo) {
            // binding!! requires the view binding to exist whenever hasVideo is true.
            binding!!.video.pause()
        }
    }

    override fun onResume() {
        super.onResume()
        if (hasVideo) {
            binding!!.video.resume()
        }
    }

    /**
     * Hides the spinner 200 ms after the player is ready; the binding is read again inside the
     * delay because the view may be gone by then.
     */
    override fun onPrepared(player: VideoPlayer?) {
        val videoBinding = binding
        if (videoBinding != null) {
            if (hasVideo) {
                videoBinding.getRoot().postDelayed({
                    val currentBinding = binding
                    if (currentBinding != null) {
                        currentBinding.progress.visibility = View.GONE
                    }
                }, 200L)
            }
        }
    }

    override fun onCompletion(player: VideoPlayer?) {}

    override fun onError(player: VideoPlayer?, error: String?) {}

    // 开始进度条动画
    fun startProgressAnimation() {
        // The null check makes repeated calls no-ops. The bar goes from 0 to 0.8 over 5000 ms with
        // ease-in-out timing, then holds at 80% until stopProgressAnimation sets it to 1.
        if (progressAnimator == null) {
            progressAnimator = ValueAnimator.ofFloat(0f, 0.8f)
            progressAnimator?.setDuration(5000) // 5 秒动画
            progressAnimator?.addUpdateListener { valueAnimator: ValueAnimator ->
                val progress = valueAnimator.getAnimatedValue() as Float
                val b = binding
                if (b != null) {
                    b.progressView.setProgress(progress)
                }
            }

            progressAnimator?.interpolator = AccelerateDecelerateInterpolator()
            progressAnimator?.start()
        }
    }

    // 停止进度条动画
    fun stopProgressAnimation() {
        // Does nothing without a binding or an animator. end() jumps the value to 0.8 and notifies
        // the listener, then listeners are dropped and the bar is set to 1. progressAnimator stays
        // non-null, so a later start does not recreate it.
        val b = binding
        if (b != null) {
            val animator = progressAnimator
            if (animator != null) {
                animator.end()
                animator.removeAllUpdateListeners()
                b.progressView.setProgress(1f)
            }
        }
    }

    companion object {
        const val REQUEST_CODE = 0
    }
}
