/*
 * Process-wide holder of the server configuration. Construction first loads into config the copy
 * cached under api_remote_config, or built-in defaults, then appends the Firebase, S3 and default
 * sources to fetchManager in that order. ConfigSaveCallback writes fetched configs back under the
 * same key, so they take effect on the next loadRemoteConfig.
 */
package app.config2

import android.text.TextUtils
import com.google.gson.Gson
import app.config3.ConfigRequestChain
import app.config.remote.DefaultConfigSource
import app.config.remote.FirebaseConfigSource
import app.config.remote.S3ConfigFetcher
import tracking.AnalyticsParams
import prefs.PreferenceStore
import config.server.ServerConfig
import config.server.ServerHosts

class AppConfigManager {

    /**
     * Always set by the time the constructor returns, because init calls loadRemoteConfig first.
     */
    lateinit var config: ServerConfig
        private set

    val fetchManager: ConfigRequestChain = ConfigRequestChain()

    init {
        loadRemoteConfig()
        fetchManager.append(FirebaseConfigSource())
        fetchManager.append(S3ConfigFetcher())
        fetchManager.append(DefaultConfigSource())
    }

    fun loadRemoteConfig() {
        val rawJson = PreferenceStore.getInstance().getString("api_remote_config")
        // Falls back to the built-in defaults when nothing is cached or the cache can't be parsed
        config = if (!TextUtils.isEmpty(rawJson)) {
            try {
                Gson().fromJson(rawJson, ServerConfig::class.java)
            } catch (e: Exception) {
                ServerConfig(
                    ServerHosts.url("https://navi.service.example/navi"),
                    ServerHosts.url("https://report.service.example/events"),
                    AnalyticsParams(), AnalyticsParams(), true, "default"
                )
            }
        } else {
            ServerConfig(
                ServerHosts.url("https://navi.service.example/navi"),
                ServerHosts.url("https://report.service.example/events"),
                AnalyticsParams(), AnalyticsParams(), true, "default"
            )
        }
    }

    companion object {
        @get:Synchronized
        @get:JvmName("instance")
        val instance: AppConfigManager by lazy(ConfigFactory)

        @JvmStatic
        fun getInstance(): AppConfigManager = instance

        @JvmStatic
        fun get(): AppConfigManager = instance
    }

    private object ConfigFactory : () -> AppConfigManager {
        override fun invoke(): AppConfigManager = AppConfigManager()
    }

}
