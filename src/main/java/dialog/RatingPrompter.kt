/*
 * Decides when to show the one-time rating dialog, through two routes. One is a swipe counter
 * advanced by tryShowRating; the other is a one-second timer started by scheduleRatingCheck. Both
 * routes share the rateShowed flag, which is persisted under "rate_showed", so whichever route
 * fires first blocks the other and every later launch. The timer route acts only while activityRef
 * holds a live activity. swipeLimit is read from the session's main info once, when the single
 * lazy instance is built.
 */
package dialog

import android.content.DialogInterface
import com.rendanex.video.live.chat.base.MiVideoChatActivity
import com.rendanex.video.live.chat.utility.UIHelper
import prefs.PreferenceStore
import app.SessionManager
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlin.jvm.internal.Ref

class RatingPrompter {
    var dialogShown = false
    @JvmField
    var dismissListener: DialogInterface.OnDismissListener? = null
    @JvmField
    var disposable: Disposable? = null
    var activityRef: WeakReference<MiVideoChatActivity<*>>? = null
    /**
     * Read from preferences only at construction, so once the dialog has appeared it stays
     * suppressed after a restart.
     */
    var rateShowed: Boolean = PreferenceStore.getInstance().getBoolean("rate_showed")
    var swipeLimit = 0
    var swipeCount = 0

    companion object {
        @JvmField
        val instance: Lazy<RatingPrompter> = lazy {
            RatingPrompter()
        }

        @JvmField
        val lazyInstance: Lazy<RatingPrompter> = instance
    }

    /**
     * A missing rating config or a non-positive swipeLeftCount leaves swipeLimit at 0, which
     * switches off the swipe route.
     */
    init {
        val mainInfo = SessionManager.instance.mainInfo
        if (mainInfo != null && mainInfo.ratingInfo != null) {
            val limit = mainInfo.ratingInfo.swipeLeftCount
            if (limit > 0) {
                swipeLimit = limit
            }
        }
        swipeCount = 0
    }

    /**
     * Each call counts one swipe. With swipeLimit 3, the third call shows the dialog and returns
     * true, and earlier calls return false. The listener is stored even when nothing is shown.
     */
    fun tryShowRating(activity: MiVideoChatActivity<*>, listener: DialogInterface.OnDismissListener?): Boolean {
        dismissListener = listener
        if (rateShowed || swipeLimit <= 0) return false
        if (++swipeCount >= swipeLimit) {
            rateShowed = true
            PreferenceStore.getInstance().putBoolean("rate_showed", true)
            dialogShown = true
            val dialog = RatingDialogFragment()
            dialog.show(activity.supportFragmentManager, "RatingFragment")
            return true
        }
        return false
    }

    fun scheduleRatingCheck() {
        // Disposing the earlier subscription keeps repeated main-info updates from running several
        // timers at once.
        disposable?.let { it.dispose() }
        val mainInfo = SessionManager.instance.mainInfo
        val ratingInfo = mainInfo?.ratingInfo
        if (ratingInfo != null && ratingInfo.plan == 2) {
            val firstEnterHome = Ref.LongRef()
            firstEnterHome.element = PreferenceStore.getInstance().getLong("first_enter_home")
            // A stored 0 means there is no recorded first visit, so the current time is saved and
            // the delay counts from now.
            if (firstEnterHome.element == 0L) {
                firstEnterHome.element = System.currentTimeMillis()
                PreferenceStore.getInstance().putLong(firstEnterHome.element, "first_enter_home")
            }
            // Ticks every second until the delay since the first home visit has passed
            disposable = Observable.interval(0L, 1L, TimeUnit.SECONDS, Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    val activity = activityRef?.get()
                    // Skipping while the fragment manager has saved its state avoids a show after
                    // onSaveInstanceState. Example: with delayTime 60, the dialog appears on the
                    // first tick at least 60000 ms after the first visit.
                    if (activity != null && !activity.supportFragmentManager.isStateSaved && !rateShowed && Math.abs(System.currentTimeMillis() - firstEnterHome.element) >= ratingInfo.delayTime * 1000) {
                        rateShowed = true
                        PreferenceStore.getInstance().putBoolean("rate_showed", true)
                        dialogShown = true
                        val dialog = RatingDialogFragment()
                        dialog.show(activity.supportFragmentManager, "RatingFragment")
                        UIHelper.dispose(disposable)
                    }
                }, { })
        }
    }
}
