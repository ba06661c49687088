/*
 * Gates prop message handling on the view. When the view reports the message's voice URL as
 * blocked, default handling runs only inside the view's loadData callback. Otherwise it runs at
 * once.
 */
package api.response

import androidx.fragment.app.FragmentActivity
import app.chat.message.VoiceMessage
import com.rendanex.video.live.chat.module.live.view.LiveChatView

class PendingMessagePresenter(activity: FragmentActivity, view: LiveChatView) :
    ChatPresenter(activity, view) {
    override fun handlePropMessage(message: VoiceMessage) {
        val url = message.voiceUrl
        if (view.isBlocked(url))
            view.loadData { super.handlePropMessage(message) }
        else
            super.handlePropMessage(message)
    }

    /** Default handling of [message], for callbacks that run it later. */
    fun deliverMessage(message: VoiceMessage) = super.handlePropMessage(message)
}
