/*
 * Shows a horizontal bar that shrinks symmetrically toward its center over duration ms after
 * start(). Each onDraw takes the time elapsed since startTime and scales the bar's width from it.
 * It draws either a rectangle with mPaint or mBitmap stretched over the bar's span at full view
 * height. It keeps calling invalidate while startTime is positive. Once the elapsed time reaches
 * duration, startTime is reset to 0 and the listener's onFinish is called, which ends the redraw
 * loop.
 */
package com.rendanex.video.live.chat.ui.widgets

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import com.rendanex.video.live.chat.utility.DensityUtils

class CountDownLineView : View {
    private var listener: CountDownListener? = null
    /**
     * Returns this so the setters can be chained.
     */
    fun setListener(listener: CountDownListener?): CountDownLineView {
        this.listener = listener
        return this
    }

    fun showRed() {
        mPaint!!.color = Color.parseColor("#FFED6116")
    }

    var mPaint: Paint? = null
    var startTime: Long = 0
    var curTime: Long = 0
    var isStop = false
    var barHeight = DensityUtils.dp2px(2f)
    var duration: Long = 12000

    @JvmName("setDuration")
    fun setDuration(duration: Long): CountDownLineView {
        this.duration = duration
        return this
    }

    var srcRect = Rect()
    var dstRect = Rect()
    var mBitmap: Bitmap? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        mPaint = Paint().apply { color = Color.parseColor("#4DFFFFFF")}
    }

    override fun onDraw(canvas: Canvas) {
        // After stop(), curTime is no longer updated, so the gap stays fixed and the bar freezes
        // at its width while redraws go on.
        if (!isStop) {
            curTime = System.currentTimeMillis()
        }
        // Before start(), or after a finish resets startTime, the gap is 0 and the bar is drawn at
        // full width.
        val gap = if (startTime == 0L) 0L else curTime - startTime
        // onFinish runs once per run, because resetting startTime gives a gap of 0 on later frames
        // and ends the invalidate loop.
        if (gap >= duration) {
            startTime = 0
            if (listener != null) {
                listener!!.onFinish()
            }
        }
        // Bar shrinks toward the center: duration 12000, gap 3000, width 400 gives barWidth 300 and
        // barLeft 50.
        val barWidth =
            ((duration - gap) * width / duration).toInt()
        val barLeft = (width - barWidth) / 2
        val barTop = (height - barHeight) / 2
        if (mBitmap == null) {
            canvas.drawRect(
                barLeft.toFloat(),
                barTop.toFloat(),
                (barLeft + barWidth).toFloat(),
                (barTop + barHeight).toFloat(),
                mPaint!!
            )
        } else {
            // The bitmap spans the view's full height, not barHeight, and only its horizontal
            // extent shrinks.
            dstRect.left = barLeft
            dstRect.right = barLeft + barWidth
            dstRect.top = 0
            dstRect.bottom = height
            canvas.drawBitmap(mBitmap!!, srcRect, dstRect, null)
        }
        if (startTime > 0) {
            invalidate()
        }
    }

    fun start() {
        isStop = false
        startTime = System.currentTimeMillis()
        postInvalidate()
    }

    fun stop() {
        isStop = true
    }

    interface CountDownListener {
        //倒计时结束时回调
        fun onFinish()
    }
}
