/*
 * Layout that watches touches without consuming them and runs block when a gesture ends as a
 * mostly vertical swipe or as a tap, ignoring horizontal swipes.
 */
package com.rendanex.video.live.chat.module.story

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.constraintlayout.widget.ConstraintLayout

class DragCloseView : ConstraintLayout {
    private var mLastMotionX = 0f
    private var mLastMotionY = 0f
    var startY = 0f
    var startX = 0f
    private val distance = ViewConfiguration.get(context).scaledTouchSlop
    /**
     * Run on qualifying gestures; while null, touches are only passed on.
     */
    var block : (() -> Unit)? = null
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes)
    // Runs block on a mainly vertical swipe past the touch slop, or on a tap
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Positions are raw screen coordinates saved at ACTION_DOWN. With a slop of 8, a move of
        // dy 20 and dx 3 runs block, dy 20 and dx 30 does not, and dy 5 and dx 5 counts as a tap.
        // A move of exactly the slop on the larger axis fails both tests. The event always reaches
        // super, so children still receive it.
        when (ev?.action) {
            MotionEvent.ACTION_DOWN -> {
                startY = ev.rawY
                startX = ev.rawX
            }
            MotionEvent.ACTION_UP -> {
                val mTDeltaY = Math.abs(ev.rawY - startY)
                val mTDeltaX = Math.abs(ev.rawX - startX)
                if (mTDeltaY > mTDeltaX && mTDeltaY > distance) {
                    block?.invoke()
                } else {
                    if (mTDeltaX < distance && mTDeltaY < distance) {
                        block?.invoke()
                    }
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return super.onTouchEvent(event)
    }
}
