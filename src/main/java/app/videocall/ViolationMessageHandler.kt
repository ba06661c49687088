/*
 * Ends the fragment's call when a message carries the current user's jid and the fragment's sid,
 * and records video_over_violated as the error reason.
 */
package app.videocall

import videocall.VideoChatFragment

import android.text.TextUtils
import app.SessionManager
import app.chat3.MessageSubscriber
import co.chatsdk.core.dao.Message

class ViolationMessageHandler(val fragment: VideoChatFragment) : MessageSubscriber.MessageListener {

    override fun onMessage(message: Message) {

        val peerJid = message.valueForKey("jid") as String?
        val sid = message.valueForKey("sid") as String?

        if (TextUtils.isEmpty(peerJid)) {
            // A message with an empty or missing jid is ignored.
            return
        }

        if (TextUtils.equals(peerJid, SessionManager.getCurrentUserJid())
                && TextUtils.equals(sid, fragment.getSid())) {

            fragment.eventParams["error_reason"] = "video_over_violated"
            fragment.terminateCall(false)
        }

    }
}
