/*
 * Derives app foreground and background transitions from activity starts and stops, counted in the
 * tracker's set. Each transition reports an analytics event, then calls every registered listener;
 * other lifecycle callbacks do nothing.
 */
package app.lifecycle

import analytics.EventReporter
import android.app.Activity
import android.app.Application
import android.os.Bundle

class LifecycleCallbacks(val tracker: ActivityTracker) : Application.ActivityLifecycleCallbacks {
    override fun onActivityStarted(activity: Activity) {
        tracker.activities.add(activity)
        // Size 1 after the add marks the first started activity; a second one started on top gives
        // 2 and fires nothing.
        if (tracker.activities.size == 1) {
            EventReporter.onEvent("event_app_foreground")
            if (ActivityTracker.listeners.size > 0) {
                for (listener in ActivityTracker.listeners) {
                    listener.onForeground()
                }
            }
        }
    }

    override fun onActivityStopped(activity: Activity) {
        tracker.activities.remove(activity)
        // An empty set after removal means no activity is started; moving between activities does
        // not trigger this because the next one starts before the previous one stops.
        if (tracker.activities.size == 0) {
            EventReporter.onEvent("event_app_background")
            if (ActivityTracker.listeners.size > 0) {
                for (listener in ActivityTracker.listeners) {
                    listener.onBackground()
                }
            }
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
