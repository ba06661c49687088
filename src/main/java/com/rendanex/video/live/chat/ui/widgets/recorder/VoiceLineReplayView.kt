/*
 * Draws five evenly spaced vertical lines centred on the view's height. While startPlay's
 * repeating 600 ms animator exists, the line lengths follow a sine of phase, which
 * onReplayAnimationUpdate sets from an animator's value. stopPlay cancels the animator, resets
 * phase and redraws the lines at a fixed half height.
 */
package com.rendanex.video.live.chat.ui.widgets.recorder

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import discover.ui.AnimatorUpdateHandler

/** The sound lines of a voice message; they wave while it plays. */
class VoiceLineReplayView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {
    private val paint = Paint().apply {
        color = 0xFFFFFFFF.toInt()
        // Line thickness is 2 dp, scaled to pixels by the screen density.
        strokeWidth = resources.displayMetrics.density * 2
    }
    private var phase = 0f
    private var animator: ValueAnimator? = null

    fun startPlay() {
        if (animator != null) return
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 600
            repeatCount = ValueAnimator.INFINITE
            addUpdateListener(AnimatorUpdateHandler(this@VoiceLineReplayView, 3))
            start()
        }
    }

    fun stopPlay() {
        animator?.cancel()
        animator = null
        phase = 0f
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val lines = 5
        // Dividing by lines + 1 leaves equal gaps at both ends: on a 120 px view the lines sit at
        // 20, 40, 60, 80 and 100.
        val step = width / (lines + 1f)
        for (i in 1..lines) {
            val wave = if (animator == null) 0.5f else 0.3f + 0.7f * Math.abs(Math.sin((phase + i / lines.toFloat()) * Math.PI)).toFloat()
            val half = height * wave / 2
            canvas.drawLine(step * i, height / 2f - half, step * i, height / 2f + half, paint)
        }
    }

    companion object {
        @JvmStatic
        fun onReplayAnimationUpdate(view: VoiceLineReplayView, animation: ValueAnimator) {
            view.phase = animation.animatedValue as Float
            view.invalidate()
        }
    }
}
