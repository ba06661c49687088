package util

import java.security.MessageDigest

/** Names of local cache files for remote media. */
object FileNameUtils {
    /**
     * A file name for url's local copy: the md5 of the url in hex, so one url always maps to one
     * file; "" for no url.
     */
    @JvmStatic
    fun nameOf(url: String?): String {
        if (url == null) return ""
        val digest = MessageDigest.getInstance("MD5").digest(url.toByteArray())
        return digest.joinToString("") { "%02x".format(it) }
    }
}
