package app.call.video

import com.rendanex.video.live.chat.module.api.ApiCallback
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto
import com.rendanex.video.live.chat.module.live.CallbackStanzaHandler

/**
 * jid and resourceName must be non-null when a result arrives, or the !! throws. A failure reports
 * null account info.
 */
internal class AccountInfoCallback(private val liveModule: CallbackStanzaHandler, private val jid: String?, private val resourceName: String?) : ApiCallback {
    override fun onFail(reason: String) {
        CallbackStanzaHandler.handleAccountInfo(liveModule, jid!!, resourceName!!, null)
    }

    override fun onSuccess(response: Any?) {
        CallbackStanzaHandler.handleAccountInfo(liveModule, jid!!, resourceName!!, response as VCProto.AccountInfo?)
    }

}
