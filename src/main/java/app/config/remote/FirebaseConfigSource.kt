/*
 * Chain node that reads config through Firebase Remote Config. Each call sets the fetch settings,
 * then starts fetchAndActivate. A cancellation goes to a DispatchListener, and completion goes to
 * an ApiConfigFetcher built from this node and the callback.
 */
package app.config.remote

import app.config3.RetryingConfigCallback
import app.init.ApiConfigFetcher
import app.init.DispatchListener
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import config.server.ServerConfig
import core.chain.ChainNode
import java.util.concurrent.TimeUnit

class FirebaseConfigSource : ChainNode<ServerConfig>() {
    override fun fetchConfig(callback: RetryingConfigCallback) {
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        val settingsBuilder = FirebaseRemoteConfigSettings.Builder()
        settingsBuilder.setFetchTimeoutInSeconds(5L)
        // Two hours converts to 7200 seconds. Within that interval, Remote Config serves the
        // values it already holds instead of fetching again.
        settingsBuilder.setMinimumFetchIntervalInSeconds(TimeUnit.HOURS.toSeconds(2L))
        remoteConfig.setConfigSettingsAsync(settingsBuilder.build())
        remoteConfig.fetchAndActivate()
            .addOnCanceledListener(DispatchListener(callback, 6))
            .addOnCompleteListener(ApiConfigFetcher(this, callback) as OnCompleteListener<Boolean>)

    }

    override fun source(): String {
        return "firebase"
    }
}
