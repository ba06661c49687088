package timer

import android.app.Activity
import android.graphics.Point
import android.os.Handler
import android.os.Looper
import app.SessionManager
import com.rendanex.video.live.chat.utility.DimensionUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * The limited-time first-recharge offer: while its countdown runs the first-recharge SKU is
 * offered and every registered listener (badges, the coin store) follows the seconds left.
 */
class CountdownTimer {

    interface CountDownListener {
        fun onStartTime(time: Int)

        fun onTime(time: Int)

        fun onStopTime(notify: Boolean)

        fun updateDiscount(discount: Int)

        fun onMove(old: Int, new: Int)
    }

    val listeners = ArrayList<CountDownListener?>()

    /** Where the draggable badges sit; shared by all of them. */
    var position: Point? = null

    /** Seconds left. */
    var remaining = 0
        private set

    private var ticker: Disposable? = null

    /** Set while a reward poll is scheduled on handler (DispatchTask 5). */
    var rewardPending = false

    /** The reward countdown DispatchTask 5 starts: its observer, the request params and the request. */
    @JvmField var observer: reward.CountdownObserver? = null
    @JvmField var config: com.rendanex.video.live.chat.module.api.RequestParams? = null
    @JvmField var rewardRequest: report.RewardRequest? = null
    val handler = Handler(Looper.getMainLooper())

    fun isRunning(): Boolean = ticker?.isDisposed == false

    /** The first-recharge offer is open while the countdown runs. */
    val enabled: Boolean get() = isRunning()

    fun register(listener: CountDownListener) {
        if (!listeners.contains(listener)) listeners.add(listener)
        if (isRunning()) listener.onStartTime(remaining)
    }

    fun addListener(listener: CountDownListener) = register(listener)

    /** Runs the offer for seconds, telling the listeners every second. */
    fun start(seconds: Int) {
        ticker?.dispose()
        remaining = seconds
        ticker = Observable.interval(1, TimeUnit.SECONDS).take(seconds.toLong())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                remaining--
                listeners.toList().forEach { it?.onTime(remaining) }
            }, { it.printStackTrace() }, { stopTime(true) })
        listeners.toList().forEach { it?.onStartTime(seconds) }
    }

    /** Opens the first-recharge offer (over activity) unless it runs already. */
    fun show(activity: Activity) {
        if (!isRunning()) start(OFFER_SECONDS)
    }

    fun stop() = stopTime(false)

    fun finish() = stopTime(true)

    /** A purchase ends the offer. */
    fun onPurchased() = finish()

    /** After a purchase was verified: an account that has paid no longer gets the offer. */
    fun refresh() {
        if (isRunning() && SessionManager.getInstance().accountInfo?.userAccount?.paid == true) finish()
    }

    /** Drops the listeners that are gone; the countdown itself goes on. */
    fun release() {
        listeners.removeAll { it == null }
    }

    private fun stopTime(notify: Boolean) {
        ticker?.dispose()
        ticker = null
        remaining = 0
        listeners.toList().forEach { it?.onStopTime(notify) }
    }

    companion object {
        /** How long the first-recharge offer lasts. */
        const val OFFER_SECONDS = 600

        @JvmStatic
        val instance: CountdownTimer by lazy { CountdownTimer() }

        /** The badges' first place: the right edge, a third down the screen. */
        @JvmStatic
        fun defaultPosition(): Point = Point(DimensionUtils.getScreenWidth() - DimensionUtils.dp(64), DimensionUtils.getScreenHeight() / 3)
    }
}
