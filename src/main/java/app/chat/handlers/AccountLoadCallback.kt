package app.chat.handlers

import android.content.Intent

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
        start(info)
    }
    override fun onFail(reason: String?) {
        start(null)
    }

    /**
     * The manager's call as a ringing call screen (MiLiveActivity's fake ring): its kind is the
     * message type, the caller jid, the message's name as the resource, and the anchor's account
     * when it loaded.
     */
    private fun start(info: VCProto.AccountInfo?) {
        val intent = Intent(MiApp.app, MiLiveActivity::class.java)
        intent.putExtra("extra_fake_ring", true)
        intent.putExtra("type", accountType)
        intent.putExtra("EXTRA_CONTACT", jid)
        intent.putExtra("resource_name", liveId)
        intent.putExtra("source", "message")
        if (info != null) intent.putExtra("account_info", info)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        MiApp.app.startActivity(intent)
    }
}
