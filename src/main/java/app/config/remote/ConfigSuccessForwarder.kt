/*
 * Function object that casts its argument to ServerConfig and passes it to onSuccess, then returns
 * Unit. A null argument throws at the non-null assertion before the callback runs.
 */
package app.config.remote

import config.server.ServerConfig
import core.chain.ResultCallback
import kotlin.jvm.internal.Lambda

class ConfigSuccessForwarder(private val callback: ResultCallback<ServerConfig>) : Lambda<Any>(1), (Any?) -> Any {
    override fun invoke(config: Any?): Any {
        callback.onSuccess((config as ServerConfig?)!!)
        return Unit
    }
}
