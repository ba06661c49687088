package storyline

import android.view.View
import android.widget.FrameLayout
import app.databinding.ClickableHeaderBinding
import event.GiftEvent
import util.pair.ChatConversation

/** A story's question shown over the chat until it is answered or closed. */
interface RoomDialogHandle {
    fun dismiss()
}

/** Hears a story question: answered (the answer sent), shown (at its height), closed. */
interface RoomDialogCallback {
    fun onAnswer(event: GiftEvent?)

    fun onShow(dialog: RoomDialogHandle, dialogHeight: Int)

    fun onDismiss()
}

/** A message asking the user questions of a story (subType 1, content the conversation holding them). */
interface RoomDialogOwner {
    val subType: Long
    val content: Any?

    fun isAnswered(): Boolean

    fun setAnswered(answered: Boolean)
}

class RoomDialog(private val binding: ClickableHeaderBinding, private val container: FrameLayout, private val callback: RoomDialogCallback) :
    RoomDialogHandle {
    override fun dismiss() {
        container.removeView(binding.root)
        callback.onDismiss()
    }
}

/** Taps on a story question's answers: the one tapped is sent to jid and the question closes. */
class RoomDialogListener(
    private val first: String?,
    private val second: String?,
    private val dialog: RoomDialog,
    private val owner: RoomDialogOwner,
    private val jid: String?,
    private val conversation: ChatConversation,
    private val callback: RoomDialogCallback
) : View.OnClickListener {
    override fun onClick(v: View) {
        val answer = (v as? android.widget.TextView)?.text?.toString() ?: first
        owner.setAnswered(true)
        val thread = conversation.thread
        if (thread != null && answer != null) {
            auth.AuthManager.getThreadHandler().sendMessageWithText(answer, thread, null, 0, null)
                .subscribe({ callback.onAnswer(GiftEvent.messageAdded(thread, it)) }, { })
        }
        dialog.dismiss()
    }
}
