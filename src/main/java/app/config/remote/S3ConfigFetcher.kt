/*
 * Chain node that loads config from a fixed remote file. Each fetchConfig call launches a new
 * coroutine on the IO dispatcher that runs FetchConfigCoroutine with this node and the callback.
 * The call therefore returns before any result reaches the callback.
 */
package app.config.remote

import app.config3.RetryingConfigCallback
import app.cachekey.CommonUtils
import config.server.ServerConfig
import config.server.ServerHosts
import core.chain.ChainNode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class S3ConfigFetcher : ChainNode<ServerConfig>() {
    override fun fetchConfig(callback: RetryingConfigCallback) {
        val tag = CommonUtils.TAG
        CoroutineScope(Dispatchers.IO).launch {
            FetchConfigCoroutine(
                ServerHosts.url("https://config.example/static/0e7108e912bf98fa6808c1222f9479f4.info"),
                this@S3ConfigFetcher,
                callback
            ).run()
        }
    }

    override fun source(): String {
        return "S3"
    }
}
