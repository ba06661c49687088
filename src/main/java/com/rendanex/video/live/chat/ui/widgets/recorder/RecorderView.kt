package com.rendanex.video.live.chat.ui.widgets.recorder

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.widget.TextView
import info.VoiceInfo
import input.TouchDispatcherView
import record.RecordTouchListener

/**
 * Press to talk: holding it records, sliding up past a quarter of its height cancels, letting go
 * sends; it shows the seconds left and pulses with the voice's loudness.
 */
class RecorderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : TextView(context, attrs) {
    private var listener: RecordTouchListener? = null
    private var cancel = false
    private var finished = false

    init {
        gravity = Gravity.CENTER
    }

    fun setListener(listener: RecordTouchListener?) {
        this.listener = listener
    }

    /** The view that hands the touches of its voice button on to this one (the chat footer). */
    fun setTouchDispatcher(dispatcher: TouchDispatcherView?) {
        dispatcher?.setTouchDispatcher(this)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                cancel = false
                finished = false
                listener?.onRecordStart(VoiceInfo())
            }
            MotionEvent.ACTION_MOVE -> {
                val now = event.y < -height / 4f
                if (now != cancel) {
                    cancel = now
                    listener?.onSlideCancel(cancel)
                }
            }
            MotionEvent.ACTION_UP -> if (!finished) { if (cancel) listener?.onCancel() else listener?.onRecordFinish(VoiceInfo()) }
            MotionEvent.ACTION_CANCEL -> listener?.onCancel()
        }
        return true
    }

    /** The recording reached its longest: it is sent as it is. */
    fun onTimeOut() {
        finished = true
        listener?.onRecordFinish(VoiceInfo())
    }

    fun onAmplitudeUpdate(amplitudeDb: Double) {
        val scale = 1f + (amplitudeDb.coerceIn(0.0, 90.0) / 90.0).toFloat() * 0.2f
        scaleX = scale
        scaleY = scale
    }

    fun onProgress(secondsLeft: Long) {
        text = secondsLeft.toString()
    }

    companion object {
        /** A pulse animator's frame: its value is the view's scale. */
        @JvmStatic
        fun onAnimatorUpdate(view: RecorderView, animator: ValueAnimator) {
            view.scaleX = animator.animatedValue as Float
            view.scaleY = view.scaleX
        }
    }
}
