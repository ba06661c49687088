/*
 * Lifts every child by up to a tenth of the layout's height and lowers it again on a looping
 * 2-second animator. The animator is kept in one field, so start runs at most once until release
 * cancels and clears it.
 */
package com.rendanex.video.live.chat.module.card.view

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The flowers of the match card's cover: they float while the cover shows (start) until release. */
class CardFlowerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    private var animator: ValueAnimator? = null

    fun start() {
        if (animator != null) return
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 2000
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.REVERSE
            addUpdateListener {
                // At value 1 in a 500 px tall layout, each child sits 50 px higher; the minus sign
                // lifts rather than lowers.
                val lift = -(it.animatedValue as Float) * height / 10
                for (i in 0 until childCount) getChildAt(i).translationY = lift
            }
            start()
        }
    }

    fun release() {
        animator?.cancel()
        animator = null
    }
}
