/*
 * After the base holder's bind, loads the gift's animation url into the image and gives the row
 * the received-side background. Rows without a binding stop after super.bind.
 */
package chat.gift

import app.chat.message.StoryGiftMessage
import app.chat.ui.BaseMessageHolder
import app.databinding.FrameImageBinding
import binder.BaseViewHolder
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.module.chat.content.MiAbsMessageFragment
import image.ImageLoader

/** A gift received on a story: the gift's picture; a tap hands the row to the chat screen. */
class StoryGiftDelegate(fragment: MiAbsMessageFragment<*>) : BaseMessageHolder<StoryGiftMessage, FrameImageBinding>(fragment) {
    override fun getLayoutId(): Int = R.layout.chat_item_receiver_gift

    override fun getViewType(): Int = 33

    override fun bind(holder: BaseViewHolder<FrameImageBinding>, item: StoryGiftMessage) {
        super.bind(holder, item)
        // Without a binding, the row keeps whatever super.bind set and skips the rest.
        val binding = holder.binding ?: return
        ImageLoader.load(binding.image, item.gift?.prop?.animateUrl)
        binding.constraint.setOnClickListener { onItemClickListener.onItemBound(item, it) }
        // false picks the received side; the sent gift rows pass true.
        setItemBackground(binding.constraint, item, false)
    }
}
