package model.match

import android.graphics.Bitmap
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto

class MatchCardData {
    /**
     * Both fields start null and are filled independently of each other.
     */
    var anchorItem: VCProto.MatchAnchorItem? = null
    var thumbnail: Bitmap? = null
}
