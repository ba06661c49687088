/*
 * Turns an OnlineStatus's offline timestamp into a localized "last online" string from the app's
 * resources, bucketing elapsed minutes into just now, minutes, hours, days or a long time.
 */
package app.onlinestatus

import com.rendanex.video.live.chat.MiApp
import com.rendanex.video.live.chat.R

import java.util.concurrent.TimeUnit

object OnlineStatusFormatter {
    fun formatLastOnline(onlineStatusInfo: OnlineStatus): String {
        // An offlineTime of zero or below, including the default -1, means no known time, so the
        // generic offline text is shown.
        if (onlineStatusInfo.offlineTime <= 0) {
            return MiApp.app.resources.getString(R.string.status_offline)
        }

        val currentTimeMillis = System.currentTimeMillis()
        // A timestamp at or after the current time also falls back to the offline text instead of
        // producing a negative age.
        if (currentTimeMillis <= onlineStatusInfo.offlineTime) {
            return MiApp.app.resources.getString(R.string.status_offline)
        }

        val offlineTimeDiffMin = TimeUnit.MILLISECONDS.toMinutes(currentTimeMillis - onlineStatusInfo.offlineTime)
        return when {
            offlineTimeDiffMin <= 5 -> {
                MiApp.app.resources.getString(R.string.offline_just_now)
            }
            offlineTimeDiffMin <= 60 -> {
                MiApp.app.resources.getString(R.string.offline_mins, offlineTimeDiffMin)
            }
            // Units truncate: 90 minutes passes the 60 check and shows 1 hour, and 1440 minutes
            // still lands here as 24 hours.
            offlineTimeDiffMin <= TimeUnit.DAYS.toMinutes(1) -> {
                MiApp.app.resources.getString(R.string.offline_hours, TimeUnit.MINUTES.toHours(offlineTimeDiffMin))
            }
            offlineTimeDiffMin <= TimeUnit.DAYS.toMinutes(7) -> {
                MiApp.app.resources.getString(R.string.offline_days, TimeUnit.MINUTES.toDays(offlineTimeDiffMin))
            }
            else -> {
                MiApp.app.resources.getString(R.string.offline_long_time)
            }
        }
    }
}
