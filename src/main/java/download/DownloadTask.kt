package download

import io.reactivex.functions.Function
import java.io.File
import java.net.URL

/**
 * Fetches url into path (once: a file already there is kept) and gives path; a url that is not
 * remote is a file on this device already and is given back as it is.
 */
class DownloadTask(private val config: DownloadConfig, private val path: String, private val url: String?) :
    Function<String, String> {
    override fun apply(source: String): String {
        if (!source.startsWith("http://") && !source.startsWith("https://")) return source
        val file = File(path)
        if (!file.exists()) {
            file.parentFile?.mkdirs()
            val part = File("$path.part")
            URL(source).openStream().use { input -> part.outputStream().use { input.copyTo(it) } }
            part.renameTo(file)
        }
        return path
    }
}
