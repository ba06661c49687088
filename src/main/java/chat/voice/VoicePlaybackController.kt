/*
 * Playback listener for a received voice row that keeps the message's playing flag, the replay
 * animation and the binder's progress poll in step with the player. On the first start it also
 * parses the message and refreshes the row when parsing is done. Stop and complete undo what start
 * set up.
 */
package chat.voice

import com.rendanex.video.live.chat.base.MiVideoChatActivity
import app.consumers.ThrowableConsumer
import app.chat.messaging.MessageParser
import app.databinding.VoiceRecorderBinding
import app.chat.message.MessageItem
import player.VoicePlayListener
import binder.BaseViewHolder

class VoicePlaybackController(
    private val message: MessageItem?,
    private val binder: ReceiverVoiceBinder,
    private val holder: BaseViewHolder<VoiceRecorderBinding>) : VoicePlayListener {

    override fun onStop() {
        message?.isPlaying = false
        holder.binding?.replayView?.stopPlay()
        binder.disposeSubscription(holder)
        holder.binding?.progressBar?.setProgress(0)
    }

    override fun onStart() {
        message?.isPlaying = true
        holder.binding?.replayView?.startPlay()

        // The message content is fetched once, on first playback.
        if (!message!!.isRequested) {
            message.isRequested = true
            val activity = holder.itemView.context as MiVideoChatActivity<*>
            MessageParser.parseMessage(message, activity.bindUntilDestroy(),
                ItemRefreshConsumer(binder, holder), ThrowableConsumer())
        }
        binder.pollProgress(holder)
    }

    override fun onComplete() {
        message?.isPlaying = false
        holder.binding?.replayView?.stopPlay()
        binder.disposeSubscription(holder)
        holder.binding?.progressBar?.setProgress(0)
    }
}
