/*
 * Shows four anchor slots in a grid, each playing a preview video or showing a cover image, and
 * starts a video call when a slot is tapped. Callers hand in card data through updateAll or
 * updateOne, and playOne then fills each slot. In sight mode a slot gets only the avatar and info;
 * otherwise it starts a SnapshotPlayer on the anchor's video URL. Parallel arrays indexed 0 to 3
 * hold each slot's player, URL and load timing. TimeoutHandler ticks each playing slot once a
 * second, and onPlayFinish asks the PlaybackListener for the next card.
 */
package com.rendanex.video.live.chat.module.show.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import app.call.video.ChatHelper
import app.SessionManager
import app.click.RoundedOutlineProvider
import app.databinding.ShowVideoPlayerBinding
import app.databinding.WindowsViewBinding
import app.profile.complete.CountryCodeMapper
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto
import com.rendanex.video.live.chat.module.live.MiLiveActivity
import com.rendanex.video.live.chat.ui.widgets.LBEToast
import com.rendanex.video.live.chat.utility.DimensionUtils
import player.PlayerCallback
import player.SnapshotCallback
import player.SnapshotPlayer
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.Arrays
import kotlin.math.abs
import model.match.MatchCardData
import show.AnchorImageLoader

class WindowsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Set when playAll arrives while the refresh animation is running; playPendingRequest replays
     * it once the animation ends or is cancelled, and stopAll clears it.
     */
    private var pendingPlayAll = false
    private val players = arrayOfNulls<SnapshotPlayer>(COUNT)
    /**
     * URLs now assigned to slots. isLoad checks them so one video never shows in two slots at
     * once; onPlayFinish frees a single entry and stopAll frees them all.
     */
    private val loadUrls = arrayOfNulls<String>(COUNT)
    /**
     * Start time in ms of the slot's current playVideo. Zero means the slot has no active
     * playback, and stopVideo returns early on zero.
     */
    private val loadStarts = LongArray(COUNT)
    /**
     * Whole seconds from start to first frame. Example: onStart arriving 2500 ms after playVideo
     * gives 2500/1000 + 1 = 3.
     */
    private val loadDurations = IntArray(COUNT)
    /**
     * Becomes true only after the slot's player reports onStart.
     */
    private val results = BooleanArray(COUNT)
    private var fruits = arrayOfNulls<MatchCardData>(COUNT)
    private val videos = arrayOfNulls<View>(COUNT)
    private var lastActionTime: Long = 0
    /**
     * Taps closer than this many ms to the last accepted tap are ignored by clickAt.
     */
    private val clickInterval = 1000
    private var valueAnimator: ValueAnimator? = null
    private val timerHandler = TimeoutHandler(this)
    private var binding: WindowsViewBinding? = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.view_windows,
        this,
        true
    )
    private var listener: PlaybackListener? = null
    /**
     * Slot bindings in the order top-left, top-right, bottom-left, bottom-right. Every per-slot
     * array uses this same index order.
     */
    private val items = arrayOf(
        binding?.topLeftWindow,
        binding?.topRightWindow,
        binding?.bottomLeftWindow,
        binding?.bottomRightWindow
    )

    private val buttons = arrayOf(
        binding?.topLeftWindow?.durationText,
        binding?.topRightWindow?.durationText,
        binding?.bottomLeftWindow?.durationText,
        binding?.bottomRightWindow?.durationText
    )
    private val contents = arrayOf(
        binding?.topLeftWindow?.rootFrame,
        binding?.topRightWindow?.rootFrame,
        binding?.bottomLeftWindow?.rootFrame,
        binding?.bottomRightWindow?.rootFrame
    )

    init {

        // For each slot, both click targets go to the same clickAt. The video, close and cover
        // images get 8dp rounded clipping, then the slot starts in the idle state.
        for (i in buttons.indices) {

            buttons[i]?.setOnClickListener {
                clickAt(i, true)
            }

            contents[i]?.setOnClickListener {
                onContentClick(this, i, it)
            }

            items[i]?.apply {
                val radius = DimensionUtils.dp(8)
                videoPlayer.apply {
                    outlineProvider =
                        RoundedOutlineProvider(radius)
                    clipToOutline = true
                }

                closeImage.apply {
                    outlineProvider =
                        RoundedOutlineProvider(radius)
                    clipToOutline = true
                }

                // 封面图
                coverImage.apply {
                    outlineProvider =
                        RoundedOutlineProvider(radius)
                    clipToOutline = true
                }
            }


            // showWho leaves every click target disabled, so nothing is tappable until
            // setAnchorInfo enables it.
            showWho(items[i])
        }
    }

    fun setListener(listener: PlaybackListener?) {
        this.listener = listener
    }

    // ==================================================
    // 点击跳转
    // ==================================================
    private fun clickAt(index: Int, fromButton: Boolean) {
        // The difference is wrapped in abs(), so a clock that moves back by less than a second
        // still counts as too soon. Example: last 10000, now 10600 gives 600 < 1000, so the tap is
        // ignored.
        val now = System.currentTimeMillis()
        if (abs(now - lastActionTime) < clickInterval) {
            return
        }
        // The time is stored before the null checks, so a tap on an empty slot still blocks
        // further taps for a second.
        lastActionTime = now
        // An empty slot or an anchor without a jid ends silently. Otherwise a call starts from the
        // current user to the anchor, and the anchor item is passed as match info.
        val item = fruits[index]?.anchorItem ?: return
        val jid = item.jid ?: return
        MiLiveActivity.LAUNCHER.startVideoCall(
            context,
            ChatHelper.getCurrentUserJid(),
            jid,
            null,
            "show",
            "show",
            null,
            null,
            matchInfo = item
        )
    }

    fun playAll(source: String) {
        // While refresh is animating, the request is only recorded. It is later replayed with
        // source "click" instead of the source given here.
        val animator = valueAnimator
        if (animator != null && animator.isRunning) {
            pendingPlayAll = true
            return
        }

        var noPlayCount = 0

        for (i in 0 until COUNT) {
            if (!playOne(i, source)) {
                noPlayCount++
            }
        }

        // The toast appears only when all four slots ended up empty.
        if (noPlayCount == COUNT) {
            LBEToast.makeToastFromResource(context, R.string.show_no_any_anchor, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Fills one slot and returns whether it now shows an anchor. A missing card or anchor, an
     * empty URL, or a URL already in use leaves the slot in the no-user state.
     */
    private fun playOne(index: Int, source: String?): Boolean {
        val fruit = fruits[index]
        val anchor = fruit?.anchorItem

        if (fruit == null || anchor == null) {
            // A card without an anchor is stored as null, so clickAt and snapshot treat the slot
            // as empty.
            fruits[index] = null

            showNoUser(items[index])
            return false
        }

        // Sight mode neither records a URL nor starts a player, so no timeout ticks run for this
        // slot.
        if (SessionManager.isSightEnabled()) {
            showLoading(items[index])
            items[index]?.coverImage?.setEnabled(true)
            AnchorImageLoader.loadAnchorAvatar(items[index]?.coverImage, source, fruit)
            setAnchorInfo(fruit.anchorItem?.vcard, items[index])
            return true
        }

        val videoUrl: String? = anchor.qcVideoUrl

        // A duplicate URL, including this slot's own URL if it was not freed, drops the card and
        // shows no-user.
        if (TextUtils.isEmpty(videoUrl) || isLoad(videoUrl)) {
            fruits[index] = null

            showNoUser(items[index])

            return false
        }

        // The URL is recorded before playback, so playOne calls for the other slots see it as
        // taken.
        loadUrls[index] = videoUrl
        items[index]?.coverImage?.setEnabled(true)
        AnchorImageLoader.loadAnchorAvatar(items[index]?.coverImage, source, fruit)
        // showLoading runs after playVideo and hides the video view until onStart shows it.
        // setAnchorInfo then re-enables the tap targets that showLoading disabled.
        playVideo(index, anchor)
        showLoading(items[index])
        setAnchorInfo(anchor.vcard, items[index])
        return true
    }

    fun retrieveActiveWindowRect(listener: RectListener) {
        // Posting defers the measurement until queued layout work has run. The listener receives
        // one rect per slot, in items order.
        post { computeActiveWindowRects(this, listener) }
    }

    private fun isLoad(url: String?): Boolean {
        for (current in loadUrls) {
            if (TextUtils.equals(current, url)) {
                return true
            }
        }

        return false
    }

    /**
     * Only swaps the array reference and plays nothing. The caller's array is then shared, so
     * updateOne and playOne write into it, and it needs at least four entries.
     */
    fun updateAll(fruits: Array<MatchCardData?>) {
        this.fruits = fruits
    }

    /**
     * Plays at once, without the animation deferral that playAll applies.
     */
    fun updateOne(fruit: MatchCardData?, index: Int, source: String?) {
        fruits[index] = fruit
        playOne(index, source)
    }

    // ==================================================
    // 播放视频
    // ==================================================
    private fun playVideo(index: Int, anchor: VCProto.MatchAnchorItem?) {
        val videoUrl = anchor?.qcVideoUrl
        // Resets this slot's timing before play, so stopVideo and onStart measure from this call.
        loadStarts[index] = System.currentTimeMillis()
        loadDurations[index] = 0
        results[index] = false

        videos[index] = items[index]?.videoPlayer

        // players and videos both point at the same view. players is used for control and
        // snapshots, videos for visibility.
        players[index] = items[index]?.videoPlayer
        players[index]?.play(videoUrl, object : PlayerCallback {
                override fun onStart() {
                    val loadEnd = System.currentTimeMillis()
                    results[index] = true
                    // The +1 rounds up, so a start under one second records 1 rather than 0.
                    loadDurations[index] =
                        ((loadEnd - loadStarts[index]) / 1000).toInt() + 1
                    Thread.currentThread().name
                    if (videos[index] != null) {
                        videos[index]?.visibility = VISIBLE
                    }
                    // With the video visible, the cover and content layout are disabled.
                    items[index]?.contentLayout?.isEnabled = false
                    items[index]?.coverImage?.setEnabled(false)
                    // Message what is the slot index, so removeMessages drops only this slot's
                    // pending tick. The count restarts and the first tick is sent right away.
                    timerHandler.apply {
                        counts[index] = 0
                        removeMessages(index)
                        sendEmptyMessage(index)
                    }
                    listener?.onVideoReady()
                }

                override fun onFinish(reason: String?) {
                    onPlayFinish(index, reason)
                }
            })
    }

    /**
     * Shared by player finish and timeout. It stops the slot, shows loading, disables taps and
     * frees the URL for reuse. onLoadNext then hands the index to the listener, which can refill
     * the slot through updateOne.
     */
    private fun onPlayFinish(index: Int, reason: String?) {
        stopVideo(index, reason)
        showLoading(items[index])
        disableView(buttons[index])
        disableView(contents[index])
        loadUrls[index] = null
        loadNext(index, "next")
    }

    // ==================================================
    // 播放下一个
    // ==================================================
    private fun loadNext(index: Int, reason: String) {
        videos[index]?.visibility = GONE
        listener?.onLoadNext(index, reason)
    }

    // ==================================================
    // 停止所有
    // ==================================================
    private fun stopAll() {
        // Cleared first so a deferred playAll cannot fire after everything has been stopped.
        pendingPlayAll = false
        for (index in 0 until COUNT) {
            stopVideo(index, "manual_finish")
        }
        Arrays.fill(loadUrls, null)
    }

    private fun stopVideo(index: Int, reason: String?) {
        // After the first stop loadStarts is 0, so a repeated stop for the same slot returns here
        // and finish() is not called twice.
        if (loadStarts[index] <= 0) {
            return
        }

        if (null == fruits[index] && null == players[index]) {
            return
        }

        // If onStart never came, the duration is the truncated seconds waited, without the +1 that
        // onStart adds.
        if (loadDurations[index] == 0) {
            val loadEnd = System.currentTimeMillis()
            loadDurations[index] =
                ((loadEnd - loadStarts[index]) / 1000).toInt()
        }
        loadStarts[index] = 0
        // Cancels this slot's timeout ticks so a stopped slot cannot later be finished with
        // "timeout".
        timerHandler.apply {
            counts[index] = 0
            removeMessages(index)
        }
        val player = players[index]
        player?.finish()
    }

    /**
     * Stops all slots, disables taps, cancels cover loads and hides videos, then animates every
     * slot's scale 1 to 0.9 to 1 over 700 ms.
     */
    fun refresh() {
        stopAll()
        disableAllClick()
        for (i in 0 until COUNT) {
            cancelGlideRequests(items[i])
            if (videos[i] != null) {
                videos[i]?.visibility = GONE
            }
        }
        // The old animator's listeners are removed before cancel, so its onAnimationCancel does
        // not run playPendingRequest.
        valueAnimator?.removeAllListeners()
        valueAnimator?.removeAllUpdateListeners()
        valueAnimator?.cancel()
        valueAnimator = ValueAnimator.ofFloat(1f, 0.9f, 1f)?.setDuration(700)
        valueAnimator?.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
            private var loadTriggered = false
            override fun onAnimationUpdate(animation: ValueAnimator) {
                val value = animation.animatedValue as Float
                val currentTime = animation.currentPlayTime
                // alpha = 1 - (1 - scale) * 10. Scale 1 gives alpha 1, 0.95 gives 0.5, and 0.9
                // gives about 0, so slots fade out at the midpoint and back in.
                val originalAlpha = 1f - curveFunc(value)
                for (i in 0 until COUNT) {
                    (items[i]?.root as? View)?.scaleX = value
                    (items[i]?.root as? View)?.scaleY = value
                    (items[i]?.root as? View)?.alpha = originalAlpha
                }
                // At 350 ms, half of 700, the slots are at their smallest and nearly transparent,
                // so they switch to loading then. loadTriggered keeps this to a single switch per
                // animation.
                if (!loadTriggered && currentTime >= 350) {
                    loadTriggered = true
                    for (i in 0 until COUNT) {
                        showLoading(items[i])
                    }
                }
            }
            fun curveFunc(input: Float): Float {
                return (1f - input) * 10
            }
        })
        // Both end and cancel clear the listeners and replay any playAll that came during the
        // animation.
        valueAnimator?.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                valueAnimator?.removeAllUpdateListeners()
                valueAnimator?.removeAllListeners()
                playPendingRequest()
            }
            override fun onAnimationCancel(animation: Animator) {
                super.onAnimationCancel(animation)
                valueAnimator?.removeAllUpdateListeners()
                valueAnimator?.removeAllListeners()
                playPendingRequest()
            }
            // Runs the same loop and empty-grid toast as playAll, using source "click".
            fun playPendingRequest() {
                if (pendingPlayAll) {
                    pendingPlayAll = false
                    var noPlayCount = 0
                    for (i in 0 until COUNT) {
                        if (!playOne(i, "click")) {
                            noPlayCount++
                        }
                    }
                    if (noPlayCount == COUNT) {
                        LBEToast.makeToastFromResource(context, R.string.show_no_any_anchor, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        })
        valueAnimator?.start()
    }

    /**
     * Clears any pending image load into the cover, so a late result cannot draw the previous
     * anchor over the reset slot. Any exception from the clear is swallowed.
     */
    private fun cancelGlideRequests(binding: ShowVideoPlayerBinding?) {
        try {
            val rawContext = binding?.coverImage?.context ?: return
            com.bumptech.glide.Glide.get(rawContext).requestManagerRetriever
                .get(binding.coverImage)
                .clear(binding.coverImage)
        } catch (e: Exception) {
        }
    }

    private fun disableAllClick() {
        for (i in 0 until COUNT) {
            disableView(buttons[i])
            disableView(contents[i])
        }
    }

    private fun disableView(view: View?) {
        view?.isEnabled = false
    }

    /**
     * Idle state. It resets the scale and alpha left by the animation, hides the duration and
     * divider, disables all taps and hides the video.
     */
    private fun showWho(binding: ShowVideoPlayerBinding?) {
        binding?.root?.scaleY = 1f
        binding?.root?.scaleX = 1f
        binding?.root?.alpha = 1f
        binding?.durationText?.visibility = INVISIBLE
        binding?.dividerView?.visibility = INVISIBLE
        binding?.durationText?.isEnabled = false
        binding?.rootFrame?.isEnabled = false
        binding?.contentLayout?.isEnabled = false
        binding?.shimmerLayout?.stopShimmerAnimation()
        binding?.groupView?.visibility = VISIBLE
        setGroupUserInfo(binding, false)
        binding?.videoPlayer?.visibility = GONE
        binding?.coverImage?.isEnabled = false
        binding?.contentLayout?.setBackgroundResource(0)
        hideAllForReview(binding)
    }

    /**
     * Connecting state: spinner shown, button dimmed to 0.3 alpha, cover cleared and video hidden.
     * Tap targets stay disabled until setAnchorInfo.
     */
    private fun showLoading(binding: ShowVideoPlayerBinding?) {
        binding?.contentLayout?.isEnabled = true
        binding?.loadingProgress?.visibility = VISIBLE
        binding?.durationText?.isEnabled = false
        binding?.durationText?.alpha = 0.3f
        binding?.dividerView?.visibility = INVISIBLE
        binding?.rootFrame?.isEnabled = false
        binding?.shimmerLayout?.stopShimmerAnimation()
        binding?.titleText?.setText(R.string.connecting)
        binding?.groupView?.visibility = GONE
        setGroupUserInfo(binding, false)
        binding?.videoPlayer?.visibility = GONE

        binding?.coverImage?.setImageDrawable(null)

        binding?.contentLayout?.setBackgroundResource(0)
        hideAllForReview(binding)
    }

    /**
     * Empty state: spinner hidden, "no user" title shown, taps disabled.
     */
    private fun showNoUser(binding: ShowVideoPlayerBinding?) {
        binding?.contentLayout?.isEnabled = true
        binding?.durationText?.isEnabled = false
        binding?.durationText?.visibility = INVISIBLE
        binding?.dividerView?.visibility = INVISIBLE
        binding?.rootFrame?.isEnabled = false
        binding?.shimmerLayout?.stopShimmerAnimation()
        binding?.loadingProgress?.visibility = GONE
        binding?.titleText?.setText(R.string.show_no_user)
        binding?.groupView?.visibility = GONE
        setGroupUserInfo(binding, false)
        binding?.videoPlayer?.visibility = GONE
        binding?.contentLayout?.setBackgroundResource(0)
        hideAllForReview(binding)
    }

    /**
     * Clears the name and country text each time. setAnchorInfo fills them again after calling
     * this with true.
     */
    private fun setGroupUserInfo(binding: ShowVideoPlayerBinding?, enable: Boolean) {
        binding?.timeText?.isEnabled = enable
        binding?.subtitleText?.isEnabled = enable
        binding?.timeText?.setText("")
        binding?.subtitleText?.setText("")
    }

    /**
     * With a vcard, the slot shows name and country, the call button becomes tappable, shimmer
     * starts and the shadow background is set. A null vcard undoes all of that.
     */
    private fun setAnchorInfo(vcard: VCProto.VCard?, binding: ShowVideoPlayerBinding?) {
        if (vcard != null) {
            setGroupUserInfo(binding, true)
            binding?.subtitleText?.setText(vcard.nickName)
            binding?.timeText?.setText(
                CountryCodeMapper.toCountryName(vcard.countryCode)
            )
            binding?.durationText?.apply {
                isEnabled = true
                alpha = 1f
            }
            binding?.rootFrame?.apply {
                isEnabled = true
            }
            binding?.shimmerLayout?.startShimmerAnimation()
            binding?.contentLayout?.setBackgroundResource(R.drawable.bg_corner8_show_shadow)
            binding?.durationText?.setVisibility(VISIBLE)
            binding?.dividerView?.setVisibility(VISIBLE)
            return
        }

        binding?.contentLayout?.setBackgroundResource(0)

        setGroupUserInfo(binding, false)

        binding?.durationText?.apply {
            isEnabled = false
            alpha = 0.3f
        }

        binding?.rootFrame?.apply {
            isEnabled = false
        }

        binding?.durationText?.setVisibility(INVISIBLE)
        binding?.dividerView?.setVisibility(INVISIBLE)
        binding?.shimmerLayout?.stopShimmerAnimation()
    }

    /**
     * Called last in every state function, so in sight mode it overrides their spinner, title and
     * info text.
     */
    private fun hideAllForReview(binding: ShowVideoPlayerBinding?) {
        if (SessionManager.isSightEnabled()) {
            binding?.loadingProgress?.visibility = GONE
            binding?.titleText?.visibility = GONE

            setGroupUserInfo(binding, false)
        }
    }

    /**
     * Only releases the player views; it does not reset loadStarts or the timeout ticks.
     */
    fun release() {
        for (i in items.indices) {
            items[i]?.videoPlayer?.release()
        }
    }

    /**
     * Listeners are removed before cancel, so a deferred playAll does not run on a detached view.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        valueAnimator?.removeAllListeners()
        valueAnimator?.removeAllUpdateListeners()
        valueAnimator?.cancel()
    }

    interface PlaybackListener {

        fun onVideoReady()

        fun onLoadNext(index: Int, reason: String?)
    }

    fun interface RectListener {

        fun onRectReady(rects: List<Rect>)
    }

    /**
     * Returns every slot to idle without the shrink animation.
     */
    fun resetAll() {
        stopAll()
        valueAnimator?.removeAllListeners()
        valueAnimator?.removeAllUpdateListeners()
        valueAnimator?.cancel()
        for (i in 0 until COUNT) {
            cancelGlideRequests(items[i])
            showWho(items[i])
            disableAllClick()
        }
    }

    /**
     * Collects jids and frames from slots whose player has started. The remaining count sits in a
     * one-element array shared with every callback. In sight mode it completes at once.
     */
    fun snapshot(listener: SnapshotDoneListener) {
        val jids = ArrayList<String>()
        val bitmaps = ArrayList<Bitmap?>()

        if (SessionManager.isSightEnabled()) {
            for (i in fruits.indices) {
                if (fruits[i] != null) {
                    val fruit = fruits[i]
                    val anchor = fruit?.anchorItem
                    if (fruit != null && anchor != null) {
                        jids.add(anchor.jid)
                        bitmaps.add(fruit.thumbnail)
                    }
                }
            }

            listener.onSnapshotDone()
            return
        }

        // 剩余待完成的快照数
        val count = intArrayOf(COUNT)
        // Slots without a started player count down immediately. Whoever brings the count to zero,
        // this loop or a callback, fires the listener. Example: two playing slots bring 4 down to
        // 2 here, and their callbacks bring it to 0.
        for (i in 0 until COUNT) {
            val player = players[i]
            val fruit = fruits[i]
            val anchor = fruit?.anchorItem
            if (player != null && player.isStart() && fruit != null) {
                player.getSnapshot(
                    SnapshotFrameCallback(
                        anchor?.jid ?: "",
                        jids,
                        bitmaps,
                        count
                    ).apply { doneListener = listener }
                )
            } else {
                count[0]--
                if (count[0] == 0) {
                    listener.onSnapshotDone()
                }
            }
        }
    }

    fun interface SnapshotDoneListener {

        fun onSnapshotDone()
    }

    /**
     * Counts down whether or not a frame arrived, but adds a jid and bitmap only for a non-null
     * frame.
     */
    class SnapshotFrameCallback(
        private val jid: String,
        private val jids: ArrayList<String>,
        private val bitmaps: ArrayList<Bitmap?>,
        private val remainning: IntArray
    ) : SnapshotCallback {

        var doneListener: SnapshotDoneListener? = null

        override fun onSnapshot(bitmap: Bitmap?) {
            if (bitmap != null) {
                jids.add(jid)
                bitmaps.add(bitmap)
            }
            remainning[0]--
            if (remainning[0] == 0) {
                doneListener?.onSnapshotDone()
            }
        }
    }

    /**
     * Shifts only the two bottom slots; the top row stays in place.
     */
    fun translateBottomItems(translationY: Int) {
        binding?.apply {
            bottomLeftWindow?.root?.translationY = translationY.toFloat()
            bottomRightWindow?.root?.translationY = translationY.toFloat()
        }
    }

    /**
     * One tick counter per slot. The view is held weakly so queued ticks do not keep it alive, and
     * the default constructor binds to the creating thread's looper.
     */
    class TimeoutHandler(view: WindowsView) : Handler() {
        val counts: IntArray = IntArray(COUNT)
        val owner: WeakReference<WindowsView> = WeakReference(view)
        override fun handleMessage(msg: Message) {
            val index = msg.what
            val duration = AnchorImageLoader.duration
            // Each tick adds one; the first comes at start. Example: duration 10 finishes on the
            // tenth tick, about 9 s after start. A duration of 0 or less keeps ticking and never
            // times out.
            if (duration > 0 && ++counts[index] >= duration) {
                if (owner.get() == null) {
                    return
                }
                owner.get()?.onPlayFinish(index, "timeout")
            } else {
                sendEmptyMessageDelayed(index, 1000)
            }
        }
    }

    companion object {
        private const val COUNT = 4
        private const val TYPE_VIDEO = "video"

        /**
         * Content taps go through here to clickAt with fromButton false.
         */
        @JvmStatic fun onContentClick(
            vm: WindowsView,
            index: Int,
            view: View
        ) {
            vm.clickAt(index, false)
        }

        /**
         * Builds on-screen rects from each slot root's location and measured size. A missing
         * binding gives an empty rect at 0,0.
         */
        private fun computeActiveWindowRects(
            vm: WindowsView,
            listener: RectListener?
        ) {
            val windowRects = ArrayList<Rect>()
            for (binding in vm.items) {
                val rects = IntArray(2)
                binding?.root?.getLocationOnScreen(rects)
                val rect = Rect()
                rect.left = rects[0]
                rect.right = rect.left + (binding?.root?.measuredWidth ?: 0)
                rect.top = rects[1]
                rect.bottom = rect.top + (binding?.root?.measuredHeight ?: 0)
                windowRects.add(rect)
            }
            // retrieveActiveWindowRect always passes a non-null listener, so this assertion holds
            // on that path.
            listener!!.onRectReady(windowRects)
        }
    }
}
