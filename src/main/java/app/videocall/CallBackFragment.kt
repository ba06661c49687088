/*
 * Sets the cancel and timeout reason strings and reads resource_name for a call-back. When the
 * call connects it sends a positive reply to ApiHelper, and when it ends it sends a negative one
 * with the reason; each reply is also reported.
 */
package app.videocall


import analytics.EventReporter
import androidx.activity.result.c_2
import com.rendanex.video.live.chat.module.api.ApiHelper

/**
 * Fragment responds to callback message and send reply to server.
 */
class CallBackFragment : BaseCallbackFragment() {
    private var resourceName: String? = null

    override fun readArguments() {
        super.readArguments()
        cancelReason = "call_back_cancel"
        timeoutReason = "call_back_timeout"
        resourceName = arguments?.getString("resource_name")

        val params = EventReporter.createBaseParams()
        c_2.i(params, "user_jid", "anchor_jid", contact)
        EventReporter.reportEvent("event_call_back_show", params)
    }

    override fun onAnswerClicked() {
        androidx.activity.e_2.f("anchor_jid", contact, "event_call_back_answer_click")
    }

    override fun onConnecting() {
        // Both !! throw if contact or the resource_name argument is missing.
        ApiHelper.sendCallbackReply(contact!!, resourceName!!, true, "")
        EventReporter.reportCallBackResult(contact, "", true)
    }

    override fun onCallEnded(reason: String?) {
        // A null reason is sent as an empty string.
        ApiHelper.sendCallbackReply(contact!!, resourceName!!, false, reason ?: "")
        EventReporter.reportCallBackResult(contact, reason, false)
    }

}
