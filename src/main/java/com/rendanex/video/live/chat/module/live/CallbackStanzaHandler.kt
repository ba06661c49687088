/*
 * Answers incoming callback requests that arrive as XMPP stanzas. As a Smack filter, accept admits
 * only CallbackIQ packets, and only while the session's main info has callback enabled.
 * processStanza then either asks for the caller's account, handing the result to an
 * AccountInfoCallback that holds this handler, or replies busy. The companion's startCallBack
 * checks coins for one unit, then either replies coins_insufficient or opens the live screen's
 * fake ring.
 */
package com.rendanex.video.live.chat.module.live

import app.MatchConfigHolder
import app.SessionManager.SessionHelper
import app.call.video.AccountInfoCallback
import app.call.video.CallState
import app.call.video.ChatHelper
import analytics.EventReporter
import co.chatsdk.xmpp.iq.CallbackIQ
import co.chatsdk.xmpp.webrtc.xmpp.XMPPCallManager
import com.rendanex.video.live.chat.MiApp
import com.rendanex.video.live.chat.module.api.ApiHelper
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto
import org.jivesoftware.smack.StanzaListener
import org.jivesoftware.smack.filter.StanzaFilter
import org.jivesoftware.smack.packet.Stanza

// 用来接收回拨请求
class CallbackStanzaHandler : StanzaListener, StanzaFilter {

    override fun accept(stanza: Stanza): Boolean {
        val make = stanza is CallbackIQ
        // A null main info or a null flag counts as disabled, because only an exact true passes.
        return make && SessionHelper.getInstance().mainInfo?.enableCallback == true
    }

    override fun processStanza(packet: Stanza) {
        // The cast relies on accept having admitted only CallbackIQ; a packet delivered without
        // that filter would throw ClassCastException.
        val iq = packet as CallbackIQ

        val jid = iq.getJid()
        val resourceName = iq.getResourceName()

        // The app's call state must be NORMAL and the XMPP call manager must be idle; if either
        // check fails, a busy reply is sent and reported.
        if (CallState.NORMAL == MiApp.getInstance().appState.value && XMPPCallManager.shared().isIdle) {
            ChatHelper.requestAnchorAccount(jid, AccountInfoCallback(this, jid, resourceName))
        } else {
            ApiHelper.sendCallbackReply(jid, resourceName, false, "busy")
            EventReporter.reportCallBackResult(jid, "busy", false)
        }
    }

    companion object {
        fun startCallBack(stanza: CallbackStanzaHandler, jid: String, callId: String, accountInfo: VCProto.AccountInfo?) {
            if (!MatchConfigHolder.isCoinsEnough(jid, 1, accountInfo)) {
                ApiHelper.sendCallbackReply(jid, callId, false, "coins_insufficient")
                EventReporter.reportCallBackResult(jid, "coins_insufficient", false)
            } else {
                // Type 2 makes MiLiveActivity show CallBackFragment as an overlay; the callId
                // travels as the resource name, and step is -1.
                MiLiveActivity.LAUNCHER.startFakeRing(
                    MiApp.getInstance(), jid, "incoming_call", "call_back",
                    "", -1, callId, 2, accountInfo)
            }
        }
    }

}
