package util

import java.io.File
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

    /** Copies the file at from to to (a saved picture): true when done, false when from is no file. */
    @JvmStatic
    fun copyTo(from: String?, to: String): Boolean {
        val source = File(from ?: return false)
        if (!source.isFile) return false
        source.copyTo(File(to), true)
        return true
    }
}
