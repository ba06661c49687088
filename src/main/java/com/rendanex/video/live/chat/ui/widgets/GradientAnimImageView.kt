/*
 * Fills an ImageView with a top-to-bottom gradient whose two colors pulse. A single ValueAnimator
 * runs 0→1→0 every 2000 ms and repeats forever. On each frame it blends the top and bottom colors
 * between their pairs and hands the result to the drawable. The animation runs only between
 * startAnim and either stopAnim or detach.
 */
package com.rendanex.video.live.chat.ui.widgets

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.widget.ImageView

class GradientAnimImageView constructor(context : Context?, attrs : AttributeSet?) : ImageView(context, attrs) {
    val animator : ValueAnimator = ValueAnimator.ofFloat(0f, 1f, 0f).setDuration(2000L);
    val topColor = intArrayOf(Color.parseColor("#FFAB00EA"), Color.parseColor("#FF000039"))
    val bottomColor = intArrayOf(Color.parseColor("#FFFF3AA0"), Color.parseColor("#FF47139C"))
    /**
     * Buffer reused on every frame and reset by stopAnim; index 0 is the top color and index 1 the
     * bottom.
     */
    val preColor = intArrayOf(topColor[0], bottomColor[0])
    val gradientDrawable : GradientDrawable
    private val updateListener : ValueAnimator.AnimatorUpdateListener

    init {
        val evaluator = ArgbEvaluator()
        gradientDrawable = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, preColor)
        updateListener = ValueAnimator.AnimatorUpdateListener { animation ->
            val fraction = animation?.animatedValue as Float
            val startTopColor = evaluator.evaluate(fraction, topColor[0], topColor[1]) as Int
            val endTopColor = evaluator.evaluate(fraction, bottomColor[0], bottomColor[1]) as Int
            preColor[0] = startTopColor
            preColor[1] = endTopColor
            gradientDrawable.colors = preColor
        }
        animator.addUpdateListener(updateListener)
        animator.repeatCount = ValueAnimator.INFINITE
        setImageDrawable(gradientDrawable)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Clearing first keeps a single copy of the listener, since init already added one. A
        // reattached view stays still until startAnim is called.
        animator.removeAllUpdateListeners()
        animator.addUpdateListener(updateListener)
    }

    public override fun onDetachedFromWindow() {
        animator.removeAllUpdateListeners();
        animator.cancel()
        super.onDetachedFromWindow()
    }

    fun startAnim() {
        if (!animator.isStarted && !animator.isRunning) {
            animator.start()
        }
    }

    fun stopAnim() {
        animator.cancel()
        // reset to src start color
        preColor[0] = topColor[0]
        preColor[1] = bottomColor[0]
        gradientDrawable.colors = preColor
    }
}
