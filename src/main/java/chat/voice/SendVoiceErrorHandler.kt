/*
 * Error callback for the sent-voice progress poll that resets that holder's progress layout to
 * zero.
 */
package chat.voice

import app.databinding.VoiceReplayBinding
import binder.BaseViewHolder

class SendVoiceErrorHandler(
    private val holder: BaseViewHolder<VoiceReplayBinding>) :
    (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        holder.binding?.progressLayout?.setProgress(0)
    }
}
