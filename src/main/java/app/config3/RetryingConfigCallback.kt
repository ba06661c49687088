/*
 * Tries config sources in chain order and moves to the next link whenever one fails. Every
 * callback made for a retry shares the same error list and overall start time, while each attempt
 * gets its own start time. The collected failures are reported, one event each, only once some
 * source succeeds, followed by a result event with the total time. If the last source fails, only
 * its throwable reaches the caller.
 */
package app.config3

import analytics.EventReporter
import android.os.SystemClock
import cache.TrackCache
import config.server.ServerConfig
import core.chain.ChainLink
import core.chain.ResultCallback

class RetryingConfigCallback(private val chain: ChainLink<ServerConfig>,
                                      private val callback: ResultCallback<ServerConfig>,
                                      private val errors: MutableList<TrackCache>,
                                      private val startTime: Long,
                                      private val attemptStartTime: Long,
                                      private val owner: ConfigRequestChain) : ResultCallback<ServerConfig> {

        override fun onError(throwable: Throwable) {
            // This duration covers the current attempt only, counted from when it was dispatched.
            Math.abs(SystemClock.elapsedRealtime() - attemptStartTime).let {
                errors.add(TrackCache(it, throwable.toString(), chain.source()!!))
            }

            val nextS = chain.next()
            if (nextS != null) {
                // Retry with the next source, carrying over the errors collected so far
                nextS.dispatch(
                    RetryingConfigCallback(nextS, callback, errors, startTime, SystemClock.elapsedRealtime(), owner)
                )
            } else {
                // All sources failed
                callback.onError(throwable)
            }
        }

        override fun onSuccess(config: ServerConfig) {
            callback.onSuccess(config)

            for (trackCache in errors) {
                val duration = trackCache.duration
                val reason = trackCache.errorReason
                val params = EventReporter.createBaseParams()
                params.put("source", trackCache.source)
                params.put("duration", duration)
                params.put("reason", reason)
                EventReporter.reportEvent("event_api_config_error", params)
            }

            // Total time since the first attempt. For example, if one source fails at 300 ms and
            // the next succeeds at 800 ms after start, the error event logs 300 and this logs 800.
            Math.abs(SystemClock.elapsedRealtime() - startTime).let {
                val paramsResult = EventReporter.createBaseParams()
                paramsResult.put("source", config.source)
                paramsResult.put("duration", it)
                paramsResult.put("isCache", config.isCache.toString())
                EventReporter.reportEvent("event_api_config_result", paramsResult)
            }
        }
    }
