/*
 * Chains a logout after a preceding step succeeds: it requests a server logout and then logs out
 * of XMPP. A failure of the preceding step or of the server logout is passed on, but the XMPP step
 * always reports success.
 */
package app.login

import com.rendanex.video.live.chat.module.api.ApiCallback
import com.rendanex.video.live.chat.module.api.ApiHelper
import com.rendanex.video.live.chat.module.api.ApiProvider
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto
import com.trello.rxlifecycle3.LifecycleTransformer

class LogoutCallback(val xmppClient: LifecycleTransformer<*>?, private val callback: ApiCallback<Void?>) : ApiCallback<Void?> {

    override fun onFail(reason: String?) {
        callback.onFail(reason)
    }

    override fun onSuccess(data: Void?) {
        ApiProvider.requestLogout(null, object : ApiCallback<VCProto.LogoutResponse> {
            override fun onSuccess(t: VCProto.LogoutResponse) {
                // SuccessOnFailCallback turns an XMPP logout failure into success.
                val xmppCallback = SuccessOnFailCallback(callback)
                ApiHelper.logoutXMPP(xmppClient, xmppCallback)
            }

            override fun onFail(str: String?) {
                callback.onFail(str)
            }
        })
    }
}
