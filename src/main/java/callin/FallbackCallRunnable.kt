package callin

import android.content.Intent
import app.SessionManager
import app.call.video.CallState
import co.chatsdk.xmpp.webrtc.xmpp.Call
import com.rendanex.video.live.chat.MiApp
import com.rendanex.video.live.chat.module.live.MiLiveActivity

/**
 * Shows an incoming one-to-one call (case 4): the call screen opens ringing, for the call's sid and
 * with the caller as the contact.
 */
class FallbackCallRunnable(private val caseId: Int, private val callSid: String, private val call: Call) : Runnable {
    override fun run() {
        val app = MiApp.app
        val intent = Intent(app, MiLiveActivity::class.java)
        intent.putExtra("EXTRA_CONVER_STATE", CallState.RING)
        intent.putExtra("EXTRA_ACCOUNT", SessionManager.getCurrentUserJid())
        intent.putExtra("EXTRA_CONTACT", call.caller)
        intent.putExtra("callid", callSid)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        app.startActivity(intent)
    }
}
