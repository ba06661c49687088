/*
 * Handles the two CoinStoreCallback events for a MatchVideoFragment and either upgrades its
 * current call to flash video or ends it. Each outcome is reported with the time elapsed since
 * fragment.flashDialogShowTime. Success requires a non-null currentCall. It sends that session's
 * sid through XMPPCallManager, sets isFlashVideo, switches the match mode to 2 and starts the chat
 * timer. A failed load, a missing call and a dismissal all clear isFlashVideo, terminate the call
 * and report "failed" with the reason "recharge failed".
 */
package com.rendanex.video.live.chat.module.match

import analytics.EventReporter
import app.billing.CoinStoreCallback
import co.chatsdk.xmpp.webrtc.xmpp.XMPPCallManager

class MatchCallResultListener(val fragment:MatchVideoFragment) : CoinStoreCallback {
    override fun onLoadingChanged(success: Boolean) {
        if(!success) {
            fragment.isFlashVideo = false
            fragment.terminateCall(true)
            val target : String = fragment.getTargetJid()?:""
            // Math.abs keeps the reported duration non-negative even if the wall clock moved back
            // after flashDialogShowTime was taken.
            EventReporter.reportFlashCallResult(Math.abs(System.currentTimeMillis() - fragment.flashDialogShowTime), "failed", "recharge failed", target)
            return
        }
        val callSession = fragment.currentCall
        if(callSession != null) {
            XMPPCallManager.shared().sendMatchToFlash(callSession.getSid())
            fragment.isFlashVideo = true
            // The !! requires matchModeViewModel to be set by now, because the flash request has
            // already been sent above.
            fragment.matchModeViewModel!!.matchMode.value = 2
            fragment.startChatTimer()
            val target : String = fragment.getTargetJid()?:""
            EventReporter.reportFlashCallResult(Math.abs(System.currentTimeMillis() - fragment.flashDialogShowTime), "success", "", target)
        }else {
            fragment.isFlashVideo = false
            fragment.terminateCall(true)
            val target : String = fragment.getTargetJid()?:""
            EventReporter.reportFlashCallResult(Math.abs(System.currentTimeMillis() - fragment.flashDialogShowTime), "failed", "recharge failed", target)
        }
    }

    /**
     * A dismissal is reported exactly like a failed load.
     */
    override fun onDismissRequested() {
        fragment.terminateCall(true)
        fragment.isFlashVideo = false
        val target : String = fragment.getTargetJid()?:""
        EventReporter.reportFlashCallResult(Math.abs(System.currentTimeMillis() - fragment.flashDialogShowTime), "failed", "recharge failed", target)
    }
}
