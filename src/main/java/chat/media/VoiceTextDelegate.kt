package chat.media

import app.chat.message.VoiceMessage
import app.chat.ui.BaseMessageHolder
import app.databinding.SendStateBinding
import binder.BaseViewHolder
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.module.chat.content.MiAbsMessageFragment
import image.ImageLoader

/** A gift the user sent: the gift's picture (voicePath once the gift is filled in) and the send state. */
class VoiceTextDelegate(fragment: MiAbsMessageFragment<*>) : BaseMessageHolder<VoiceMessage, SendStateBinding>(fragment) {
    override fun getLayoutId(): Int = R.layout.chat_item_send_gift

    override fun getViewType(): Int = 33

    override fun bind(holder: BaseViewHolder<SendStateBinding>, item: VoiceMessage) {
        super.bind(holder, item)
        val binding = holder.binding ?: return
        binding.setSendState(item)
        binding.sendStateView.updateMessageState(item, onItemClickListener)
        ImageLoader.load(binding.statusIcon, item.voicePath)
        setItemBackground(binding.contentLayout, item, true)
    }
}
