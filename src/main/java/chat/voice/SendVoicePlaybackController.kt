/*
 * Playback listener for a sent voice row. On start it begins the line animation and the binder's
 * progress polling. On stop and on complete it does the same four steps: it clears the message's
 * playing flag, stops the animation, disposes the poll and resets progress, so a later rebind
 * shows the idle state.
 */
package chat.voice

import app.databinding.VoiceReplayBinding
import app.chat.message.MessageItem
import player.VoicePlayListener
import binder.BaseViewHolder

class SendVoicePlaybackController(
    private val holder: BaseViewHolder<VoiceReplayBinding>,
    private val binder: SendVoiceBinder,
    private val message: MessageItem?) : VoicePlayListener {

    override fun onStop() {
        message?.isPlaying = false
        holder.binding?.voiceLineView?.stopPlay()
        holder.disposable?.dispose()
        holder.binding?.progressLayout?.setProgress(0)
    }

    override fun onStart() {
        holder.binding?.voiceLineView?.startPlay()
        binder.pollProgress(holder)
    }

    override fun onComplete() {
        message?.isPlaying = false
        holder.binding?.voiceLineView?.stopPlay()
        holder.disposable?.dispose()
        holder.binding?.progressLayout?.setProgress(0)
    }
}
