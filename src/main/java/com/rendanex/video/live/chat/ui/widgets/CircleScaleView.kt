/*
 * Draws white rings that grow outward from the view's center and fade out, for as long as start()
 * is in effect. On each frame, onDraw adds a ring birth time to list once createDuration ms have
 * passed since the last one. It drops rings older than animDuration and draws the rest, with
 * radius and alpha interpolated linearly from each ring's age. It then calls invalidate to draw
 * the next frame. stop() makes startTime negative, so the next draw clears list and stops the
 * redraw loop.
 */
package com.rendanex.video.live.chat.ui.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.rendanex.video.live.chat.utility.DensityUtils

//从中心向外扩散并逐渐变透明的圆圈
class CircleScaleView : View {
    var startTime: Long = 0
    var createTime: Long = 0
    var mPaint: Paint? = null
    private var listener: CircleListener? = null
    var startSize = DensityUtils.dp2px(36f)
    var startAlpha = 0.2f
    var endAlpha = 0f
    var animDuration = 2600 //动画时长
    var createDuration = 1300 //产生间隔

    private var list: MutableList<Long>? = null
    fun setListener(l: CircleListener?) {
    }

    interface CircleListener {}
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        list = ArrayList()
        mPaint = Paint().apply { color = Color.WHITE }
    }

    override fun onDraw(canvas: Canvas) {
        if (startTime > 0) {
            val cx = (width / 2f).toInt()
            val cy = (height / 2f).toInt()
            // Rings end 100 px past the horizontal half-width, so they grow beyond the view's side
            // edges before they disappear.
            val radius = cx + 100
            val currTime = System.currentTimeMillis()
            if (currTime - createTime > createDuration) {
                createTime = currTime
                list!!.add(currTime)
            }
            val isFinish =  (currTime - startTime) < animDuration
            val it = list!!.iterator()
            while (it.hasNext()) {
                val time = it.next()
                val currDuration = (currTime - time)  //当期动画后经过的时间
                if (currDuration > animDuration) {
                    it.remove()
                } else {
                    // With startSize 100, radius 400 and a ring 1300 ms old out of 2600, the
                    // radius is 100 + 300 * 1300 / 2600 = 250.
                    val r = (startSize + (radius - startSize) * (currDuration) / animDuration).toFloat() //计算当前半径
                    // At the same age, alpha is 0.2 + (0 - 0.2) * 0.5 = 0.1, which becomes a paint
                    // alpha of 25.
                    val a = startAlpha + (endAlpha - startAlpha) * (currDuration) / animDuration //计算当前透明度
                    mPaint!!.alpha = (a * 255).toInt()
                    canvas.drawCircle(cx.toFloat(), cy.toFloat(), r, mPaint!!)
                }
            }
            invalidate()
        } else {
            list!!.clear()
        }
    }

    fun start() {
        startTime = System.currentTimeMillis()
        // A createTime this far in the past makes the first frame's gap exceed createDuration, so
        // a ring is born at once.
        createTime = Int.MIN_VALUE.toLong()
        postInvalidate()
    }

    fun stop() {
        startTime = -1
    }
}
