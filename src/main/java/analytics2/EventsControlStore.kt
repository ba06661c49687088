/*
 * Holds the event filter state read from the events_control preferences at construction: the
 * accepted event names, null when absent, and an enabled flag that defaults to true. Both fields
 * are volatile, so writes such as EventsControlHandler's are seen by other threads.
 */
package analytics2

import android.content.Context
import android.content.SharedPreferences
import com.rendanex.video.live.chat.MiApp

class EventsControlStore(app: MiApp) {

    val prefs = EventsPrefs(app.applicationContext)
    @Volatile
    var acceptedEvents: MutableSet<String>? = prefs.prefs.getStringSet(acceptEventsKey, null)
    @Volatile
    var eventsEnabled: Boolean = prefs.prefs.getBoolean(enableEventsKey, true)



    inner class EventsPrefs(context: Context) {
        private val context: Context = context.getApplicationContext()
        private val prefsName = "events_control"
        // Looked up on each access rather than kept in a field.
        val prefs: SharedPreferences
            get() = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)
    }

    companion object {
        val enableEventsKey = "enable_bi_events"
        val acceptEventsKey = "bi_accept_events"
    }

}
