/*
 * Error callback for the received-voice progress poll that resets that holder's progress bar to
 * zero.
 */
package chat.voice

import app.databinding.VoiceRecorderBinding
import binder.BaseViewHolder

class ResetProgressOnError(private val holder: BaseViewHolder<VoiceRecorderBinding>
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        holder.binding?.progressBar?.setProgress(0)
    }
}
