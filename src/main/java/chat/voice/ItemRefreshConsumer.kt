package chat.voice

import functions.ActionConsumer
import app.databinding.VoiceRecorderBinding
import binder.BaseViewHolder

class ItemRefreshConsumer(
    private val binder: ReceiverVoiceBinder,
    private val holder: BaseViewHolder<VoiceRecorderBinding>) :
    ActionConsumer<Any?> {

    /**
     * Redraws only this holder's row once parsing finishes; throws when the binder is not
     * attached to an adapter.
     */
    override fun accept(result: Any?) {
        val position = holder.adapterPosition
        val adapter = binder.adapter
        adapter.notifyItemChanged(position)
    }
}
