/*
 * Binds a received emoji message (CategoryItem) by loading the item's icon into the single image
 * view; nothing loads when the binding is null.
 */
package app.chat

import binder.BaseItemBinder
import binder.BaseViewHolder
import com.rendanex.video.live.chat.R
import app.databinding.SingleImageBinding
import image.ImageLoader
import app.chat.message.CategoryItem

class ReceivedEmojiAdapter : BaseItemBinder<CategoryItem, SingleImageBinding>() {

    override fun getViewType(): Int = 0

    override fun getLayoutId(): Int = R.layout.video_received_emoji_item_view
    override fun bind(holder: BaseViewHolder<SingleImageBinding>, item: CategoryItem) {
        super.bind(holder, item)
        holder.binding?.let {
            ImageLoader.load(it.image, item.icon)
        }
    }
}
