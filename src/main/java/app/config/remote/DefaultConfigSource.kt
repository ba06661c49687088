/*
 * Chain node that needs no network. It builds a fixed ServerConfig from preset host URLs, empty
 * domain and port maps, the boolean true and the source label "default". It then passes the config
 * at once to the callback's onSuccess.
 */
package app.config.remote

import androidx.collection.ArrayMap
import app.config3.RetryingConfigCallback
import app.cachekey.CommonUtils
import config.server.ServerConfig
import config.server.ServerHosts
import core.chain.ChainNode

class DefaultConfigSource : ChainNode<ServerConfig>() {
    override fun fetchConfig(callback: RetryingConfigCallback) {
        val tag = CommonUtils.TAG
        val domainMap: MutableMap<String, String> = ArrayMap()
        val portMap: MutableMap<String, Int> = ArrayMap()
        val config = ServerConfig(
            ServerHosts.url("https://navi.example/navi"),
            ServerHosts.url("https://report.example/events"),
            domainMap,
            portMap, true, "default"
        )
        callback.onSuccess(config)
    }

    override fun source(): String {
        return "default"
    }
}
