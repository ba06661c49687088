/*
 * After the base holder's bind, sets the message as the binding's model, loads voicePath as the
 * gift picture and takes the received-side background. Rows without a binding stop after
 * super.bind.
 */
package chat.media

import app.chat.message.VoiceMessage
import app.chat.ui.BaseMessageHolder
import app.databinding.FrameImageBinding
import binder.BaseViewHolder
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.module.chat.content.MiAbsMessageFragment
import image.ImageLoader

/** A gift the user received: the gift's picture; a tap hands the row to the chat screen. */
class VoiceTranslateDelegate(fragment: MiAbsMessageFragment<*>) : BaseMessageHolder<VoiceMessage, FrameImageBinding>(fragment) {
    override fun getLayoutId(): Int = R.layout.chat_item_receiver_gift

    override fun getViewType(): Int = 33

    override fun bind(holder: BaseViewHolder<FrameImageBinding>, item: VoiceMessage) {
        super.bind(holder, item)
        val binding = holder.binding ?: return
        binding.setModel(item)
        // Here the picture comes from voicePath, not from a gift url.
        ImageLoader.load(binding.image, item.voicePath)
        binding.constraint.setOnClickListener { onItemClickListener.onItemBound(item, it) }
        // false picks the received side.
        setItemBackground(binding.constraint, item, false)
    }
}
