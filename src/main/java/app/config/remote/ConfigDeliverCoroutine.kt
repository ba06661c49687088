/*
 * Sends a config to a result callback. A null config goes to onError as a NullPointerException,
 * and anything else goes to onSuccess.
 */
package app.config.remote

import config.server.ServerConfig
import core.chain.ResultCallback

class ConfigDeliverCoroutine(val config: ServerConfig?, private val callback: ResultCallback<ServerConfig>) {
    fun run() {
        if (config == null) callback.onError(NullPointerException("config null"))
        else callback.onSuccess(config)
    }
}
