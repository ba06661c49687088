package com.rendanex.video.live.chat.module.live.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import com.rendanex.video.live.chat.module.billing.model.SkuItem
import java.util.Locale

/**
 * The paid call's remaining time (or a free call's countdown), shown as m:ss. The total is in
 * whole minutes bought; each chat-time tick takes one second off.
 */
class CountDownChatView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    private val text = TextView(context)
    private var listener: CountDownListener? = null
    private var timer: CountDownTimer? = null
    private var remainingMillis = 0L
    var sku: SkuItem? = null
    var blocked = false
    /** Int.MAX_VALUE minutes were given: the call has no limit (ChatPresenter.isTimeLimited), e.g. its price isn't known yet. */
    private var unlimited = false

    init {
        text.setTextColor(Color.WHITE)
        text.gravity = Gravity.CENTER
        addView(text, LayoutParams(-2, -2, Gravity.CENTER))
    }

    fun setCountDownListener(listener: CountDownListener?) {
        this.listener = listener
    }

    /** Counts millis down to 0 on screen. */
    fun start(millis: Long) {
        cancel()
        unlimited = false
        remainingMillis = millis
        show()
        timer = object : CountDownTimer(millis, 1000L) {
            override fun onTick(left: Long) {
                remainingMillis = left
                show()
            }

            override fun onFinish() {
                remainingMillis = 0
                show()
                listener?.onCountDownFinish()
            }
        }.start()
    }

    fun cancel() {
        timer?.cancel()
        timer = null
    }

    /** The call may last minutes more in total (from the coins left; Int.MAX_VALUE: no limit, the view hides). */
    fun updateTotalDuration(minutes: Int) {
        blocked = false
        unlimited = minutes == Int.MAX_VALUE
        remainingMillis = minutes * 60_000L
        show()
    }

    /** One more second of the call has gone. */
    fun onChatTimeChanged() {
        if (timer == null && remainingMillis > 0) {
            remainingMillis = maxOf(0L, remainingMillis - 1000L)
            show()
        }
    }

    /** The coins could not be taken: the time left (minutes) is shown in red. */
    fun videoChatDeductionBlock(minutes: Int) {
        blocked = true
        unlimited = minutes == Int.MAX_VALUE
        remainingMillis = minutes * 60_000L
        show()
    }

    fun bindSku(sku: SkuItem) {
        this.sku = sku
    }

    private fun show() {
        val seconds = remainingMillis / 1000
        text.text = if (unlimited) "" else String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60)
        visibility = if (unlimited) INVISIBLE else VISIBLE
        text.setTextColor(if (blocked) Color.RED else Color.WHITE)
    }

    /** Told about the call's price and when deducting failed. */
    interface CountDownListener {
        fun getVipCallCost(): Int

        fun onDeductionBlocked()

        /** The countdown started with start() reached 0. */
        fun onCountDownFinish() {}
    }

    companion object {
        /** The blink of the time while it runs low. */
        @JvmStatic
        fun onAnimatorUpdate(view: CountDownChatView, animator: ValueAnimator) {
            view.text.alpha = animator.animatedValue as Float
        }
    }
}
