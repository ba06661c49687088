/*
 * Draws a translucent white gradient band over the children after they draw, and slides it across
 * the frame once every 1.2 s while the animator runs. startShimmerAnimation creates the single
 * repeating animator, whose updates store progress and redraw. stopShimmerAnimation cancels it and
 * redraws without the band, and detaching from the window stops it too.
 */
package com.rendanex.video.live.chat.ui.widgets

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.widget.FrameLayout

/** Frame that sweeps a light band across its children while the shimmer animation runs. */
class ShimmerFrameLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val paint = Paint()
    private var progress = 0f
    private var animator: ValueAnimator? = null

    fun startShimmerAnimation() {
        // A second start while one is running is ignored, so there is at most one animator.
        if (animator != null) return
        setWillNotDraw(false)
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 1200
            repeatCount = ValueAnimator.INFINITE
            addUpdateListener { progress = it.animatedValue as Float; invalidate() }
            start()
        }
    }

    fun stopShimmerAnimation() {
        animator?.cancel()
        animator = null
        invalidate()
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        if (animator == null || width == 0) return
        // The band's left edge moves from -width at progress 0 to +width at 1. At 0.5, for
        // example, x is 0 and the band's bright middle sits at width/2.
        val x = (2 * progress - 1) * width
        paint.shader = LinearGradient(x, 0f, x + width, 0f,
            intArrayOf(0, 0x55FFFFFF, 0), null, Shader.TileMode.CLAMP)
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), paint)
    }

    override fun onDetachedFromWindow() {
        stopShimmerAnimation()
        super.onDetachedFromWindow()
    }
}
