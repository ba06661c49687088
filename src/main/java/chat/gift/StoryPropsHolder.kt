/*
 * Binds a sent story gift. The send state view gets the item and the holder's click listener, the
 * gift's animation url loads into the status icon, and the row takes the sent-side background.
 */
package chat.gift

import app.chat.message.StoryGiftMessage
import app.chat.prop.StoryItemListener
import app.chat.ui.BaseMessageHolder
import app.databinding.SendStateBinding
import binder.BaseViewHolder
import com.rendanex.video.live.chat.R
import image.ImageLoader

/** A gift the user sent on a story: the gift's picture and the send state. */
class StoryPropsHolder(listener: StoryItemListener) : BaseMessageHolder<StoryGiftMessage, SendStateBinding>(listener) {
    override fun getLayoutId(): Int = R.layout.chat_item_send_gift

    /**
     * This is the same item variable id, 33, that the received gift rows use.
     */
    override fun getViewType(): Int = 33

    override fun bind(holder: BaseViewHolder<SendStateBinding>, item: StoryGiftMessage) {
        super.bind(holder, item)
        val binding = holder.binding ?: return
        binding.sendStateView.updateMessageState(item, onItemClickListener)
        ImageLoader.load(binding.statusIcon, item.gift?.prop?.animateUrl)
        // true selects the sent side.
        setItemBackground(binding.contentLayout, item, true)
    }
}
