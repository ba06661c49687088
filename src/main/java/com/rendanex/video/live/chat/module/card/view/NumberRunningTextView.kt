package com.rendanex.video.live.chat.module.card.view

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** A count that runs up to the number it is given; other text (or run = false) is shown as it is. */
class NumberRunningTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {
    private var animator: ValueAnimator? = null

    fun setContent(content: String?) = setContent(content, true)

    fun setContent(content: String?, run: Boolean) {
        animator?.cancel()
        val target = content?.toIntOrNull()
        if (!run || target == null) {
            text = content
            return
        }
        animator = ValueAnimator.ofInt(0, target).apply {
            duration = 1000
            addUpdateListener { text = it.animatedValue.toString() }
            start()
        }
    }
}
