/*
 * Paints a translucent rectangle from the left edge, over a width proportional to a 0-100
 * progress. It is drawn above the background and below the children.
 */
package com.rendanex.video.live.chat.ui.widgets.recorder

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.LinearLayout

/** A voice bubble whose background fills from the start edge with the playback progress (0-100). */
class ProgressLinearLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    private val paint = Paint().apply { color = 0x33FFFFFF }
    private var progress = 0

    init {
        // Lets onDraw run, which a LinearLayout otherwise skips.
        setWillNotDraw(false)
    }

    fun setProgress(progress: Int) {
        // Out-of-range values are clamped: 150 draws as 100, and -5 as 0.
        this.progress = progress.coerceIn(0, 100)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // A width of 300 with progress 40, for example, fills 120 px.
        canvas.drawRect(0f, 0f, width * progress / 100f, height.toFloat(), paint)
    }
}
