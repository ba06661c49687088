package gift

import android.text.TextUtils
import app.prop.source.PropResolver
import app.prop.source.SvgaPropResolver
import app.prop.source.WebpPropResolver
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto
import requests.ImageRequest
import types.PropType
import java.io.File

/**
 * A prop's animation as the call plays it: an SVGA file, else an animated WebP (the resolvers, in
 * that order), downloaded once into the media cache.
 */
object DemandGiftFormatter {
    private val resolver: PropResolver = SvgaPropResolver().also { it.next = WebpPropResolver() }

    /** Forces the resolvers to be made (callers read it only for that). */
    @JvmField
    val instanceLazy: Lazy<DemandGiftFormatter> = lazyOf(this)

    /** Whether a prop's animation is on this device. */
    @JvmField
    val stateChecker = StateChecker()

    /** The url of the prop's animation ("" without one). */
    @JvmStatic
    fun format(prop: VCProto.VPBProp?): String = if (prop == null) "" else resolver.getUrl(prop) ?: ""

    /** The media cache key of the prop's animation: its url. */
    @JvmStatic
    fun formatKey(prop: VCProto.VPBProp?): String = format(prop)

    @JvmStatic
    fun isCached(prop: VCProto.VPBProp?): Boolean = prop != null && resolver.canPlay(prop)

    @JvmStatic
    fun isDownloading(prop: VCProto.VPBProp?): Boolean = prop != null && resolver.canPreview(prop)

    /** The cached animation file and its kind, or null before it is downloaded. */
    @JvmStatic
    fun cachedFile(prop: VCProto.VPBProp?): CachedFile? {
        val source = prop?.let { resolver.getSourceWithType(it) } ?: return null
        return CachedFile(File(source.first), source.second)
    }

    /** What the call screen plays for prop, or null before its animation is downloaded. */
    @JvmStatic
    fun resolveSource(prop: VCProto.VPBProp?): ImageRequest? = cachedFile(prop)?.let { ImageRequest(it.file, it.type) }

    /** A prop with no animation: a plain gift. */
    @JvmStatic
    fun isGift(prop: VCProto.VPBProp?): Boolean = prop == null || !resolver.hasSource(prop)

    /** A prop animated as WebP (it can be previewed once downloaded). */
    @JvmStatic
    fun isGif(prop: VCProto.VPBProp?): Boolean = prop != null && !TextUtils.isEmpty(prop.animateUrl)

    /** Whether the prop's animation is ready to play. */
    @JvmStatic
    fun isGang(prop: VCProto.VPBProp?): Boolean = isCached(prop)

    @JvmStatic
    fun getIcon(prop: VCProto.VPBProp?): String? = prop?.iconUrl

    @JvmStatic
    fun imageUrl(prop: VCProto.VPBProp?): String? = getIcon(prop)

    @JvmStatic
    fun isFreeProp(prop: VCProto.VPBProp?): Boolean = prop != null && prop.gemsPrice <= 0

    /** A prop only VIPs get (obtain method 2). */
    @JvmStatic
    fun isVipProp(prop: VCProto.VPBProp?): Boolean = prop != null && prop.obtainMethod == 2

    /** Whether the gift panel offers prop (active props only). */
    @JvmStatic
    fun canShow(prop: VCProto.VPBProp?): Boolean = prop != null && prop.isActive

    class CachedFile(@JvmField val file: File, @JvmField val type: PropType)

    class StateChecker {
        fun check(prop: VCProto.VPBProp?): Boolean = isCached(prop)
    }
}
