package media

import com.rendanex.video.live.chat.MiApp
import java.io.File

/** Paths in the media cache (where MediaCacheManager keeps what it downloads). */
object CachePathResolver {
    /** The cached file of a cache key (MediaCacheManager.getCacheKey); kept without extension. */
    @JvmStatic
    fun resolve(cacheKey: String?, format: ResourceFormat?): String =
        File(File(MiApp.app.cacheDir, "media"), cacheKey ?: "").absolutePath

    /** path of a file of the given format inside an unpacked package (path without extension). */
    @JvmStatic
    fun resolvePath(path: String, format: ResourceFormat): String = path + format.extension

    @JvmStatic
    fun buildPath(dir: String?, name: String?): String = File(dir, name ?: "").path
}
