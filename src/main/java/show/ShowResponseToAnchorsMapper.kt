/*
 * Turns a video show response into exactly four card slots. It first records the response duration
 * on AnchorImageLoader. It then drops anchors with an empty jid or ones that ApiHelper reports as
 * blocked. Unless the session allows otherwise, it also drops anchors with neither a pull URL nor
 * a video URL.
 */
package show

import android.text.TextUtils
import com.rendanex.video.live.chat.module.api.ApiHelper
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto
import model.match.MatchCardData
import app.SessionManager

class ShowResponseToAnchorsMapper(source: String?) :
    Function1<VCProto.VideoShowResponse, Array<MatchCardData?>> {

    override fun invoke(response: VCProto.VideoShowResponse): Array<MatchCardData?> {
        AnchorImageLoader.duration = response.duration

        val rawAnchors = response.anchorInfo
        val filtered = mutableListOf<VCProto.MatchAnchorItem>()
        var i = 0
        while (i < rawAnchors.size) {
            val item = rawAnchors[i]
            if (!TextUtils.isEmpty(item.jid) && !ApiHelper.isBlocked(item.jid)) {
                filtered.add(item)
            }
            i++
        }
        var anchors = filtered.toTypedArray()

        // Otherwise keep only anchors that have a playable video
        if (!SessionManager.allowsAnchorsWithoutVideo()) {
            val videoFiltered = mutableListOf<VCProto.MatchAnchorItem>()
            var j = 0
            while (j < anchors.size) {
                val item = anchors[j]
                if (!TextUtils.isEmpty(item.pullUrl) || !TextUtils.isEmpty(item.qcVideoUrl)) {
                    videoFiltered.add(item)
                }
                j++
            }
            anchors = videoFiltered.toTypedArray()
        }

        return if (anchors.isNotEmpty()) {
            // Survivors fill the slots in order. Six survivors give four cards and the rest are
            // dropped. Two survivors fill slots 0 and 1, leaving slots 2 and 3 null.
            val result = arrayOfNulls<MatchCardData?>(4)
            var k = 0
            while (k < anchors.size && k < result.size) {
                val data = MatchCardData()
                data.anchorItem = anchors[k]
                result[k] = data
                k++
            }
            result
        } else {
            // With no survivors the result is still four null slots, never an empty array.
            arrayOfNulls<MatchCardData?>(4)
        }
    }
}
