/*
 * Keeps the set of started activities, filled by the LifecycleCallbacks it registers on the
 * application, and a shared static set of ForegroundListener objects that those callbacks notify
 * when the app enters or leaves the foreground.
 */
package app.lifecycle

import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import com.rendanex.video.live.chat.MiApp

class ActivityTracker(app: MiApp) {
    val activities: HashSet<Activity>

    interface ForegroundListener {
        fun onForeground()
        fun onBackground()
    }

    init {
        val am = app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        activities = HashSet()
        app.registerActivityLifecycleCallbacks(LifecycleCallbacks(this))
    }

    companion object {
        @SuppressLint("StaticFieldLeak")
        @JvmField
        var instance: ActivityTracker? = null

        @JvmField
        val listeners: HashSet<ForegroundListener> = HashSet()
    }
}
