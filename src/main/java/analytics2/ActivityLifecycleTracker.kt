/*
 * Marks the user active when an activity is created, throttled by the reporter's session timeout.
 * Only onActivityCreated does any work. It reads and updates the reporter's shared lastActiveTime
 * and saves it to PreferenceStore. The other lifecycle callbacks are empty.
 */
package analytics2

import android.app.Activity
import android.app.Application
import android.os.Bundle
import prefs.PreferenceStore
import kotlin.math.abs

internal class ActivityLifecycleTracker(private val tracker: AnalyticsReporter) : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        val now = System.currentTimeMillis()
        if (now > 0) {
            // Report activity at most once per timeout interval
            if (abs(now - tracker.lastActiveTime) > tracker.sessionTimeoutMillis) {
                // With a timeout of 1,800,000 ms, a creation 1,200,000 ms after the last record
                // reports nothing, while one 1,900,000 ms after reports and resets the mark; abs()
                // means a clock set back by more than the timeout also triggers a report.
                tracker.trackEvent("user_active_activity", HashMap())
                tracker.lastActiveTime = System.currentTimeMillis()
                PreferenceStore.getInstance().putLong(tracker.lastActiveTime, "last_record_active_time")
            }
        }
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
