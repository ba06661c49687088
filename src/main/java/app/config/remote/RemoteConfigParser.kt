/*
 * Function object that decodes a Base64 string with LBEBase64, then decrypts, unzips and parses it
 * as BackUp.RemoteConfig. It returns null when any of these steps throws. A parsed message becomes
 * a ServerConfig with the two URLs, the domain and port maps, the secure flag given at
 * construction and the source label "firebase". The mapping rules match GetConfigCoroutine; only
 * the Base64 step, the flag and the label differ.
 */
package app.config.remote

import androidx.collection.ArrayMap
import com.rendanex.video.live.chat.module.api.protocol.LBEBase64
import com.rendanex.video.live.chat.module.api.protocol.ProtoUtils
import com.rendanex.video.live.chat.module.api.protocol.nano.BackUp
import config.server.ServerConfig
import kotlin.jvm.internal.Lambda

class RemoteConfigParser(private val secure: Boolean, private val owner: FirebaseConfigSource) : Lambda<ServerConfig?>(1), (Any?) -> ServerConfig? {

    override fun invoke(value: Any?): ServerConfig? {
        // A null or non-String value fails this cast, which lies outside the try block and so
        // throws.
        val encoded = value as String
        var serverConfig: ServerConfig? = null
        val remoteConfig: BackUp.RemoteConfig? =
            try {
                val buff = LBEBase64.decode(encoded)
                BackUp.RemoteConfig.parseFrom(ProtoUtils.decryptAndUnzip(buff, 8976251.685))
            } catch (e: Exception) {
                null
            }

        if (remoteConfig != null) {
            val map: MutableMap<String, String> = ArrayMap()
            val portMap: MutableMap<String, Int> = ArrayMap()
            val domainMappings = remoteConfig.xmppDomain
            if (domainMappings != null) {
                for (mapping in domainMappings) {
                    map[mapping.oldDomain] = mapping.newDomain
                    if (mapping.port > 0) {
                        portMap.put(mapping.oldDomain, mapping.port)
                    }
                }
            }

            serverConfig = ServerConfig(
                remoteConfig.ccUrl, remoteConfig.biUrl, map,
                portMap, secure, "firebase"
            )
        }

        return serverConfig
    }
}
