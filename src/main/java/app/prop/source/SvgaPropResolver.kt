/*
 * Resolves SVGA resources from a prop's svgaUrl. It checks MediaCacheManager for cached or
 * downloading state and checks the disk for the cached file.
 */
package app.prop.source

import android.text.TextUtils
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto.VPBProp
import types.PropType
import java.io.File
import media.CachePathResolver
import media.MediaCacheManager
import media.ResourceFormat

class SvgaPropResolver : BasePropResolver() {
    override fun hasSource(prop: VPBProp?): Boolean {
        return prop != null && !TextUtils.isEmpty(prop.svgaUrl)
    }

    override fun getType(): PropType {
        return PropType.SVGA
    }

    override fun hasCachedFile(prop: VPBProp): Boolean {
        if (TextUtils.isEmpty(prop.svgaUrl)) {
            return false
        }
        MediaCacheManager.getInstance()
        return MediaCacheManager.isCached(prop.svgaUrl)
    }

    override fun hasPendingDownload(prop: VPBProp): Boolean {
        if (TextUtils.isEmpty(prop.svgaUrl)) {
            return false
        }
        MediaCacheManager.getInstance()
        return MediaCacheManager.isDownloading(prop.svgaUrl)
    }

    override fun getActiveUrl(prop: VPBProp): String? {
        // Inactive props yield null, so the base class falls through to the next resolver's URL.
        return if (hasSource(prop) && prop.isActive) prop.svgaUrl else null
    }

    /**
     * The base class calls this only after hasSource passes, so svgaUrl is non-empty here.
     */
    override fun getCachedPath(prop: VPBProp): String? {
        MediaCacheManager.getInstance()
        val cachePath = CachePathResolver.resolve(MediaCacheManager.getCacheKey(prop.svgaUrl), ResourceFormat.SVGA)
        if (!TextUtils.isEmpty(cachePath)) {
            val file = File(cachePath)
            // A path is returned only if the file exists on disk; otherwise null sends
            // getSourceWithType on to the next resolver.
            if (file.exists()) {
                return file.absolutePath
            }
        }
        return null
    }
}
