/*
 * Immutable holder for server endpoints: the API and tracking URLs, per-key domain and port maps,
 * a cache flag and a source string. SerializedName keys fix the JSON field names Gson uses.
 */
package config.server

import com.google.gson.annotations.SerializedName

class ServerConfig(
    ccApiUrl: String,
    trackUrl: String,
    domainMap: Map<String, String>,
    portMap: Map<String, Int>,
    isCache: Boolean,
    source: String
) {
    @SerializedName("CCApiUrl")
    val ccApiUrl: String = ccApiUrl

    @SerializedName("TrackUrl")
    val trackUrl: String = trackUrl

    @SerializedName("domainMap")
    val domainMap: Map<String, String> = domainMap

    @SerializedName("portMap")
    val portMap: Map<String, Int> = portMap

    @SerializedName("isCache")
    val isCache: Boolean = isCache

    @SerializedName("source")
    val source: String = source

    /**
     * This returns the default Any string, not the field values.
     */
    override fun toString(): String {
        return super.toString()
    }
}
