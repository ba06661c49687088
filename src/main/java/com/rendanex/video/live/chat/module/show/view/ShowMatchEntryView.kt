/*
 * Runs an entry card with an avatar stack, a shimmer and a changing count, and slides it sideways
 * when the touch-driven methods are called. Attaching to a window starts all three animations and
 * detaching stops them. The count is a chain of value animators: each picks a random target and
 * schedules the next round when it ends, unless stopping was requested. The slide methods share
 * prevAnim, so each new slide cancels the running one. dispatchTouchEvent records the last touch
 * point for the click check in the restore slide.
 */
package com.rendanex.video.live.chat.module.show.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.databinding.MatchIconBinding
import com.rendanex.video.live.chat.MiApp
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.utility.DimensionUtils
import com.rendanex.video.live.chat.utility.RandomUtil

class ShowMatchEntryView : ConstraintLayout {
    private var binding: MatchIconBinding? = null

    private var lastX = 0f
    private var lastY = 0f
    @Volatile
    private var isInTouch = false
    private var prevAnim: Animator? = null

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(context)
    }

    private val MAX_STEP = 100
    private val MIN_COUNT = 600
    private val MAX_COUNT = 800
    private var valueAnimator: ValueAnimator? = null
    private var currentCount = 0
    private var stopped = true

    private fun initView(context: Context) {
        binding =
            DataBindingUtil.inflate(
                LayoutInflater.from(context), R.layout.layout_show_list_match_entry, this, true
            )
    }


    /**
     * Each bound is MIN_COUNT or MAX_COUNT plus a random step minus half of MAX_STEP, so a step of
     * 30 gives a lower bound of 580.
     */
    private fun resumeCounting(delay: Int) {
        stopped = false
        val target = RandomUtil.randomInt(
            (MIN_COUNT + RandomUtil.randomInt(0, MAX_STEP) -
                    MAX_STEP / 2),
            (MAX_COUNT + RandomUtil.randomInt(0, MAX_STEP) -
                    MAX_STEP / 2)
        )
        // Allows 30 ms per unit of change, clamped to 900..4000 ms: 0 to 700 gives 21000, cut to
        // 4000, while 700 to 720 gives 600, raised to 900.
        val time = Math.min(4000, Math.max(900, Math.abs((target - currentCount) * 30)))

        valueAnimator = ValueAnimator.ofInt(currentCount, target)
        valueAnimator?.duration = time.toLong()
        valueAnimator?.startDelay = delay.toLong()
        valueAnimator?.interpolator = DecelerateInterpolator(2f)
        // No update listener is attached and currentCount already holds the target, so the label
        // jumps straight to the new value and the animator only paces the next round.
        currentCount = target
        valueAnimator?.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // Ends the chain if stopCounting ran; otherwise the next round waits 2500 to 4000
                // ms.
                if (stopped) return
                resumeCounting(RandomUtil.randomInt(2500, 4000))
            }
        })
        valueAnimator?.start()

        updateNumber()
    }

    private fun stopCounting() {
        // Listeners are removed before cancel because cancelling fires onAnimationEnd, which would
        // otherwise start a new round.
        stopped = true
        valueAnimator?.removeAllUpdateListeners()
        valueAnimator?.removeAllListeners()
        valueAnimator?.cancel()
        valueAnimator = null
    }

    private fun updateNumber() {
        if (binding == null || context == null) return
        val text = MiApp.app.resources.getString(R.string.match_number, currentCount)
        binding?.titleText?.text = text
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        binding?.shimmerView?.startShimmerAnimation()
        binding?.matchIcon?.startAnim()
        resumeCounting(0)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        binding?.shimmerView?.stopShimmerAnimation()
        binding?.matchIcon?.stopAnim()
        stopCounting()
    }

    /**
     * Stores each event's view-local coordinates before normal dispatch, for the bounds check in
     * startActionRestoreAnimation.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        lastX = ev.x
        lastY = ev.y
        return super.dispatchTouchEvent(ev)
    }

    fun startActionHideAnimation() {
        // Cancelling the running slide lets this one start from the current translationX instead
        // of competing with it.
        if (prevAnim != null) {
            if (prevAnim!!.isRunning) {
                prevAnim?.cancel()
            }
        }
        // Moves the view out by its own width, to the left under RTL and to the right otherwise.
        val hideOffset = measuredWidth
        val animator = ObjectAnimator.ofFloat(
            this, "translationX", translationX,
            (if (DimensionUtils.isRtl()) -hideOffset else hideOffset).toFloat()
        )

        val animatorSet = AnimatorSet()
        animatorSet.playTogether(animator)
        animatorSet.duration = 300
        animatorSet.interpolator = DecelerateInterpolator()
        animatorSet.start()

        prevAnim = animatorSet
    }

    fun startActionMoveAnimation() {
        if (prevAnim != null) {
            if (prevAnim!!.isRunning) {
                prevAnim?.cancel()
            }
        }
        // Nudges the view 10 dp in the hide direction over 200 ms.
        isInTouch = true
        val animator = ObjectAnimator.ofFloat(
            this, "translationX", translationX,
            DimensionUtils.dpToPx(if (DimensionUtils.isRtl()) -10 else 10).toFloat()
        )

        val animatorSet = AnimatorSet()
        animatorSet.playTogether(animator)
        animatorSet.duration = 200
        animatorSet.interpolator = DecelerateInterpolator()
        animatorSet.start()

        prevAnim = animatorSet
    }

    fun startActionRestoreAnimation(notifyClick: Boolean) {
        if (prevAnim != null) {
            if (prevAnim!!.isRunning) {
                prevAnim?.cancel()
            }
        }
        val animator = ObjectAnimator.ofFloat(
            this,
            View.TRANSLATION_X,
            translationX,
            0f
        )

        val animatorSet = AnimatorSet()
        animatorSet.playTogether(animator)
        animatorSet.duration = 200
        animatorSet.interpolator = DecelerateInterpolator()
        animatorSet.addListener(object : Animator.AnimatorListener {
            private var cancelled = false

            override fun onAnimationStart(animation: Animator) {

            }

            // Cancelling an AnimatorSet calls onAnimationCancel before onAnimationEnd, so a
            // restore interrupted by another slide never clicks. A restore that completes clicks
            // only if the last touch lay within 0..width and 0..height.
            override fun onAnimationEnd(animation: Animator) {
                if (!notifyClick) return

                if (!cancelled && lastX >= 0 && lastX <= width && lastY >= 0 && lastY <= height) {
                    callOnClick()
                }
                // The early return when notifyClick is false skips this reset.
                isInTouch = false
            }

            override fun onAnimationCancel(animation: Animator) {
                cancelled = true
            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })
        animatorSet.start()

        prevAnim = animatorSet
    }

    /**
     * Returns the view to zero translation over 300 ms with no click check.
     */
    fun startActionRestoreHideAnimation() {
        if (prevAnim != null) {
            if (prevAnim!!.isRunning) {
                prevAnim?.cancel()
            }
        }
        val animator = ObjectAnimator.ofFloat(
            this,
            View.TRANSLATION_X,
            translationX,
            0f
        )

        val animatorSet = AnimatorSet()
        animatorSet.playTogether(animator)
        animatorSet.duration = 300
        animatorSet.interpolator = DecelerateInterpolator()
        animatorSet.start()

        prevAnim = animatorSet
    }
}
