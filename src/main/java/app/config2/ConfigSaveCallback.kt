/*
 * Caches a fetched ServerConfig as JSON under the key that AppConfigManager reads; on error, the
 * cached copy stays as it was.
 */
package app.config2

import com.google.gson.Gson
import core.chain.ResultCallback
import prefs.PreferenceStore
import config.server.ServerConfig

class ConfigSaveCallback(private val manager: AppConfigManager) : ResultCallback<ServerConfig> {

    override fun onSuccess(config: ServerConfig) {
        PreferenceStore.getInstance().putString("api_remote_config", Gson().toJson(config))
    }

    override fun onError(e: Throwable) {}

}
