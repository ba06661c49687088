/*
 * After the base holder's bind, fills valueText and wires the row's tap. Unlike the gift rows, it
 * picks the background side from the message type instead of a fixed flag.
 */
package chat.text

import app.chat.message.TextMessage
import app.chat.prop.StoryItemListener
import app.chat.ui.BaseMessageHolder
import app.databinding.FramedTextBinding
import binder.BaseViewHolder
import com.rendanex.video.live.chat.R

/** A video call record: its text; a tap hands the row to the listener (to call back). */
class TextDelegate(listener: StoryItemListener) : BaseMessageHolder<TextMessage, FramedTextBinding>(listener) {
    override fun getLayoutId(): Int = R.layout.chat_item_receiver_video_call

    override fun getViewType(): Int = 33

    override fun bind(holder: BaseViewHolder<FramedTextBinding>, item: TextMessage) {
        super.bind(holder, item)
        val binding = holder.binding ?: return
        binding.valueText.text = item.text
        binding.rowLayout.setOnClickListener { onItemClickListener.onItemBound(item, it) }
        // The row counts as sent only when type.isSent() is true; a null type counts as received.
        setItemBackground(binding.rowLayout, item, item.type?.isSent() == true)
    }
}
