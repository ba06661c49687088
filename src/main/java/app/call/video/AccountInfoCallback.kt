/*
 * Forwards the result of an account-info request to CallbackStanzaHandler.startCallBack with the
 * stored handler, jid and resource name. It passes the response on success and null on failure.
 * jid and resourceName must be non-null when either callback fires, since both are forced with !!.
 */
package app.call.video

import com.rendanex.video.live.chat.module.api.ApiCallback
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto
import com.rendanex.video.live.chat.module.live.CallbackStanzaHandler

internal class AccountInfoCallback(private val liveModule: CallbackStanzaHandler, private val jid: String?, private val resourceName: String?) : ApiCallback<VCProto.AccountInfo?> {
    override fun onFail(reason: String?) {
        CallbackStanzaHandler.startCallBack(liveModule, jid!!, resourceName!!, null)
    }

    override fun onSuccess(response: VCProto.AccountInfo?) {
        CallbackStanzaHandler.startCallBack(liveModule, jid!!, resourceName!!, response)
    }

}
