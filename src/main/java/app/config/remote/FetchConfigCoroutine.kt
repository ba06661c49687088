/*
 * Downloads the config file, with a fresh random UUID as the second argument on each call. It
 * parses the file on the IO dispatcher through GetConfigCoroutine, then switches to the main
 * dispatcher to deliver the result through ConfigDeliverCoroutine. Any throwable from these steps
 * is printed and sent to onError.
 */
package app.config.remote

import com.rendanex.video.live.chat.module.api.ApiRepository
import config.server.ServerConfig
import core.chain.ResultCallback
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FetchConfigCoroutine(val fileUrl: String, private val fetcher: S3ConfigFetcher, private val callback: ResultCallback<ServerConfig>) {
    suspend fun run() {
        try {
            val responseBody = ApiRepository.getExtraApi().downloadFile(fileUrl, UUID.randomUUID().toString())
            val config = withContext(Dispatchers.IO) { GetConfigCoroutine(fetcher, responseBody).run() }
            Thread.currentThread().toString()
            withContext(Dispatchers.Main) { ConfigDeliverCoroutine(config, callback).run() }
        } catch (e: Throwable) {
            e.printStackTrace()
            callback.onError(e)
        }
    }
}
