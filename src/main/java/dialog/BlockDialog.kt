/*
 * Builds a full-screen block notice as an AlertDialog and shows a countdown of the remaining block
 * time. The constructor fills the notice from the session's block info. It then either subscribes
 * a CountdownSubscriber to a one-second RxJava interval on the main thread, or shows the expired
 * state at once. The subscription is kept in a field so the dialog's owner can dispose of it.
 */
package dialog

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import app.SessionManager
import app.databinding.ViewTextBinding2
import com.rendanex.video.live.chat.R
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class BlockDialog(val context: Context) {
    val dialog: AlertDialog
    val binding: ViewTextBinding2
    var countdownSubscription: CountdownSubscriber? = null


    init {
        dialog = AlertDialog.Builder(context)
                .create()

        val layoutInflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.dialog_block, null, false)

        binding.textView.setOnClickListener(ContactSupportClickListener(0))

        val blockInfo = SessionManager.getInstance().mainInfo?.blockInfo
        blockInfo?.let { info ->
            binding.valueText.setText(info.title)
            binding.secondTextView.setText(info.content)
            val countDown = info.countDown
            // Block end in seconds, measured from the main info time
            val endTime = SessionManager.getServerTime() / 1000 + countDown
            // Remaining seconds are the block end minus the current epoch seconds; e.g. server
            // time 1,000,000 ms with countDown 60 ends at 1060, so at 1030 s timeOut is 30.
            val timeOut = endTime - Calendar.getInstance(TimeZone.getTimeZone("UTC")).timeInMillis / 1000
            if (timeOut >= 0) {
                // Emits timeOut ticks numbered from 0, the first at once and then one per second;
                // a timeOut of 0 completes without ticks.
                val observable = Observable.intervalRange(0, timeOut, 0, 1, TimeUnit.SECONDS).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                val subscriber: CountdownSubscriber = CountdownSubscriber(this, timeOut)
                observable.subscribe(subscriber)
                countdownSubscription = subscriber
            } else {
                updateCountdown(timeOut)
            }
        }

        dialog.setView(binding.root)
    }

    fun makeFullScreen() {
        val layoutParams = WindowManager.LayoutParams()
        // Copies the current window attributes so only the size changes; the window exists only
        // after show(), which is why the manager calls this afterwards.
        layoutParams.copyFrom(dialog.window?.attributes)
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT
        dialog.window?.attributes = layoutParams
        dialog.window?.decorView?.setPadding(0, 0, 0, 0)

        dialog.window?.setBackgroundDrawable(ColorDrawable())
    }

    fun updateCountdown(countDown: Long) {
        if (countDown <= 0) {
            binding.titleText.visibility = View.GONE
        } else {
            binding.titleText.visibility = View.VISIBLE
            var time = countDown

            // Splits the seconds into hours, minutes and seconds, with hours capped at 99; e.g.
            // 3725 becomes 01:02:05.
            val second = time % 60
            time /= 60
            val minute = time % 60
            val hour = (time / 60).coerceAtMost(99)
            binding.titleText.setText(context.getString(R.string.block_time,
                    String.format(Locale.ENGLISH, "%02d", hour) +
                            ":" + String.format(Locale.ENGLISH, "%02d", minute) +
                            ":" + String.format(Locale.ENGLISH, "%02d", second)))

        }
    }
}
