/*
 * Extends ChatPresenter so that handler message code 2 is consumed and cleared. Props that are
 * neither free nor VIP are formatted by DemandGiftFormatter and stored in MediaCacheManager after
 * the base send.
 */
package api.response

import android.content.Context
import android.os.Message
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto
import com.rendanex.video.live.chat.module.live.view.LiveChatView
import gift.DemandGiftFormatter
import media.MediaCacheManager

class PropEventPresenter(context: Context, view: LiveChatView) :
    ChatPresenter(context, view) {

    override fun release() {
        super.release()
        // Drops pending code-2 messages so none reach handleMessage after release.
        handler.removeMessages(2)
    }

    override fun handleMessage(msg: Message): Boolean {
        // The base handler always runs, but its return value is discarded, so only code 2 reports
        // handled.
        super.handleMessage(msg)
        var hahaha = false
        if (msg.what == 2) {
            // Also clears further queued code-2 messages, so a burst collapses into one.
            handler.removeMessages(2)
            hahaha = true
        }
        return hahaha
    }

    override fun start() {
        super.start()
    }

    override fun sendProp(
        prop: VCProto.VPBProp?,
        liveId: String?,
        showId: String?
    ) {
        super.sendProp(prop, liveId, showId)
        // A null prop still goes to the base send, but nothing is stored.
        if (prop != null) {
            if (!DemandGiftFormatter.isFreeProp(prop) && !DemandGiftFormatter.isVipProp(prop)) {
                MediaCacheManager.getInstance().store(DemandGiftFormatter.format(prop))
            }
        }
    }

    override fun sendPropWithExtra(
        prop: VCProto.VPBProp?,
        liveId: String?,
        showId: String?,
        extra: String?
    ) {
        super.sendPropWithExtra(prop, liveId, showId, extra)
        if (prop != null) {
            if (!DemandGiftFormatter.isFreeProp(prop) && !DemandGiftFormatter.isVipProp(prop)) {
                MediaCacheManager.getInstance().store(DemandGiftFormatter.format(prop))
            }
        }
    }
}
