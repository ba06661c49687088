package chat.voice

import app.consumers.EmptyConsumer
import app.databinding.VoiceRecorderBinding
import binder.BaseViewHolder

class ItemRefreshConsumer(
    private val binder: ReceiverVoiceBinder,
    private val holder: BaseViewHolder<VoiceRecorderBinding>) :
    EmptyConsumer() {

    /**
     * Redraws only this holder's row once parsing finishes; throws when a_5 is null.
     */
    override fun accept(o: Any?) {
        val position = holder.adapterPosition
        val adapter = binder.a_5 ?: throw IllegalStateException("ItemViewBinder " + binder + " not attached to MultiTypeAdapter." + " You should not call the method before registering the binder.")
        adapter.notifyItemChanged(position)
    }
}
