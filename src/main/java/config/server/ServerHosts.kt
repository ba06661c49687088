package config.server

import java.net.URI

/**
 * Where the app's config and API requests go. The hosts written in the code are the defaults; the
 * system property "app.server" (an origin such as http://host:port, set by the start and the tests
 * to the API stand-in) sends them to that origin instead, keeping each URL's path and query.
 */
object ServerHosts {
    const val PROPERTY = "app.server"

    private const val DEFAULT_BASE = "https://navi.service.example/"

    @JvmStatic
    fun origin(): String? = System.getProperty(PROPERTY)?.trim()?.trimEnd('/')?.takeIf { it.isNotEmpty() }

    /** The given URL, moved to the configured origin when there is one. */
    @JvmStatic
    fun url(url: String): String {
        val origin = origin() ?: return url
        val uri = URI(url)
        return origin + (uri.rawPath ?: "") + (uri.rawQuery?.let { "?$it" } ?: "")
    }

    /** Retrofit's base URL: every call names its full URL with @Url, so this only anchors them. */
    @JvmStatic
    val baseUrl: String
        get() = url(DEFAULT_BASE).trimEnd('/') + "/"
}
