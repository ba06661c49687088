/*
 * Resolves WebP animation resources from a prop's animateUrl, mirroring the SVGA resolver but
 * keyed on that URL and the WEBP cache format.
 */
package app.prop.source

import android.text.TextUtils
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto.VPBProp
import types.PropType
import java.io.File
import media.CachePathResolver
import media.MediaCacheManager
import media.ResourceFormat

class WebpPropResolver : BasePropResolver() {
    override fun hasSource(prop: VPBProp?): Boolean {
        return prop != null && !TextUtils.isEmpty(prop.animateUrl)
    }

    override fun getType(): PropType {
        return PropType.WEBP
    }

    override fun hasCachedFile(prop: VPBProp): Boolean {
        if (TextUtils.isEmpty(prop.animateUrl)) {
            return false
        }
        MediaCacheManager.getInstance()
        return MediaCacheManager.isCached(prop.animateUrl)
    }

    override fun hasPendingDownload(prop: VPBProp): Boolean {
        if (TextUtils.isEmpty(prop.animateUrl)) {
            return false
        }
        MediaCacheManager.getInstance()
        return MediaCacheManager.isDownloading(prop.animateUrl)
    }

    override fun getActiveUrl(prop: VPBProp): String? {
        // Inactive props yield null, so the base class falls through to the next resolver's URL.
        return if (hasSource(prop) && prop.isActive) prop.animateUrl else null
    }

    /**
     * The base class calls this only after hasSource passes, so animateUrl is non-empty here.
     */
    override fun getCachedPath(prop: VPBProp): String? {
        MediaCacheManager.getInstance()
        val cachePath = CachePathResolver.resolve(MediaCacheManager.getCacheKey(prop.animateUrl), ResourceFormat.WEBP)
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
