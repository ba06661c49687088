/*
 * Extends the base callback fragment to report analytics. When it reads its arguments it sets
 * story-specific cancel and timeout reasons and reports a ring-shown event. Tapping answer reports
 * a connect-click event. Both events carry the same contact, story id, step and source parameters.
 */
package app.videocall


import analytics.EventReporter
import androidx.activity.result.c_2

/**
 * 重写部分方法，上报埋点事件
 * */
class CallEventReporter : BaseCallbackFragment() {
    override fun readArguments() {
        super.readArguments()

        // Set after super.readArguments() so these values replace whatever the base class
        // assigned.
        cancelReason = "story_cancel"
        timeoutReason = "story_timeout"


        val params = EventReporter.createBaseParams()
        c_2.i(params, "jid", "target_jid", contact)
        params["story_id"] = storyId
        params["step"] = step.toString()
        params["source"] = source
        EventReporter.reportEvent("event_video_chat_ring_show", params)
    }

    override fun onAnswerClicked() {
        val params = EventReporter.createBaseParams()
        c_2.i(params, "jid", "target_jid", contact)
        params["story_id"] = storyId
        params["step"] = step.toString()
        params["source"] = source
        EventReporter.reportEvent("event_videochat_connect_click_answer", params)
    }

}
