/*
 * Handles a manager event on the home screen. It dismisses any dialog the activity is presenting
 * and shows a non-cancelable ManagerMessageDialog built from the parsed image message. It then
 * marks the stored message read and re-emits the event's other message.
 */
package app.chat.handlers

import android.text.TextUtils
import auth.AuthManager
import co.chatsdk.core.dao.DaoCore
import com.rendanex.video.live.chat.module.home.HomeActivity
import dialog.ManagerMessageDialog
import event.GiftEvent
import app.chat.messaging.MessageParser
import app.chat.message.ImageMessage

class ManagerMessageHandler(private val activity: HomeActivity) : (GiftEvent) -> Unit {

    override fun invoke(giftEvent: GiftEvent) {
        val message = MessageParser.parse(giftEvent.message)
        activity.presenter?.dismiss()
        (message as ImageMessage).also {
            // An imageExtra of "a5" skips the dialog, but the read-marking below still runs.
            if (!TextUtils.equals(it.imageExtra, "a5")) {
                val dialog = ManagerMessageDialog()
                val bundle = co.chatsdk.xmpp.webrtc.xmpp.a_2.b("title", it.thumbnailUrl, "body", it.imageUrl)
                bundle.putString("action", it.imageExtra)
                dialog.arguments = bundle
                activity.presenter = dialog
                dialog.isCancelable = false
                activity.presenter?.show(activity.supportFragmentManager, "SuccessManagerMessageDialog")
            }
        }
        val msg = giftEvent.otherMessage
        val ccMsg = message.message()
        if (ccMsg != null && msg != null) {
            ccMsg.isRead = true
            DaoCore.daoSession.messageDao.update(message.message())
            AuthManager.getInstance().source().onNext(GiftEvent.create(msg))
        }
    }
}
