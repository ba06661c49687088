/*
 * On each foreground event, records the current time and reports an app-open event. Construction
 * registers the instance with ActivityTracker, and the companion builds one shared instance
 * lazily.
 */
package app.chat.handlers

import analytics.EventReporter
import app.lifecycle.ActivityTracker

class AppOpenTracker : ActivityTracker.ForegroundListener {

    var openTimeMillis: Long = 0

    init {
        ActivityTracker.listeners!!.add(this)
    }

    override fun onForeground() {
        openTimeMillis = System.currentTimeMillis()

        val params = EventReporter.createBaseParams()
        EventReporter.reportEvent("event_open_app", params)
    }

    override fun onBackground() {

    }

    companion object {
        val lazyTracker by lazy {
            AppOpenTracker()
        }
    }
}
