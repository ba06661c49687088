/*
 * Shows a floating badge that can be dragged. It displays the remaining time and discount from the
 * shared CountdownTimer, and a tap opens the limited-time offer screen. The badge registers with
 * CountdownTimer.instance when attached and unregisters when detached. The timer's callbacks show
 * the badge at the timer's shared position, update its time text, fill in the discount, and hide
 * it again. Dragging writes to that shared position and calls onMove on the other registered
 * listeners, so they move with it.
 */
package com.rendanex.video.live.chat.ui.widgets

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.SessionManager
import analytics.EventReporter
import com.rendanex.video.live.chat.MiApp
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.base.MiVideoChatActivity
import com.rendanex.video.live.chat.module.dialog.MiCountDownActivity
import com.rendanex.video.live.chat.utility.UIHelper
import timer.CountdownTimer
import app.databinding.CountDownViewBinding
import java.util.Locale

class CountDownView : FrameLayout, CountdownTimer.CountDownListener{
    companion object {
         var COUNT_DOWN_TYPE = 0
    }
    private val mBinding: CountDownViewBinding
    /**
     * Touch state recorded on ACTION_DOWN: MOVE subtracts the inner touch point so the view keeps
     * its grab offset, and UP compares the raw screen point and press time to decide whether the
     * gesture was a tap.
     */
    var mClickTime: Long = 0
    var mInnerX = 0f
    var mInnerY = 0f
    var mRawX =0f
    var mRawY = 0f
    var statusBarHeight = 0

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Used as the top limit when dragging, so the badge cannot move under the status bar.
        statusBarHeight =
            UIHelper.getStatusBarHeight(MiApp.instance)
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(
                getContext()
            ), R.layout.view_count_down, this, true
        )
        //点击打开限时优惠页面
        setOnClickListener {
            // Nothing opens while the session is blocked; the cast requires the hosting context to
            // be a MiVideoChatActivity.
            if (!SessionManager.SessionHelper.isBlocked()) {
                val activity = context as MiVideoChatActivity<*>
                MiCountDownActivity.CountDownLauncher.launch(
                    activity,
                    false,
                    activity.root
                )
                (context as Activity).overridePendingTransition(
                    0,
                    0
                )
                EventReporter.reportEventByName("event_limited_time_offer_button_click")
            }
        }
    }

    override fun onStartTime(time: Int) {
        getContext().toString()
        CountdownTimer.instance.isRunning()
        // The badge appears only if the shared timer is still running when the callback arrives.
        if (CountdownTimer.instance.isRunning()) {
            visibility = VISIBLE
            checkPosition()
        }
    }

    override fun onTime(time: Int) {
        setTime(time)
    }

    private fun setTime(time: Int) {
        // Shows minutes:seconds, for example 125 gives "02:05"; past 99 minutes it shows
        // hours:minutes, so 7200 s gives m 120 and then "02:00".
        var m = time / 60
        var s = time % 60
        if (m > 99) {
            s = m % 60
            m = m / 60
        }
        val ms = StringBuilder().append(if ((m < 10)) "0" else "").append(m).toString()
        val ss = StringBuilder().append(if (s < 10) "0" else "").append(s).toString()
        mBinding.tvTime.text = String.format(Locale.US, "%s:%s", ms, ss)
    }

    override fun onStopTime(isFinish: Boolean) {
        visibility = GONE
    }

    private fun checkPosition() {
        // A missing shared position is first created from the timer's default, so every badge
        // reads and writes the same position object.
        post {
            val timer = CountdownTimer.instance
            if (timer.position == null) {
                timer.position = CountdownTimer.defaultPosition()
            }
            val position = timer.position
            if (position != null) {
                x = position.x.toFloat()
                y = position.y.toFloat()
            }
            requestLayout()
        }
    }

    /**
     * Snaps to the left edge when the view's center is left of the screen's center, otherwise to
     * the right edge: with a 1080 px screen and a 200 px view, x 300 gives 0 and x 500 gives 880.
     */
    private fun getAutoX(x: Float): Float {
        val screenWidth: Int = UIHelper.getScreenWidth(getContext())
        return if (x < screenWidth / 2 - width / 2) 0f else (UIHelper.getScreenWidth(
            getContext()
        ) - width).toFloat()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        CountdownTimer.instance.register(this)
    }

    override fun onDetachedFromWindow() {
        // Hides the badge before it unregisters from the timer.
        onStopTime(false)
        super.onDetachedFromWindow()
        removeRegister()
    }

    fun removeRegister() {
        CountdownTimer.instance.listeners.remove(this)
    }


    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                mInnerX = event.x
                mInnerY = event.y
                mClickTime = System.currentTimeMillis()
                mRawX = event.rawX
                mRawY = event.rawY
            }
            MotionEvent.ACTION_UP -> {
                // A tap is a release within 500 ms and within 50 px of the press on both axes;
                // since this method consumes every event, performClick is the only path to the
                // click listener.
                if (System.currentTimeMillis() - mClickTime < 500 &&
                    (Math.abs(event.rawX - mRawX) < 50.0 && Math.abs(event.rawY - mRawY) < 50.0)
                ) {
                    performClick()
                }
                // Every release, including a tap, snaps the badge to the nearer side.
                val desX = getAutoX(x)
                x = desX
            }

            MotionEvent.ACTION_MOVE -> {
                // These locals shadow the view's x and y properties until setX and setY apply
                // them.
                var x: Int = (event.rawX - mInnerX).toInt()
                var y: Int = (event.rawY - mInnerY).toInt()
                //让控件不至于偏离手机屏幕
                val maxY = UIHelper.getScreenHeightWithStatusBar(context as Activity) - height
                if (y < statusBarHeight) {
                    y = statusBarHeight
                } else if (y > maxY) {
                    y = maxY
                }

                setX(x.toFloat())
                setY(y.toFloat())
                val timer = CountdownTimer.instance
                // The shared position and the other badges get the snapped edge x, while this
                // badge keeps following the finger.
                x = getAutoX(x.toFloat()).toInt()
                val position = timer.position
                position?.x = x
                position?.y = y
                // The dragging badge skips itself, because it has already moved.
                for (listener in timer.listeners) {
                    if (listener != null && listener != this) {
                        listener.onMove(x, y)
                    }
                }
            }
        }
        return true
    }

    override fun updateDiscount(discountPercent: Int) {
        mBinding.tvDiscount.visibility = VISIBLE
        val format = resources.getString(R.string.discount_percent, discountPercent)
        val off = resources.getString(R.string.coin_off)
        val strDiscount = String.format("%s%s", *arrayOf<Any>(format, off))
        mBinding.tvDiscount.text = strDiscount
    }

    /**
     * Called when another registered badge is dragged, so this one jumps to the same coordinates.
     */
    override fun onMove(x: Int, y: Int) {
        setX(x.toFloat())
        setY(y.toFloat())
    }
}
