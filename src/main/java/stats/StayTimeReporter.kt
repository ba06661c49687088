package stats

import analytics.EventReporter

/** Reports how long a page stayed visible. */
object StayTimeReporter {
    @JvmStatic
    fun reportStayTime(key: String?, startTime: Long, page: String?) {
        // A page never shown (start 0) has no stay to report.
        if (startTime <= 0) {
            return
        }
        val params = EventReporter.createBaseParams()
        params["page"] = page
        params["key"] = key
        params["duration"] = (System.currentTimeMillis() - startTime).toString()
        EventReporter.reportEvent("event_page_stay_time", params)
    }
}
