/*
 * Keeps downloaded media in a cache folder, each file named from its url's hash. download skips
 * cached and in-flight urls, copies the stream on an io thread and then reports through finish,
 * which frees the url and tells every listener. The downloading set is read and changed only under
 * the class lock.
 */
package media

import com.rendanex.video.live.chat.MiApp
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.net.URL

/**
 * Gift animations and other media kept on this device by url: downloads each once (in the
 * background) and tells the listeners how it goes.
 */
class MediaCacheManager private constructor() {
    private val dir = File(MiApp.app.cacheDir, "media").apply { mkdirs() }

    /** Where url is (or will be) kept. */
    fun resolvePath(url: String?): String = File(dir, getCacheKey(url)).absolutePath

    fun resolvePackage(url: String?): String = resolvePath(url)

    fun store(url: String?) = download(url)

    fun download(url: String?) {
        if (url.isNullOrEmpty() || isCached(url)) return
        val task = DownloadTask(url)
        // add returns false when the url is already in flight, so a second call before the first
        // ends starts nothing.
        if (!synchronized(MediaCacheManager::class.java) { downloading.add(url) }) return
        Observable.fromCallable {
            // Writing to a .part file and renaming it only once it is complete keeps isCached,
            // which checks only that the final file exists, from seeing a half-written file.
            val part = File(resolvePath(url) + ".part")
            URL(url).openStream().use { input -> part.outputStream().use { input.copyTo(it) } }
            part.renameTo(File(resolvePath(url)))
            url
        }.subscribeOn(Schedulers.io()).subscribe({ finish(url) { it.onComplete(task) } }, { e -> finish(url) { it.onError(task, e) } })
    }

    private fun finish(url: String, event: (DownloadListener) -> Unit) {
        // Listeners are copied under the lock and called outside it.
        val copy = synchronized(MediaCacheManager::class.java) {
            downloading.remove(url)
            ArrayList(listeners)
        }
        copy.forEach(event)
    }

    companion object {
        private val lazyInstance by lazy { MediaCacheManager() }
        private val downloading = HashSet<String>()

        @JvmField
        val listeners = ArrayList<DownloadListener>()

        @JvmStatic
        fun getInstance(): MediaCacheManager = lazyInstance

        /**
         * The url's String hash read as unsigned hex: a hash of -1 gives ffffffff, and null and
         * the empty string both give 0.
         */
        @JvmStatic
        fun getCacheKey(url: String?): String = (url ?: "").hashCode().toUInt().toString(16)

        @JvmStatic
        fun isCached(url: String?): Boolean = !url.isNullOrEmpty() && File(lazyInstance.resolvePath(url)).exists()

        @JvmStatic
        fun isDownloading(url: String?): Boolean = synchronized(MediaCacheManager::class.java) { downloading.contains(url) }
    }
}
