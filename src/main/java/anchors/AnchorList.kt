/*
 * Turns a hot-anchor list response into two AnchorItem lists, hot and recommended. Both server
 * arrays are copied into mutable lists and blocked anchors are removed. Each remaining entry is
 * mapped through AnchorUserMapper into an AnchorItem, and items without album images are dropped.
 * A null response, or status -1, leaves both lists empty and isEmpty true.
 */
package anchors

import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto
import dialog.BlockUtils
import java.util.ArrayList

class AnchorList(val anchorListResponse: VCProto.AnchorListHotResponse?) {
    var isEmpty = true
    val hotAnchors: ArrayList<AnchorItem> = ArrayList()
    val recommendedAnchors: ArrayList<AnchorItem> = ArrayList()

    init {
        anchorListResponse?.let {
            if (it.status != -1) {
                val anchorList = ArrayList(listOf(*it.anchorInfo))
                val recommendedList = ArrayList(listOf(*it.recommendedAnchorInfo))

                BlockUtils.removeBlockedAnchors(anchorList)
                BlockUtils.removeBlockedAnchors(recommendedList)

                // isEmpty reflects the hot list after blocked anchors are removed but before the
                // album filter, so it can be false while hotAnchors ends up empty.
                isEmpty = anchorList.isEmpty()

                for (anchor in anchorList) {
                    val anchorUser = AnchorUserMapper.toUser(anchor.vcard, anchor.jid)
                    val item = AnchorItem(anchorUser, anchor.jid, anchor)
                    // Anchors with no album images are skipped: for example, 3 anchors where one
                    // has no albums yield 2 hot items.
                    if (item.albums.isNotEmpty()) {
                        hotAnchors.add(item)
                    }
                }

                for (anchor in recommendedList) {
                    val anchorUser = AnchorUserMapper.toUser(anchor.vcard, anchor.jid)
                    val item = AnchorItem(anchorUser, anchor.jid, anchor)
                    if (item.albums.isNotEmpty()) {
                        recommendedAnchors.add(item)
                    }
                }
            }
        }
    }
}
