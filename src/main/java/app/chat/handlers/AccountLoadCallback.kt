package app.chat.handlers

import com.rendanex.video.live.chat.MiApp
import com.rendanex.video.live.chat.module.api.ApiCallback
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto
import com.rendanex.video.live.chat.module.live.MiLiveActivity

/**
 * account load callback class
 */
class AccountLoadCallback(private val jid: String, private val liveId: String, private val accountType: Int) : ApiCallback<Any?> {
    /**
     * The live activity starts either way; a failed account load only passes null account info.
     */
    override fun onSuccess(result: Any?) {
        val info = result as VCProto.AccountInfo?
        MiLiveActivity.LAUNCHER.startIncomingCall(MiApp.app, jid, liveId, accountType, info)
    }
    override fun onFail(reason: String?) {
        MiLiveActivity.LAUNCHER.startIncomingCall(MiApp.app, jid, liveId, accountType, null)
    }
}
