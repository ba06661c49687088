/*
 * Turns a downloaded response body into a ServerConfig. The bytes pass through
 * ProtoUtils.decryptAndUnzip and are parsed as BackUp.RemoteConfig, and an exception in either
 * step gives null instead of propagating. A parsed message supplies the two URLs and the domain
 * and port maps. The result carries the boolean false and the source label "S3".
 */
package app.config.remote

import androidx.collection.ArrayMap
import com.rendanex.video.live.chat.module.api.protocol.ProtoUtils
import com.rendanex.video.live.chat.module.api.protocol.nano.BackUp
import config.server.ServerConfig
import okhttp3.ResponseBody

class GetConfigCoroutine(private val fetcher: S3ConfigFetcher, val responseBody: ResponseBody) {
    fun run(): ServerConfig? {
        val map: MutableMap<String, String> = ArrayMap()
        var serverConfig: ServerConfig? = null
        Thread.currentThread().toString()
        val remoteConfig = try {
            BackUp.RemoteConfig.parseFrom(ProtoUtils.decryptAndUnzip(responseBody.bytes(), 8976251.685))
        } catch (e: Exception) {
            null
        }

        if (remoteConfig != null) {
            val portMap: MutableMap<String, Int> = ArrayMap()
            val domainMappings = remoteConfig.xmppDomain
            if (domainMappings != null) {
                for (mapping in domainMappings) {
                    map[mapping.oldDomain] = mapping.newDomain
                    // A port is recorded only when positive, so a mapping with port 0 adds its
                    // domain entry but no port. A later mapping for the same old domain overwrites
                    // the earlier domain entry.
                    if (mapping.port > 0) {
                        portMap[mapping.oldDomain] = mapping.port
                    }
                }
            }

            serverConfig = ServerConfig(
                remoteConfig.ccUrl, remoteConfig.biUrl, map,
                portMap, false, "S3"
            )
        }

        return serverConfig
    }
}
