/*
 * Binds a received gift message. The message's voiceUrl is used as the id to look up a prop
 * through ChatHelper, DemandGiftFormatter turns that prop into an image url, and the url loads
 * into the row's image view.
 */
package app.chat

import binder.BaseItemBinder
import binder.BaseViewHolder
import com.rendanex.video.live.chat.R
import app.databinding.SingleImageBinding2
import gift.DemandGiftFormatter
import app.call.video.ChatHelper
import image.ImageLoader
import app.chat.message.VoiceMessage

/**
 * gift-receive message adapter
 */
class ReceivedGiftAdapter : BaseItemBinder<VoiceMessage, SingleImageBinding2>() {
    override fun getViewType(): Int = 0

    override fun getLayoutId(): Int = R.layout.video_received_gift_item_view
    override fun bind(holder: BaseViewHolder<SingleImageBinding2>, item: VoiceMessage) {
        super.bind(holder, item)
        val localVideoFile =
            ChatHelper.findPropById(item.voiceUrl)
        val viewBinding = holder.binding
        val url = DemandGiftFormatter.format(localVideoFile)
        viewBinding?.let {
            ImageLoader.load(it.imageView, url)
        }
    }
}
