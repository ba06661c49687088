/*
 * Handles a violation message by reading its jid, liveId and sid values. It reports an
 * anchor-violation-end event carrying them and opens ViolationActivity with the same three extras
 * from the home activity.
 */
package app.chat.handlers

import android.content.Context
import android.content.Intent
import analytics.EventReporter
import app.chat3.MessageSubscriber
import co.chatsdk.core.dao.Message
import com.rendanex.video.live.chat.module.home.HomeActivity
import com.rendanex.video.live.chat.module.violation.ViolationActivity

internal class ViolationListener(private val activity: HomeActivity) : MessageSubscriber.MessageListener {

    override fun onMessage(message: Message) {
        val context: Context = activity
        // Each value is cast to String, so a missing or non-string value throws here before any
        // report is sent.
        val jid = message.valueForKey("jid") as String
        val liveId = message.valueForKey("liveId") as String
        val sid = message.valueForKey("sid") as String
        val params = EventReporter.createBaseParams()
        androidx.activity.result.c_2.i(params, "star_jid", "target_jid", jid)
        params.put("liveId", liveId)
        params.put("sid", sid)
        EventReporter.reportEvent("event_video_chat_anchor_violation_end", params)
        Intent(context, ViolationActivity::class.java).apply {
            putExtra("jid", jid)
            putExtra("sid", sid)
            putExtra("liveId", liveId)
        }.also { context.startActivity(it) }
    }
}
