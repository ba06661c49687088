/*
 * Function object that casts its argument to Throwable and passes it to the callback's onError,
 * then returns Unit. An argument that is not a Throwable fails the cast.
 */
package app.config.remote

import config.server.ServerConfig
import core.chain.ResultCallback
import kotlin.jvm.internal.Lambda

class ConfigErrorForwarder(val callback: ResultCallback<ServerConfig>) : Lambda<Any>(1),
    (Any?) -> Any {
    override fun invoke(error: Any?): Any {
        callback.onError(error as Throwable)
        return Unit
    }
}
