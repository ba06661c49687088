/*
 * Decides what happens to a call announced by the com.social.rtc_action_callin broadcast, using
 * the call found by its call_sid extra and the call state held by MiApp. Ended or unknown calls
 * are only reported as call_end. P2P calls are rejected as busy when the call manager asks for it,
 * and are otherwise posted to the main handler. MATCH calls are rejected unless the state is
 * MATCHING, in which case they go to the match screen. Each rejection sends a reason to the other
 * side and reports the same reason to EventReporter. Calls of any other type are ignored.
 */
package com.rendanex.video.live.chat

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.text.TextUtils

import androidx.lifecycle.LiveData

import co.chatsdk.xmpp.webrtc.xmpp.Call
import co.chatsdk.xmpp.webrtc.xmpp.XMPPCallManager

import com.rendanex.video.live.chat.module.match.MatchFragment

import androidx.constraintlayout.motion.widget.v_2

import app.call.video.CallState
import app.call.video.ChatHelper

import analytics.EventReporter

class CallInReceiver(private val app: MiApp) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (TextUtils.equals("com.social.rtc_action_callin", intent.action)) {
            val callSid = intent.getStringExtra("call_sid")
            if (callSid != null) {
                val handler: Handler = app.mainHandler
                // A null call or one already ended goes to the else branch below and is reported
                // as call_end, with no rejection sent.
                val call = XMPPCallManager.shared().getCallById(callSid)
                if (call != null && !call.isCallEnded) {
                    try {
                        if (call.callType == Call.CallType.P2P) {
                            if (XMPPCallManager.shared().isNeedReject(callSid)) {
                                XMPPCallManager.shared().sendCallReject(callSid, "busy")
                                EventReporter.reportCallIn(false, ChatHelper.getCallSourceById(callSid), "connecting_with_other", call)
                                return
                            }
                            handler.post(v_2(4, callSid, call))
                            return
                        }
                        if (call.callType != Call.CallType.MATCH) {
                            return
                        }
                        val appState: LiveData<CallState> = app.appState
                        // Example: CONNECTING or CONVERSATION skips to the match_conversation
                        // rejection below. A null value, which appState holds until MiApp.onCreate
                        // sets NORMAL, matches no branch and is only reported as call_none.
                        if (appState.value != CallState.CONNECTING && appState.value != CallState.CONVERSATION) {
                            if (appState.value == CallState.NORMAL) {
                                XMPPCallManager.shared().sendCallReject(callSid, "match_exit")
                                EventReporter.reportCallIn(false, ChatHelper.getCallSourceById(callSid), "match_exit", call)
                                return
                            }
                            if (appState.value == CallState.MATCHING) {
                                val listener = app.matchListener
                                if (listener != null) {
                                    // A listener that is not a MatchFragment throws here, and the
                                    // catch below then posts the call like an accepted P2P one.
                                    val fragment = listener as MatchFragment
                                    val timeoutHandler = fragment.handler
                                    // This is queued before the call is looked up again, so it
                                    // stays scheduled even when that lookup returns null.
                                    timeoutHandler.sendMessageDelayed(timeoutHandler.obtainMessage(1011), 15000L)

                                    val callInfo = XMPPCallManager.shared().getCallById(callSid) ?: return

                                    val peerId = callInfo.caller

                                    // An empty caller leaves the fragment's previous targetJid in
                                    // place.
                                    if (!TextUtils.isEmpty(peerId)) {
                                        fragment.targetJid = peerId
                                    }

                                    // The last argument is false while the accept step is shown,
                                    // true otherwise.
                                    if (fragment.shouldShowAcceptStep()) {
                                        fragment.requestAnchorCard(callInfo, false, false)
                                        return
                                    }
                                    fragment.requestAnchorCard(callInfo, false, true)
                                }
                                return
                            }
                            EventReporter.reportCallIn(false, ChatHelper.getCallSourceById(callSid), "call_none", call)
                            return
                        }
                        XMPPCallManager.shared().sendCallReject(callSid, "match_conversation")
                        EventReporter.reportCallIn(false, ChatHelper.getCallSourceById(callSid), "match_conversation", call)
                    } catch (e: Exception) {
                        // Any exception from the steps above, for P2P and MATCH calls alike, ends
                        // in the same post as an accepted P2P call.
                        handler.post(v_2(4, callSid, call))
                    }
                } else {
                    EventReporter.reportCallIn(false, ChatHelper.getCallSourceById(callSid), "call_end", call)
                }
            }
        }
    }
}
