package qm

import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto
import media.MediaCacheManager

/** Where a gift's animation comes from, and whether it is on this device. */
object GiftPropHelper {
    @JvmStatic
    fun getResourceUrl(prop: VCProto.VPBProp?): String? =
        if (prop == null) null else prop.svgaUrl.ifEmpty { prop.animateUrl }

    @JvmStatic
    fun hasAnimation(prop: VCProto.VPBProp?): Boolean = !prop?.animateUrl.isNullOrEmpty()

    @JvmStatic
    fun hasSvga(prop: VCProto.VPBProp?): Boolean = !prop?.svgaUrl.isNullOrEmpty()

    @JvmStatic
    fun isCached(prop: VCProto.VPBProp?): Boolean = MediaCacheManager.isCached(getResourceUrl(prop))
}
