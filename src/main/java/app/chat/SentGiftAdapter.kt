/*
 * Binds a sent gift message the same way as the received one. voiceUrl is the id passed to
 * ChatHelper.findPropById, DemandGiftFormatter formats the prop into an image url, and that url
 * loads into the binding's image view.
 */
package app.chat

import binder.BaseItemBinder
import binder.BaseViewHolder
import com.rendanex.video.live.chat.R
import app.databinding.ImageBaseBinding2
import gift.DemandGiftFormatter
import app.call.video.ChatHelper
import image.ImageLoader
import app.chat.message.VoiceMessage

/**
 * gift-send message adapter
 */
class SentGiftAdapter : BaseItemBinder<VoiceMessage, ImageBaseBinding2>() {

    override fun getViewType(): Int = 0

    override fun getLayoutId(): Int = R.layout.video_sent_gift_item_view
    override fun bind(holder: BaseViewHolder<ImageBaseBinding2>, item: VoiceMessage) {
        super.bind(holder, item)
        val prop = ChatHelper.findPropById(item.voiceUrl)
        val viewBinding = holder.binding
        val url = DemandGiftFormatter.format(prop)
        viewBinding?.let {
            ImageLoader.load(it.image, url)
        }
    }
}
