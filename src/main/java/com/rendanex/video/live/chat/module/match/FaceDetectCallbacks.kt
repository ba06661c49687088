/*
 * Reacts to the face-detection stages of a MatchVideoFragment's capture. onActive posts a task to
 * the fragment's handler and sends a face-detect flag of true for the current call. During a
 * conversation, onSustained posts a task on the age label and sends false. onReset reports an
 * analytics event during a conversation, then always clears the blur flag and refreshes the remote
 * blur.
 */
package com.rendanex.video.live.chat.module.match

import androidx.appcompat.widget.d1_2
import analytics.EventReporter
import app.call.video.CallState
import app.capture.CaptureListener
import co.chatsdk.xmpp.webrtc.xmpp.XMPPCallManager

class FaceDetectCallbacks(
        @JvmField val host: MatchVideoFragment) :
        CaptureListener {

    override fun onActive() {
        host.handler!!.post(d1_2(host, 15))
        XMPPCallManager.shared().sendFaceDetect(host.currentCall, true)
    }

    override fun onSustained() {
        if (host.callState.value === CallState.CONVERSATION) {
            host.binding!!.ageText
                    .post(androidx.activity.TaskRunnable(host, 10))
            XMPPCallManager.shared().sendFaceDetect(host.currentCall, false)
        }
    }

    override fun onReset() {
        if (host.callState.value === CallState.CONVERSATION) {
            val currentCall = host.currentCall
            // With no current call both jids become empty strings, so the event is still reported.
            val remoteJid = if (currentCall == null) "" else currentCall.caller
            val localJid = if (currentCall != null) currentCall.callee else ""
            val matchType = host.currentSex
            val targetJid = host.targetJid

            val args = androidx.activity.e_2.e("caller_jid", remoteJid
                    , "callee_jid", localJid)
            args.put("match_type", matchType)
            androidx.activity.result.c_2.i(args, "user_jid", "target_jid", targetJid)
            EventReporter.reportEvent("event_videochat_face_distinguish", args)
        }
        host.isCallBlurred = false
        host.refreshRemoteBlur(host.mainPanelShown)
    }


}
