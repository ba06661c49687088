/*
 * Friend-call form of BaseCallbackFragment. After the base reads the arguments it sets the friend
 * cancel and timeout reasons and reports a show event, and an answer click reports its own event.
 * Both events carry the contact, story_id, step as text, and source.
 */
package app.videocall

import analytics.EventReporter
import androidx.activity.result.c_2

/**
 * Friend call screen: sets the friend cancel/timeout reasons and reports friend-call events.
 */
class FriendCallFragment : BaseCallbackFragment() {
    override fun readArguments() {
        super.readArguments()
        cancelReason = "friend_cancel"
        timeoutReason = "friend_timeout"
        val params = EventReporter.createBaseParams()
        c_2.i(params, "user_jid", "anchor_jid", contact)
        params.put("story_id", storyId)
        params.put("step", step.toString())
        params.put("source", source)
        EventReporter.reportEvent("event_friend_call_show", params)
    }

    override fun onAnswerClicked() {
        val params = EventReporter.createBaseParams()
        c_2.i(params, "jid", "target_jid", contact)
        params.put("story_id", storyId)
        params.put("step", step.toString())
        params.put("source", source)
        EventReporter.reportEvent("event_friend_call_click_answer", params)
    }
}
