package analytics2

import analytics.AnalyticsTracker
import app.SessionManager
import cn.thinkingdata.android.ThinkingAnalyticsSDK
import com.rendanex.video.live.chat.MiApp
import com.rendanex.video.live.chat.module.api.ApiProvider
import com.rendanex.video.live.chat.module.match.MatchTask
import org.json.JSONException
import org.json.JSONObject
import prefs.PreferenceStore
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * The BI reporter: events go to the ThinkingData SDK with the user's properties added, filtered by
 * the server's event control (which events it accepts, or none). User properties (identity, coins,
 * ad id...) are kept in "lastPropertyJSON" across starts.
 */
class AnalyticsReporter(app: MiApp) : AnalyticsTracker(app) {
    private val store = EventsControlStore(app)
    private val executor = Executors.newSingleThreadExecutor()

    var thinkingSdk: ThinkingAnalyticsSDK? = ThinkingAnalyticsSDK()
    var cachedProperties: JSONObject? = null
    var lastActiveTime: Long = PreferenceStore.getInstance().getLong("last_record_active_time")
    val sessionTimeoutMillis: Long = TimeUnit.MINUTES.toMillis(30)

    init {
        app.registerActivityLifecycleCallbacks(ActivityLifecycleTracker(this))
        SessionManager.getInstance().addAccountListener(AccountChangeTracker(this))
        ApiProvider.requestBIEvents().subscribe({ EventsControlHandler(store).invoke(it) }, { IgnoreFailureHandler.instance.invoke(it) })
    }

    /** The properties saved last time, or an empty set. */
    fun loadCachedProperties(): JSONObject {
        val saved = PreferenceStore.getInstance().getString("lastPropertyJSON", null)
        return try {
            if (saved.isNullOrEmpty()) JSONObject() else JSONObject(saved)
        } catch (e: JSONException) {
            JSONObject()
        }
    }

    /** A newly signed-in user starts a new active session with the next screen. */
    fun onUserLogin() {
        lastActiveTime = 0L
    }

    /** Merges the values into the user's properties and saves them. */
    @Synchronized
    fun reportProperties(map: Map<String, Any?>) {
        val properties = cachedProperties ?: loadCachedProperties()
        for ((key, value) in map) {
            properties.put(key, value ?: JSONObject.NULL)
        }
        cachedProperties = properties
        PreferenceStore.getInstance().putString("lastPropertyJSON", properties.toString())
    }

    override fun trackEvent(event: String, map: Map<String, Any>) {
        if (!store.eventsEnabled) return
        val accepted = store.acceptedEvents
        if (accepted != null && !accepted.contains(event)) return
        val json = mapToJson(map)
        synchronized(this) {
            val properties = cachedProperties ?: loadCachedProperties().also { cachedProperties = it }
            val keys = properties.keys()
            while (keys.hasNext()) {
                val key = keys.next()
                if (!json.has(key)) json.put(key, properties.get(key))
            }
        }
        executor.execute(MatchTask(1, this, event, json))
    }

    companion object {
        @JvmStatic
        val instance: AnalyticsReporter by lazy { AnalyticsReporter(MiApp.getInstance()) }
    }
}
