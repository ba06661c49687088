package gift

import android.text.TextUtils
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto

/**
 * Gift props as media: the url a gift row, the gift cache and a chat gift message show for a prop.
 */
object DemandGiftFormatter {
    /**
     * The prop's animation url, or its svga url when it has no animation; null for no prop.
     */
    @JvmStatic
    fun format(prop: VCProto.VPBProp?): String? {
        if (prop == null) return null
        return if (!TextUtils.isEmpty(prop.animateUrl)) prop.animateUrl else prop.svgaUrl
    }
}
