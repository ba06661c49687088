/*
 * Handles the outcome of a message-delete Completable. On completion it tells every registered
 * chat listener that the given message was deleted; on error it shows a short delete-failed toast.
 */
package app.download

import android.widget.Toast
import com.rendanex.video.live.chat.MiApp
import com.rendanex.video.live.chat.R
import app.chat.messaging.ChatManager
import app.chat.messaging.ChatMessageListener
import app.chat.model.ChatMessageModel
import io.reactivex.CompletableObserver
import io.reactivex.disposables.Disposable
import java.util.ArrayList

class DeleteObserver(private val content: ChatMessageModel) : CompletableObserver {
    /**
     * Nothing is kept from the subscription, so the delete cannot be cancelled through this
     * observer.
     */
    override fun onSubscribe(d: Disposable) {
    }

    override fun onComplete() {
        // The list is iterated directly, so a listener that adds or removes listeners inside
        // onMessageDeleted triggers ConcurrentModificationException.
        for (item in ChatManager.getInstance().listenerHub.listeners as ArrayList<ChatMessageListener>) {
            item.onMessageDeleted(content)
        }
    }

    override fun onError(e: Throwable) {
        Toast.makeText(
            MiApp.app,
            MiApp.app.resources.getString(R.string.delete_failed),
            Toast.LENGTH_SHORT
        ).show()
    }
}
